/*
 * Holds order payment page data: optional base info with the order id, number and amounts, all as
 * strings, and a list of payment options that defaults to empty.
 */
package com.privevik.client.ui.order.entity

/**
 *  订单支付页面-数据类
 */
data class PayOrderData(
    val baseInfo: BaseInfoData? = null,
    val paymentLists: List<PaymentData> = mutableListOf()
) {

    data class BaseInfoData(
        /** 订单id*/
        val order_id: String = "",
        /** 订单编号*/
        val order_sn: String = "",
        /** 实付金额*/
        val order_amount: String = "",
        /** 支付金额*/
        val amount: String = ""
    )

    /**
     * Only selected is a var, so an option's chosen state can be changed in place.
     */
    data class PaymentData(
        /** 支付方式id*/
        val pay_id: String = "",
        /** 支付方式编号*/
        val pay_code: String = "",
        /** 支付方式名称*/
        val pay_name: String = "",
        /** 支付方式描述*/
        val pay_desc: String = "",
        /** 支付方式类型*/
        val pay_type: String = "",
        /** 是否选择*/
        var selected: Boolean = false
    )

}

/*
 * Carries order payment info: a status, the order id and number, the chosen payment name and type,
 * and optional prepay data with an id and H5 link.
 */
package com.privevik.client.ui.order.entity

/**
 *  订单支付信息-数据类型
 */
data class PayOrderInfoData(
    val status: String = "",
    /** 订单id*/
    val order_id: String = "",
    /** 订单编号*/
    val order_sn: String = "",
    /** 当前选中的支付方式名称*/
    val payment_name: String = "",
    /** 当前支付方式*/
    val payment_type: String = "",
    /** 预支付信息*/
    val prepay: PrepayData? = null
) {
    data class PrepayData(
        /** 预支付id*/
        val prepay_id: String = "",
        /** h5支付链接*/
        val h5_url: String = ""
    )
}

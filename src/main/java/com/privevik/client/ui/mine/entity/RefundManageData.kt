/*
 * Models one page of after-sale refund records: a list of records plus optional paging info, with
 * each record optionally holding the goods it concerns.
 */
package com.privevik.client.ui.mine.entity

import com.privevik.client.entity.PagerData

/**
 * Both properties have defaults, so an empty result with no paging needs no arguments, and the
 * mutable list can be extended in place.
 */
data class RefundManageData(
    val lists: MutableList<ListData> = mutableListOf(),
    val pager: PagerData? = null
) {
    /**
     * Every field defaults to an empty string, and the money amount is kept as text, so it must be
     * parsed before any arithmetic.
     */
    data class ListData(
        val back_id: String = "",// 售后单ID
        val order_id: String = "",//	订单ID
        val order_sn: String = "",//	订单编号
        val refund_money: String = "",//	申请退款金额
        val status_back: String = "",//	售后状态
        val status_back_text: String = "",//	售后状态名称
        val reject_type_text: String = "",//	售后类型
        val refund_desc: String = "",//	申请退款
        val goodsInfo: ServiceInfoData? = null
    ) {
        data class ServiceInfoData(
            val order_id: String = "",// 订单ID
            val goods_id: String = "",// 商品ID
            val goods_name: String = "",// 商品名称
            val goods_price: String = "",// 商品单价
            val goods_number: String = "",// 商品数量
            val thumb_url: String = "",// 商品服务图片
            val service_time: String = ""//	不需要上门维修时的预约时间
        )
    }
}

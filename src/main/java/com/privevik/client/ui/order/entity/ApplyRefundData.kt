/*
 * Groups refund request data: goods details, selectable reasons and order info, with nested string
 * fields defaulting to empty and the outer ones to null or an empty list.
 */
package com.privevik.client.ui.order.entity

data class ApplyRefundData(
    val goodsInfo: ServiceInfoData? = null,
    val reasonLists: List<ReasonData> = ArrayList(),
    val baseInfo: BaseInfoData? = null,
) {
    data class BaseInfoData(
        val order_amount: String = "",
        val order_sn: String = "",
        val order_id: String = "",
    )

    data class ServiceInfoData(
        val goods_id: String = "",
        val goods_name: String = "",
        val goods_number: String = "",
        val goods_price: String = "",
        val service_time: String = "",
        val thumb_url: String = "",
    )

    data class ReasonData(
        val id: String = "",
        val name: String = "",
        var selected: Boolean = false
    )
}

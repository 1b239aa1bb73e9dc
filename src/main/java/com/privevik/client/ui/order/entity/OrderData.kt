/*
 * Holds one page of orders: a mutable list of order rows, optional paging info, and per row an
 * optional nested service record.
 */
package com.privevik.client.ui.order.entity

import com.privevik.client.entity.PagerData

/**
 * All parameters have defaults, so an empty instance is valid; pager stays null when absent.
 */
data class OrderData(
    val lists: MutableList<ListData> = mutableListOf(),
    val pager: PagerData? = null
) {
    /**
     * Amounts and can_ flags are Strings; every field defaults to empty except order_category,
     * which defaults to "1".
     */
    data class ListData(
        val order_id: String = "",
        val order_sn: String = "",
        val massage_id: String = "",
        val massage_name: String = "",
        val shipping_status: String = "",
        val shipping_fee: String = "",
        val order_amount: String = "",
        val mobile: String = "",
        val best_time_text: String = "",
        val order_category: String = "1",
        val avatar_url: String = "",
        val massage_avatar_url: String = "",
        val goodsInfo: ServiceData? = null,
        val status_text: String = "",
        val massage_service_text: String = "",
        val operate: String = "",
        val order_status: String = "",
        val show_warm_reminder: String = "",
        val can_contact_supplier: String = "",
        val can_comment: String = "",
        val can_del: String = "",
        val can_add_clock: String = ""
    ) {
        /**
         * Goods details referenced by goodsInfo, all held as Strings.
         */
        data class ServiceData(
            val order_id: String = "",
            val goods_id: String = "",
            val goods_name: String = "",
            val goods_price: String = "",
            val thumb_url: String = "",
            val service_time: String = "",
        )
    }
}

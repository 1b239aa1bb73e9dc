/*
 * Wraps one list of service entries. Each entry holds its goods details as strings plus a list of
 * efficacy strings, and every field defaults to empty.
 */
package com.privevik.client.ui.appointment.entity

/**
 * 按摩师详情服务item数据
 */
data class MassagistDetailServiceData(
        val lists: List<ListData> = ArrayList()
) {

    /**
     * Price, service time and order count are kept as text, so any arithmetic on them needs
     * parsing first.
     */
    data class ListData(
            val goods_id: String = "",
            val goods_name: String = "",
            val price: String = "",
            val service_time: String = "",
            val service_image_url: String = "",
            val order_count: String = "",
            val goods_type: String = "",
            val service_efficacy_lists: List<String> = ArrayList()
    )
}

/*
 * Pairs massagist info with a list of services. Every field has a default, so an instance can be
 * built with no arguments.
 */
package com.privevik.client.ui.order.entity

data class AddClockData(
    val massageInfo: MassagistInfoData? = null,
    val goodsLists: MutableList<ServiceData>? = mutableListOf()
) {
    data class MassagistInfoData(
        val massage_id: String = "",
        val massage_name: String = "",
        val avatar_url: String = ""
    )

    /**
     * selected is the only var, so a list item can be marked as chosen in place while the other
     * fields stay fixed.
     */
    data class ServiceData(
        val goods_id: String = "",
        val goods_name: String = "",
        val price: String = "",
        val service_time: String = "",
        val service_image_url: String = "",
        var selected: Boolean = false
    )
}

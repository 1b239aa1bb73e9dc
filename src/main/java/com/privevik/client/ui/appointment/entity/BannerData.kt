/*
 * Wraps a mutable list of entries, empty by default.
 */
package com.privevik.client.ui.appointment.entity

data class BannerData(
    val lists: MutableList<ListData> = mutableListOf()
) {
    /**
     * Every field defaults to an empty string.
     */
    data class ListData(
        val title: String = "",
        val url: String = "",
        val image_url: String = "",
        val open_type: String = "",
        val url_type: String = ""
    )
}

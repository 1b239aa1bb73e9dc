/*
 * Wraps a mutable list of massagist rows and, unlike the complaint data, carries no paging data;
 * each row holds ids, names, distance, score and count values as strings that all default to
 * empty.
 */
package com.privevik.client.ui.mine.entity

data class MineMassagistData(
    val lists: MutableList<ListData> = mutableListOf()
) {
    data class ListData(
        val massage_id: String = "",
        val massage_name: String = "",
        val avatar_url: String = "",
        val distance: String = "",
        val distance_type: String = "",
        val distance_text: String = "",
        val age_label: String = "",
        val discount_goods: String = "",
        val comment_score: String = "",
        val order_count: String = "",
        val rank_level: String = "",
        val traffic_type_text: String = ""
    )
}

/*
 * Holds one page of complaint rows plus optional paging data; every field has a default, so an
 * instance can be built with no arguments.
 */
package com.privevik.client.ui.mine.entity

import com.privevik.client.entity.PagerData

data class ComplaintManageData(
    val lists: MutableList<ListData> = mutableListOf(),
    val pager: PagerData? = null
) {
    /**
     * All fields are strings that default to empty, except order_category, which defaults to "1".
     */
    data class ListData(
        val id: String = "",
        val order_id: String = "",
        val order_sn: String = "",
        val supplier_id: String = "",
        val massage_id: String = "",
        val status: String = "",
        val status_text: String = "",
        val add_time_text: String = "",
        val massage_name: String = "",
        val supplier_name: String = "",
        val order_category: String = "1"
    )
}

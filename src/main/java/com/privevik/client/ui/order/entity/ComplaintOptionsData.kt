/*
 * Holds a list of complaint types, each with an id, a name and a selection flag.
 */
package com.privevik.client.ui.order.entity

data class ComplaintOptionsData(
    val typeLists: List<ListData> = mutableListOf()
) {
    /**
     * Only selected is a var, so it can change after construction while id and name stay fixed.
     */
    data class ListData(
        val type_id: String = "",
        val type_name: String = "",
        var selected: Boolean = false
    )
}

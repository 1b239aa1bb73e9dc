/*
 * A selectable feedback option; selected is its only mutable field, so it can be changed without
 * copying the item.
 */
package com.privevik.client.ui.mine.entity

data class FeedbackItemData(
    val id: String = "",
    val name: String = "",
    val prefix: String = "",
    var selected: Boolean = false
)

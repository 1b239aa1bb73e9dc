/*
 * Pairs a comment score's title and integer value with a mutable selected flag.
 */
package com.privevik.client.ui.order.entity

data class CommentScoreItemData(
    val title: String,
    val score: Int,
    var selected: Boolean = false
)

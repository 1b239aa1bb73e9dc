/*
 * Describes a complaint attachment whose path and URLs are mutable, while type, cover and
 * addFileItem stay fixed.
 */
package com.privevik.client.ui.order.entity

data class ComplaintFilesItemData(
    var path: String = "",
    var url: String = "",
    var urlBig: String = "",
    val fileType: String = "",
    val videoCoverUrl: String = "",
    val addFileItem: Boolean = false
)

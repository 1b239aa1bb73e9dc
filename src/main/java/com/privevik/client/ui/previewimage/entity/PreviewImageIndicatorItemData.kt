/*
 * Holds whether one indicator item in the image preview is selected.
 */
package com.privevik.client.ui.previewimage.entity

data class PreviewImageIndicatorItemData(
    var selected: Boolean = false
)

/*
 * Integer styles read by LoadMoreAdapter, where any other value gets zero type-based padding.
 */
package com.privevik.client.app

object RecyclerViewDecorationType {
    const val DECORATION_TYPE_DEFAULT = 1
    const val DECORATION_TYPE_THICK = 2
}

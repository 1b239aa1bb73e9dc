/*
 * Holds one title with a list of text items, and is not Parcelable.
 */
package com.privevik.client.ui.appointment.entity

data class ServiceTabooData (
        val title: String = "",
        val items: List<String> = arrayListOf(),
)

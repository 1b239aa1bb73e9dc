/*
 * Pairs a name with two URLs; urlBig defaults to empty.
 */
package com.privevik.client.ui.appointment.entity

data class CertItemData(
    val name: String,
    val url: String,
    val urlBig: String = ""
)

/*
 * Immutable holder pairing a name with integer icon and index.
 */
package com.privevik.client.ui.appointment.entity

data class AppointmentMenuItemData(
    val name: String,
    val icon: Int,
    val index: Int
)

/*
 * All fields, even price, time and counts, are required strings with no defaults.
 */
package com.privevik.client.ui.appointment.entity

data class HomemakingData(
    val id: String,
    val index: String,
    val image_url: String,
    val service_name: String,
    val service_price: String,
    val service_time: String,
    val order_count: String,
    val desc: String
)

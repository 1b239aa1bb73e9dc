/*
 * Plain class, so equality is by reference; cityInfo defaults to null.
 */
package com.privevik.client.ui.appointment.entity

class CityIdData(
    val cityExist: String = "",
    val cityInfo: CityInfoData? = null

) {
    data class CityInfoData(
        val city_id: String = "",
        val city_name: String = "",
        val city_type: String = ""
    )
}

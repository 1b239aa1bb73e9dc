/*
 * Three distinct event strings: location failed, location succeeded, city not open.
 */
package com.privevik.client.app

object LocationUpdateEvent {
    const val LOCATION_FAILED = "LocationFailed"
    const val LOCATION_SUCCESS = "LocationSuccess"
    const val CITY_NO_OPEN = "CityNoOpen"
}

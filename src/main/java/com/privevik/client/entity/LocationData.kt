package com.privevik.client.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @description: 当前城市和位置
 */
@Parcelize
data class LocationData(
    var cityId: String = "",
    var cityName: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var address: String = "",
    var addressName: String = ""
) : Parcelable

package com.privevik.client.ui.appointment.entity

/**
* @Description: 热门城市bean
*
 **/
data class OpenCityHotItemData(val cityId: String = "",
                               val cityName: String = "",
                               val cityType: String = "")

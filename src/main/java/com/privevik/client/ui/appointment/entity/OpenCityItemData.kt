/*
 * Holds one row of a city list; every field has a default, so an empty row needs no arguments.
 */
package com.privevik.client.ui.appointment.entity

/**
 * Only itemType is mutable; it stays -1 until a caller sets it.
 */
data class OpenCityItemData(
        var itemType: Int = -1,         // item类型
        val cityId: String = "", // 城市id
        val cityName: String = "",   //城市名称
        val cityIndex: String = "",    //城市索引
        val cityType: String = "",  //城市类型
        val isEmptyData: Boolean = false   // 是否是空数据
)

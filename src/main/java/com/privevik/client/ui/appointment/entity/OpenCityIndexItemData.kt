package com.privevik.client.ui.appointment.entity

/**
* @Description: 首字母索引栏bean
*
 **/
data class OpenCityIndexItemData(val index: String = "", var selected: Boolean = false)

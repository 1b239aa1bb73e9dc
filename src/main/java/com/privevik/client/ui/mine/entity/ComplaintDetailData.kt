/*
 * Models a complaint's details as nested data classes in which every constructor parameter has a
 * default, so each class can be built with no arguments, and a missing value becomes an empty
 * string, a null info object or an empty mutable image list.
 */
package com.privevik.client.ui.mine.entity

/**
 * 投诉详情数据
 */
data class ComplaintDetailData(val complaintInfo: ComplaintInfoData? = null, val imageLists: MutableList<ImageData> = mutableListOf(), val video_url: String = "", val video_cover: String = "") {

    /**
     * All fields, ids included, are strings; order_category alone defaults to "1" rather than
     * empty.
     */
    data class ComplaintInfoData(val id: String = "", val order_id: String = "",
                       val order_sn: String = "",
                       val supplier_id: String = "",
                       val massage_id: String = "",
                       val status_text: String = "",
                       val add_time_text: String = "",
                       val desc: String = "",
                       val reply_time_text: String = "",
                       val reply_opinion: String = "",
                       val type_id: String = "",
                       val type_name: String = "",
                       val massage_name: String = "",
                       val supplier_name: String = "",
                       val order_category: String = "1")

    /**
     * Each image holds two URL strings, both empty unless given.
     */
    data class ImageData(val image_url: String = "", val image_url_big: String = "")
}

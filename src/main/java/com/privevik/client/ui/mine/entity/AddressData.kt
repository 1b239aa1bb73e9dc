/*
 * Holds a list of saved addresses, each with contact, phone, coordinates kept as strings, position
 * text and a default marker. Every field has an empty default.
 */
package com.privevik.client.ui.mine.entity

data class AddressData(
        val lists: MutableList<ListData> = mutableListOf()
) {
    data class ListData(
            // 地址id
            val address_id: String = "",
            // 联系人
            val consignee: String = "",
            // 联系电话
            val mobile: String = "",
            // 纬度
            val lat: String = "",
            // 经度
            val lng: String = "",
            // 所在位置
            val position: String = "",
            // 地址
            val address: String = "",
            // 默认地址标记
            var default: String = ""
    )
}

/*
 * Wraps an optional single address record whose text fields, coordinates included, all default to
 * empty strings.
 */
package com.privevik.client.ui.mine.entity

data class AddressDetailData( // 数据
    val addressInfo: AddressInfoData? = null
) {
    /**
     * Latitude and longitude are kept as strings, not numbers.
     */
    data class AddressInfoData( // 地址
        val address_id: String = "",
        val user_id: String = "",
        val consignee: String = "",
        val mobile: String = "",
        val lat: String = "",
        val lng: String = "",
        val position: String = "",
        val address: String = ""
    )
}

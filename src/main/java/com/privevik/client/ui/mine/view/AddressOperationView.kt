package com.privevik.client.ui.mine.view

import com.privevik.client.widget.MultipleStatusLayout

/**
 * <pre>
 *     description : 收货地址 新增/编辑/删除
 * </pre>
 */
interface AddressOperationView {
    var address: String?

    val addressId: String

    var detailAddress: String?

    var contacts: String?

    var contactsPhone: String?

    val multipleStatusLayout: MultipleStatusLayout

    val latitude: String

    val longitude: String

    var currentAddress: String

    /**
     * Coordinates are strings here, matching the read-only latitude and longitude properties.
     */
    fun setLatLon(latitude: String, longitude: String)
}

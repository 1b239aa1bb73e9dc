/*
 * Defines the calls a shipping-address add/edit/delete screen offers its presenter. Getters supply
 * form values and coordinates, setters write values back into the form, and the screen also
 * exposes its status layout.
 */
package com.privevik.client.ui.mine.view

import com.privevik.client.widget.MultipleStatusLayout

/**
 * <pre>
 *     description : 收货地址 新增/编辑/删除
 * </pre>
 */
interface AddressOperationView {
    fun getAddress(): String
    fun setAddress(address: String)

    /**
     * The address ID can only be read; no setter here changes it.
     */
    fun getAddressId(): String

    fun getDetailAddress(): String
    fun setDetailAddress(address: String)

    fun getContacts(): String
    fun setContacts(contacts: String)

    fun getContactsPhone(): String
    fun setContactsPhone(phone: String)

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getLatitude(): String

    fun getLongitude(): String

    fun getCurrentAddress(): String
    fun setCurrentAddress(address: String)

    /**
     * Coordinates are strings here, matching getLatitude and getLongitude.
     */
    fun setLatLon(latitude: String, longitude: String)
}

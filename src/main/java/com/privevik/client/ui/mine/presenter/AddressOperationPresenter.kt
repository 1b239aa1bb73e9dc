/*
 * Backs the add and edit address screen. It fills the form from an existing address, then checks
 * the form and submits it as a new or changed address. The "position" field carries two values
 * joined by "|": the current address and the address. composeAddressData splits that value and
 * addressOperation joins it again, so the two must keep the same format. Both submit paths set
 * RESULT_OK with a "for_result_source" extra and close the screen. A failed submit shows the error
 * message and leaves the form open.
 */
package com.privevik.client.ui.mine.presenter

import android.app.Activity
import android.content.Intent

import com.privevik.client.R
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.showToast
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.ui.mine.activity.AddressOperationActivity
import com.privevik.client.ui.mine.entity.AddressDetailData
import com.privevik.client.utils.DialogUtil

/**
 *
 * describe: 地址操作Presenter
 */
class AddressOperationPresenter : BasePresenter<AddressOperationActivity>() {

    /**
     * 获取地址详情数据
     */
    fun getAddressDetailData() {
        // The address id from the view is the only request field; the response drives the multiple
        // status layout.
        val map = mutableMapOf("address_id" to view.getAddressId())
        model.getAddressDetailData(map.encrypt(), view).subscribeMultipleStatusLayoutIntactly(activity = activity,
            multipleStatusLayout = view.getMultipleStatusLayout(),
            onSuccess = { addressData ->
                addressData?.let {
                    // A null response leaves the form fields untouched.
                    composeAddressData(addressData)
                }
            })
    }

    /**
     * 组装地址数据
     */
    private fun composeAddressData(addressData: AddressDetailData) {
        val addressInfo = addressData.addressInfo
        // A missing addressInfo also leaves every field as it was.
        addressInfo?.let {
            view.apply {
                setContacts(addressInfo.consignee)
                setContactsPhone(addressInfo.mobile)
                setDetailAddress(addressInfo.address)
                setLatLon(addressInfo.lat, addressInfo.lng)
                addressInfo.position.apply {
                    // Splits the stored position back into its two parts, for example "A|B" gives
                    // current address A and address B. "A|B|C" keeps A and B and drops C. "A|"
                    // gives A and an empty address.
                    if (contains("|")) {
                        split("|").apply {
                            if (size > 1) {
                                setCurrentAddress(get(0))
                                setAddress(get(1))
                            } else {
                                setCurrentAddress(addressInfo.position)
                                setAddress(addressInfo.position)
                            }
                        }
                    } else {
                        // Without a separator the whole position fills both fields.
                        setCurrentAddress(addressInfo.position)
                        setAddress(addressInfo.position)
                    }
                }
            }
        }
    }

    /**
     * 地址相关操作
     */
    fun addressOperation() {
        val addressId = view.getAddressId()
        val contacts = view.getContacts()
        val contactsPhone = view.getContactsPhone()
        val currentAddress = view.getCurrentAddress()
        val latitude = view.getLatitude()
        val longitude = view.getLongitude()
        val detailAddress = view.getDetailAddress()
        val address = view.getAddress()
        // Checks stop at the first blank field in this order, so only one toast shows. Latitude,
        // longitude and the address are never checked.
        when {
            contacts.isBlank() -> {
                R.string.contacts_tips.showToast()
            }
            contactsPhone.isBlank() -> {
                R.string.contacts_phone_tips_2.showToast()
            }
            currentAddress.isBlank() -> {
                R.string.select_current_address_tips.showToast()
            }
            detailAddress.isBlank() -> {
                R.string.detail_address_tips.showToast()
            }
            else -> {
                // Joins position as "current|address" so that composeAddressData can split it
                // again. An empty address gives "current|".
                val map = mutableMapOf(
                    "consignee" to contacts,
                    "mobile" to contactsPhone,
                    "lat" to latitude,
                    "lng" to longitude,
                    "position" to "${currentAddress}|${address}",
                    "address" to detailAddress
                )
                // A non-blank id from the view means an edit and adds address_id to the request. A
                // blank id means a new address.
                if (addressId.isNotBlank()) {
                    map["address_id"] = addressId
                    editAddress(map)
                } else {
                    addAddress(map)
                }
            }
        }
    }

    /**
     * 新增地址
     */
    private fun addAddress(map: MutableMap<String, String>) {
        // On success it toasts, returns "add_address" as the source and closes the screen. On
        // error it shows the message and stays.
        model.addAddress(map.encrypt(), view).subscribeLoading(activity = activity, onSuccess = {
            R.string.add_success.showToast()
            view.apply {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("for_result_source", "add_address")
                })
                back()
            }
        }, onError = { _, message ->
            DialogUtil.showErrorDialog(activity = activity, tipsText = message)
        })
    }

    /**
     * 编辑地址
     */
    private fun editAddress(map: MutableMap<String, String>) {
        // Besides "edit_address", the result carries the edited address id, read from the view
        // again at success time.
        model.editAddress(map.encrypt(), view).subscribeLoading(activity = activity, onSuccess = {
            R.string.modification_success.showToast()
            view.apply {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("for_result_source", "edit_address")
                    putExtra("address_id", view.getAddressId())
                })
                back()
            }
        }, onError = { _, message ->
            DialogUtil.showErrorDialog(activity = activity, tipsText = message)
        })
    }
}

/*
 * Declares the order-checkout screen contract, which works both ways. Setters show the service,
 * massagist, address, price, fare and coupon. Getters return the address, service, massagist and
 * coupon ids, the chosen time and the remark for building the order.
 */
package com.privevik.client.ui.order.view

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.privevik.client.ui.order.entity.OrderSettlementData
import com.privevik.client.widget.MultipleStatusLayout

interface OrderSettlementView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    /**
     * Returns the launcher used to start an address screen for a result. setAddressId sets the
     * value that getAddressId returns.
     */
    fun getAddressOperationForResult(): ActivityResultLauncher<Intent>

    fun setServiceImage(url: String)

    fun setServiceName(name: String)

    fun setServicePrice(price: CharSequence)

    fun setServiceTime(time: String)

    fun setMassageInfoVisibility(visibility: Boolean)

    fun setMassagistName(name: String)

    fun setMassagistSex(sex: String)

    fun setMassagistAvatar(url: String)

    fun setAddressName(address: String)

    fun setAddressInfo(info: String)

    fun setDetailAddress(address: String)

    fun setOrderPrice(price: CharSequence)

    fun setFare(fare: String)

    fun setFareTipsExplain(text: String)

    fun setCoupon(couponId: String, couponMoney: String)

    fun getAddressId(): String

    fun getServiceId(): String

    fun getMassagistId(): String

    fun getCouponId(): String

    fun getServiceTime(): String

    fun getOrderRemark(): String

    fun setAddressId(addressId: String)

    /**
     * The available times are supplied here, and showServiceTimeDialog opens the time dialog as a
     * separate call.
     */
    fun setCanAppointmentTime(list: List<OrderSettlementData.ServiceTimeData>)

    fun showServiceTimeDialog()

}

/*
 * Declares the order-detail screen contract. From an order id and a status layout, a presenter
 * fills in the service, massagist, add-clock, address, price and timeline fields, and it toggles
 * each action button on its own. Price, coupon and fare take CharSequence so styled text can be
 * passed, while names and times are plain strings.
 */
package com.privevik.client.ui.order.view

import com.privevik.client.ui.order.entity.OrderDetailData
import com.privevik.client.widget.MultipleStatusLayout

interface OrderDetailView {

    fun getOrderId(): String

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun setOrderStatus(status: String)

    fun setServiceImage(url: String)

    fun setServiceName(name: String)

    fun setServicePrice(price: CharSequence)

    fun setServiceTime(time: String)

    /**
     * One flag shows or hides the whole massagist block, and the name, sex and avatar setters fill
     * it in.
     */
    fun setMassageInfoVisibility(visibility: Boolean)

    fun setMassagistName(name: String)

    fun setMassagistSex(sex: String)

    fun setMassagistAvatar(url: String)

    fun setAddClockData(list: List<OrderDetailData.AddClickData>)

    fun setAddressName(address: String)

    fun setAddressInfo(info: String)

    fun setDetailAddress(address: String)

    fun setOrderPrice(price: CharSequence)

    fun setCoupon(coupon: CharSequence)

    fun setFare(fare: CharSequence)

    fun setFareTipsExplain(text: String)

    fun setOrderNumber(number: String)

    fun setMakeOrderTime(time: String)

    fun setAppointmentTime(time: String)

    fun setTakeTime(time: String)

    fun setStartTime(time: String)

    fun setEndTime(time: String)

    fun setCommentButtonVisibility(visibility: Boolean)

    fun setApplyRefundButtonVisibility(visibility: Boolean)

    fun setCancelRefundButtonVisibility(visibility: Boolean)

    fun setContactMerchantButtonVisibility(visibility: Boolean)

    fun setFinishServiceButtonVisibility(visibility: Boolean)

    fun setStartServiceButtonVisibility(visibility: Boolean)

    fun setComplaintButtonVisibility(visibility: Boolean)

    fun setRevocationComplaintButtonVisibility(visibility: Boolean)

    /**
     * The complaint button's style and its visibility are set by separate calls.
     * setComplaintStatus takes an id as well as the status text.
     */
    fun setComplaintButtonStyle(background: Int, textColor: Int)

    fun setApplyInvoiceButtonVisibility(visibility: Boolean)

    fun setComplaintStatus(id: String, status: String)

}

/*
 * Loads one order's details through the model, using the order id the view supplies, and pushes
 * the result into the view as text, spans, visibility flags and button styles. getOrderDetailData
 * picks how to subscribe from the request type, then composeOrderDetailData fills the screen and
 * stores the customer mobile and refund id in fields. Each action method shows a dialog first and
 * sends an encrypted map only from the dialog callback. On success, all but contactMerchant
 * re-fetch with DEFAULT_REQUEST_DATA so the buttons match the new order state. contactMerchant and
 * cancelApplyRefund read the stored fields, so they depend on an earlier successful load.
 */
package com.privevik.client.ui.order.presenter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import com.privevik.client.R
import com.privevik.client.app.RequestType
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.richOneTextSize
import com.privevik.client.extension.showToast
import com.privevik.client.extension.spToTextSizeInt
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.ui.order.activity.OrderDetailActivity
import com.privevik.client.ui.order.entity.OrderDetailData
import com.privevik.client.utils.CommonUtil
import com.privevik.client.utils.DialogUtil

class OrderDetailPresenter : BasePresenter<OrderDetailActivity>() {

    /**
     * Set from orderInfo.mobile on each load and empty until then; contactMerchant hands it to its
     * dialog.
     */
    private var phone = ""
    /**
     * Holds back_id from the latest load; before any load cancelApplyRefund would send an empty
     * string.
     */
    private var refundId = ""

    fun getOrderDetailData(requestType: Int) {
        val map = mutableMapOf<String, String>()
        map["order_id"] = view.getOrderId()
        val observable = model.getOrderDetailData(map.encrypt(), view)
        // A request type other than these two makes no subscription, so nothing reaches the view.
        when (requestType) {
            RequestType.DEFAULT_REQUEST_DATA -> {
                // Used for refreshes after actions; a null body is ignored and the screen keeps
                // its previous data.
                observable.subscribeDefault(activity, onSuccess = {
                    it?.let {
                        composeOrderDetailData(it)
                    }
                })
            }
            RequestType.FIRST_LOAD_DATA -> {
                // On first load the view's multiple-status layout is passed to the subscription
                // helper as well.
                observable.subscribeMultipleStatusLayoutIntactly(activity, view.getMultipleStatusLayout(), onSuccess = {
                    it?.let {
                        composeOrderDetailData(it)
                    }
                })
            }
        }
    }

    /**
     * Each section (goodsInfo, orderInfo, massageInfo) is skipped when null, so its widgets keep
     * whatever they showed before.
     */
    private fun composeOrderDetailData(data: OrderDetailData) {
        data.goodsInfo?.let {
            view.setServiceImage(it.thumb_url)
            view.setServiceName(it.goods_name)
            // Show the price without its decimal part
            var goodsPrice = it.goods_price
            // Example: "128.00" splits into ["128", "00"] and becomes "128"; "1.2.3" gives three
            // parts and is shown unchanged.
            if (goodsPrice.contains(".")) {
                val split = goodsPrice.split(".")
                if (split.size == 2) {
                    goodsPrice = split[0]
                }
            }
            view.setServicePrice(("￥$goodsPrice").richOneTextSize(R.dimen.sp_10))
            view.setServiceTime(it.service_time + stringResToString(R.string.minute))
            // Reads order_category from orderInfo, but sits inside the goods block, so it is only
            // set when goodsInfo is present.
            view.setMassageInfoVisibility("1" == data.orderInfo?.order_category)
        }
        data.orderInfo?.apply {
            when {
                // The address is pipe-separated. "A|B" shows detail A and name "A (B)"; "A|B|C"
                // shows detail B and name "A (C)". Any other part count, or no pipe, shows the raw
                // string in both places.
                address.contains("|") -> {
                    val split = address.split("|")
                    when (split.size) {
                        2 -> {
                            view.setDetailAddress(split[0])
                            view.setAddressName("${split[0]} (${split[1]})")
                        }
                        3 -> {
                            view.setDetailAddress(split[1])
                            view.setAddressName("${split[0]} (${split[2]})")
                        }
                        else -> {
                            view.setDetailAddress(address)
                            view.setAddressName(address)
                        }
                    }
                }
                else -> {
                    view.setDetailAddress(address)
                    view.setAddressName(address)
                }
            }
            // Two tab characters separate the consignee from the mobile.
            view.setAddressInfo("$consignee\t\t$mobile")
            view.setOrderStatus(status_text)
            view.setFare("￥" + shipping_fee)
            view.setCoupon(bonus)
            val price = "￥$order_amount"
            // Shrink the currency sign and the decimal part
            val builder = SpannableStringBuilder(price)
            // Span 0..1 covers only the currency sign. For "￥99.50" the sign and ".50" (index 3 to
            // 6) get sp_11 in dip units, since the flag is true. "99" keeps the view's default
            // size. With no dot, only the sign is reduced.
            builder.setSpan(AbsoluteSizeSpan(spToTextSizeInt(R.dimen.sp_11), true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val dotIndex = price.indexOf(".")
            if (dotIndex >= 0) {
                builder.setSpan(AbsoluteSizeSpan(spToTextSizeInt(R.dimen.sp_11), true), dotIndex, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            view.setOrderPrice(builder)
            view.setFareTipsExplain(shipping_fee_tips)
            view.setAddClockData(data.clockGoodsLists)
            view.setOrderNumber(order_sn)
            view.setMakeOrderTime(add_time_text)
            view.setAppointmentTime(best_time_text)
            view.setTakeTime(confirm_time_text)
            view.setStartTime(serve_start_time_text)
            view.setEndTime(serve_end_time_text)
            // Flags arrive as string codes and each button appears only on an exact match, so null
            // or unexpected codes hide it.
            view.setContactMerchantButtonVisibility("1" == can_contact_supplier)
            view.setCommentButtonVisibility("2" == can_comment)
            view.setStartServiceButtonVisibility("2" == operate)
            view.setFinishServiceButtonVisibility("3" == operate)
            view.setApplyRefundButtonVisibility("1" == can_back)
            view.setCancelRefundButtonVisibility("1" == can_cancel_back)
            view.setApplyInvoiceButtonVisibility("1" == can_invoice)
            view.setComplaintStatus(complaint_id, complaint_status)
            // Complaint and revoke buttons never show together: status "2" shows revoke only, and
            // any other value, null included, shows complaint only.
            view.setComplaintButtonVisibility("2" != complaint_status)
            view.setRevocationComplaintButtonVisibility("2" == complaint_status)
            // Status "0" selects the 4D-alpha frame and colour; every other status uses the opaque
            // pair.
            view.setComplaintButtonStyle(
                if ("0" == complaint_status) R.drawable.shape_arc_frame_black_4d333333 else R.drawable.shape_arc_frame_black_333333,
                if ("0" == complaint_status) R.color.black_4D333333 else R.color.black_333333
            )
            // Kept for contactMerchant and cancelApplyRefund, which run later from user actions.
            phone = mobile
            refundId = back_id
        }
        data.massageInfo?.apply {
            view.setMassagistAvatar(avatar_url)
            view.setMassagistName(massage_name)
            // Maps "1" and "2" to localized male and female strings; any other code yields an
            // empty string.
            view.setMassagistSex(
                when (sex) {
                    "1" -> stringResToString(R.string.male)
                    "2" -> stringResToString(R.string.female)
                    else -> ""
                }
            )
        }
    }

    /**
     * 联系商家
     */
    fun contactMerchant() {
        // The dialog callback's string is sent as user_mobile with the order id. On success the
        // returned telX is dialed, and on failure the message opens an error dialog.
        DialogUtil.showContactMerchantDialog(context, phone, immediateCallClickListener = {
            val map = mutableMapOf<String, String>()
            map["order_id"] = view.getOrderId()
            map["user_mobile"] = it
            model.contactMerchant(map.encrypt(), view)
                .subscribeLoading(activity, onSuccess = {
                    it?.let {
                        // A null response body skips dialing silently.
                        CommonUtil.startToDial(context, it.telX)
                    }
                }, onError = { _, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                })
        })
    }

    /**
     * 开始服务
     */
    fun startService() {
        // The request fires only if the user confirms. Success shows a toast and refreshes, so the
        // start button can hide and finish can appear.
        DialogUtil.showNormalDialog(context, stringResToString(R.string.start_service_tips), confirmClickListener = {
            val map = mutableMapOf<String, String>()
            map["order_id"] = view.getOrderId()
            model.startService(map.encrypt(), view)
                .subscribeLoading(activity, onSuccess = {
                    showToast(R.string.start_service_success)
                    getOrderDetailData(RequestType.DEFAULT_REQUEST_DATA)
                }, onError = { _, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                })
        })
    }

    /**
     * 结束服务
     */
    fun finishService() {
        // Same confirm, request and refresh sequence as startService, using the finish endpoint
        // and texts.
        DialogUtil.showNormalDialog(context, stringResToString(R.string.finish_service_tips), confirmClickListener = {
            val map = mutableMapOf<String, String>()
            map["order_id"] = view.getOrderId()
            model.finishService(map.encrypt(), view)
                .subscribeLoading(activity, onSuccess = {
                    showToast(R.string.finish_service_success)
                    getOrderDetailData(RequestType.DEFAULT_REQUEST_DATA)
                }, onError = { _, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                })
        })
    }

    /**
     * 取消申请退款
     */
    fun cancelApplyRefund() {
        // Sends the refundId from the most recent load, not a value read from the view.
        DialogUtil.showNormalDialog(context, stringResToString(R.string.cancel_apply_tips), confirmClickListener = {
            val map = mutableMapOf<String, String>()
            map["back_id"] = refundId
            model.cancelApplyRefund(map.encrypt(), view)
                .subscribeLoading(activity, onSuccess = {
                    showToast(R.string.cancel_refund_success)
                    getOrderDetailData(RequestType.DEFAULT_REQUEST_DATA)
                }, onError = { _, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                })
        })
    }

    /**
     *  撤销投诉
     */
    fun revocationComplaint(id: String) {
        // The caller supplies the complaint id. No onError callback is passed here, so this method
        // shows no error dialog on failure.
        DialogUtil.showNormalDialog(context, stringResToString(R.string.revocation_complaint_tips), confirmClickListener = {
            val map = mutableMapOf<String, String>()
            map["id"] = id
            model.revocationComplaint(map.encrypt(), view)
                .subscribeLoading(activity, onSuccess = {
                    showToast(R.string.revocation_success)
                    getOrderDetailData(RequestType.DEFAULT_REQUEST_DATA)
                })
        })
    }
}

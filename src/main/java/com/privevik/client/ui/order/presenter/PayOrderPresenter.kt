/*
 * Drives the pay-order screen. It loads the order amount and payment methods, then sends the
 * chosen method for payment info and routes the result. getPayOrderData must run first: it fills
 * the adapter whose selected flags getPayOrderInfoData reads. The payment-info reply either ends
 * the flow by its status, starts the Alipay SDK on a background thread, or hands an H5 URL to the
 * view. queryOrderPayStatus asks the server again.
 */
package com.privevik.client.ui.order.presenter

import androidx.lifecycle.Lifecycle
import com.alipay.sdk.app.PayTask
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent
import com.privevik.client.R
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.richOneTextSize
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.ui.order.activity.PayOrderActivity
import com.privevik.client.ui.order.entity.AliPayResultData
import com.privevik.client.ui.order.entity.PayOrderData
import com.privevik.client.ui.order.entity.PayOrderInfoData
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.LogUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class PayOrderPresenter: BasePresenter<PayOrderActivity>() {

    /**
     * Requests payment data for the view's order id. A null payload on success leaves the screen
     * unchanged.
     */
    fun getPayOrderData() {
        val requestMap = mutableMapOf(
            "order_id" to view.getOrderId()
        )
        model.getPayOrderData(requestMap.encrypt(), view)
            .subscribeMultipleStatusLayoutIntactly(
                activity = activity,
                multipleStatusLayout = view.getMultipleStatusLayout(),
                onSuccess = { data ->
                    if (data != null) {
                        composePayOrderData(data)
                    }
                }
            )
    }

    private fun composePayOrderData(data: PayOrderData) {
        val baseInfo = data.baseInfo
        // The price is "￥" plus the amount after formatNullString, enlarged with richOneTextSize
        // and sp_25.
        view.setOrderPrice(
            "￥${baseInfo?.order_amount.formatNullString()}".richOneTextSize(R.dimen.sp_25)
        )
        // Only the first method is preselected, so three methods become true, false, false. An
        // empty list leaves nothing selected, and a later pay attempt stops at the selection
        // toast.
        data.paymentLists.forEachIndexed { index, paymentData ->
            paymentData.selected = index == 0
        }
        view.setPaymentPatternData(data.paymentLists)
    }

    fun getPayOrderInfoData() {
        // Selection is read from the adapter's current items, so the user's choice in the list
        // counts. If several items are marked, only the first one's pay_id is sent.
        val paymentList = view.getPayOrderPatternAdapter().items.filter { it.selected }
        if (paymentList.isEmpty()) {
            R.string.select_payment_pattern_tips.showToast()
            return
        }
        val requestMap = mutableMapOf(
            "order_id" to view.getOrderId(),
            "pay_id" to paymentList[0].pay_id.formatNullString()
        )
        model.getPayOrderInfoData(requestMap.encrypt(), view)
            .subscribeLoading(
                activity = activity,
                onSuccess = { data ->
                    if (data != null) {
                        composePayOrderInfoData(data)
                    }
                },
                onError = { _, msg -> DialogUtil.showErrorDialog(activity, msg) }
            )
    }

    private fun composePayOrderInfoData(data: PayOrderInfoData) {
        // Status is compared as a string. "1" goes to the success page and "2" to the failed page
        // with no SDK call. Any other value falls through to the prepay handling.
        val paySuccess = data.status == "1"
        val payFailed = data.status == "2"
        if (paySuccess) {
            view.payStartTo("success")
            return
        }
        if (payFailed) {
            view.payStartTo("failed")
            return
        }
        val prepay = data.prepay
        if (prepay != null) {
            val paymentType = data.payment_type
            // "alipay_app" passes prepay_id to the Alipay SDK. "weixin_h5" needs a non-blank
            // h5_url for the web view, and otherwise shows a pay-failed dialog. Any other type
            // returns with no action.
            when {
                paymentType == "alipay_app" -> {
                    aliPay(prepay.prepay_id.formatNullString())
                }
                paymentType == "weixin_h5" -> {
                    val h5Url = prepay.h5_url.formatNullString()
                    if (h5Url.isNotBlank()) {
                        view.toWebPay(h5Url)
                    } else {
                        DialogUtil.showErrorDialog(activity, stringResToString(R.string.pay_failed))
                    }
                }
                else -> {

                }
            }
            return
        } else {
            DialogUtil.showErrorDialog(activity, stringResToString(R.string.pay_failed))
        }
    }

    private fun aliPay(orderInfo: String) {
        // PayTask.payV2 blocks until the Alipay flow returns. The work is therefore subscribed on
        // the io scheduler, and its result map is observed on the main thread before any view
        // call.
        val observable: Observable<Map<String, String>> = Observable.create { emitter ->
            val pay = PayTask(activity)
            val result = pay.payV2(orderInfo, true)
            emitter.onNext(result)
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        // Binding to ON_DESTROY disposes the subscription if the screen is destroyed while the SDK
        // is still open.
        observable.bindUntilEvent(view, Lifecycle.Event.ON_DESTROY)
            .subscribe { result ->
                val payResult = AliPayResultData(result)
                LogUtil.d("payResult = $payResult")
                val resultStatus = payResult.resultStatus.formatNullString()
                // "9000", "8000" and "6004" all go to the success page. "6001" leaves the screen
                // as it is. Any other code shows the SDK memo in an error dialog.
                when (resultStatus) {
                    "9000" -> {
                        view.payStartTo("success")
                    }
                    "8000" -> {
                        view.payStartTo("success")
                    }
                    "6004" -> {
                        view.payStartTo("success")
                    }
                    "6001" -> {

                    }
                    else -> {
                        DialogUtil.showErrorDialog(activity, payResult.memo.formatNullString())
                    }
                }
            }
    }

    /**
     * Any successful reply goes to the success page, whatever its payload. Any error only shows a
     * pay-failed toast.
     */
    fun queryOrderPayStatus() {
        val requestMap = mutableMapOf(
            "order_id" to view.getOrderId()
        )
        model.queryOrderPayStatus(requestMap.encrypt(), view)
            .subscribeLoading(
                activity = activity,
                onSuccess = {
                    view.payStartTo("success")
                },
                onError = { _, _ ->
                    R.string.pay_failed.showToast()
                }
            )
    }

}

/*
 * Drives the payment page for an add-clock order. It first loads the order amount and payment
 * methods, then asks the server for payment info for the selected method. Depending on the answer,
 * it runs an in-app Alipay payment, opens a WeChat H5 page or goes to a result page.
 * getPayOrderData has to run first, because getPayOrderInfoData reads the selected item from the
 * adapter that the loaded list fills. Every request sends the view's add-clock order id as an
 * encrypted parameter map, and every outcome reaches the view through payStartTo, toWebPay, a
 * toast or an error dialog.
 */
package com.privevik.client.ui.order.presenter

import androidx.lifecycle.Lifecycle

import com.alipay.sdk.app.PayTask
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent
import com.privevik.client.R
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.richOneTextSize
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.showToast
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.ui.order.activity.AddClockPayOrderActivity
import com.privevik.client.ui.order.entity.AliPayResultData
import com.privevik.client.ui.order.entity.PayOrderData
import com.privevik.client.ui.order.entity.PayOrderInfoData
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.LogUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class AddClockPayOrderPresenter : BasePresenter<AddClockPayOrderActivity>() {

    fun getPayOrderData() {
        // A null response body is skipped, so the price and the payment list stay unset.
        model.getAddClockPayOrderData(mutableMapOf("clock_order_id" to view.getAddClockOrderId()).encrypt(), view)
            .subscribeMultipleStatusLayoutIntactly(activity, view.getMultipleStatusLayout(),
                onSuccess = { data ->
                    data?.let { composePayOrderData(it) }
                })
    }

    private fun composePayOrderData(data: PayOrderData) {
        // The amount gets a ￥ prefix and is sized with sp_25 through richOneTextSize; for example,
        // 99.00 shows as ￥99.00.
        view.setOrderPrice("￥${data.baseInfo?.amount}".richOneTextSize(R.dimen.sp_25))
        // Only the first payment method starts out selected
        data.paymentLists.forEachIndexed { index, paymentData -> paymentData.selected = index == 0 }
        view.setPaymentPatternData(data.paymentLists)
    }

    fun getPayOrderInfoData() {
        // The first selected item is used. After composePayOrderData, a list of three has only
        // index 0 selected, so its pay_id is sent unless the adapter has changed the flags since.
        val paymentList = view.getPayOrderPatternAdapter().items.filter { it.selected }
        if (paymentList.isEmpty()) {
            showToast(R.string.select_payment_pattern_tips)
            return
        }
        model.getAddClockPayOrderInfoData(
            mutableMapOf("clock_order_id" to view.getAddClockOrderId(), "pay_id" to paymentList[0].pay_id).encrypt(), view
        )
            .subscribeLoading(activity, onSuccess = { data -> data?.let { composePayOrderInfoData(it) } },
                onError = { code, msg -> DialogUtil.showErrorDialog(activity, msg) })
    }

    private fun composePayOrderInfoData(data: PayOrderInfoData) {
        // Statuses "1" and "2" go straight to the result page, as their comments say; any other
        // status means the order still has to be paid, and the prepay block decides how.
        when (data.status) {
            "1" -> {
                // 订单已经支付
                view.payStartTo("success")
            }
            "2" -> {
                // 支付失败
                view.payStartTo("failed")
            }
            else -> {
                val prepay = data.prepay
                if (prepay != null) {
                    // Only these two payment types are acted on; any other type that has a prepay
                    // block produces no visible response.
                    when (data.payment_type) {
                        "alipay_app" -> aliPay(prepay.prepay_id)
                        "weixin_h5" -> {
                            val h5Url = prepay.h5_url
                            // A blank h5_url gives nothing to load, so it is reported with the
                            // same pay-failed dialog as a missing prepay block.
                            if (!h5Url.isBlank()) {
                                view.toWebPay(h5Url)
                            } else {
                                DialogUtil.showErrorDialog(activity, stringResToString(R.string.pay_failed))
                            }
                        }
                    }
                } else {
                    DialogUtil.showErrorDialog(activity, stringResToString(R.string.pay_failed))
                }
            }
        }
    }

    private fun aliPay(orderInfo: String) {
        // PayTask.payV2 runs on the io scheduler so it stays off the main thread, and the result
        // is handled on the main thread because the handler touches the view and dialogs.
        Observable.create<Map<String, String>> { it.onNext(PayTask(activity).payV2(orderInfo, true)) }
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(view, Lifecycle.Event.ON_DESTROY)
            .subscribe { payResultMap ->
                val payResult = AliPayResultData(payResultMap)
                LogUtil.d("payResult = $payResult")
                // Each listed code returns early: one silently, as its comment says, and three by
                // opening the success page. Any other code, or a null resultStatus, falls through
                // to the error dialog, which shows the memo passed through formatNullString.
                payResult.resultStatus?.let {
                    when (it) {
                        "6001" -> {
                            // 用户取消支付，不做反馈
                            return@subscribe
                        }
                        "6004" -> {
                            view.payStartTo("success")
                            return@subscribe
                        }
                        "8000" -> {
                            view.payStartTo("success")
                            return@subscribe
                        }
                        "9000" -> {
                            view.payStartTo("success")
                            return@subscribe
                        }
                        else -> {
                            // 未处理的支付结果枚举状态处理
                        }
                    }
                }
                DialogUtil.showErrorDialog(activity, formatNullString(payResult.memo))
            }
    }

    fun queryOrderPayStatus() {
        // Any success response counts as paid, whatever the body holds; an error only shows a
        // toast and leaves the user on this page.
        model.queryAddClockOrderPayStatus(mutableMapOf("clock_order_id" to view.getAddClockOrderId()).encrypt(), view)
            .subscribeLoading(activity,
                onSuccess = { view.payStartTo("success") },
                onError = { _, _ -> showToast(R.string.pay_failed) })
    }

}

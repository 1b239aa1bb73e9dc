/*
 * Loads the refund form for an order, checks the chosen reason and remark, and submits the refund
 * after the user confirms. getApplyRefundData fills the view with service info, refund reasons and
 * the amount. submitApplyRefund later reads the reason id and remark back from the view. On
 * success the page hands RESULT_OK to its caller and closes.
 */
package com.privevik.client.ui.order.presenter

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import com.privevik.client.R
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.spToTextSizeInt
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.showToast
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.ui.order.activity.ApplyRefundActivity
import com.privevik.client.ui.order.entity.ApplyRefundData
import com.privevik.client.utils.DialogUtil

class ApplyRefundPresenter : BasePresenter<ApplyRefundActivity>() {

    fun getApplyRefundData() {
        // If loading fails, the error dialog closes the page (executeDefaultConfirmOperation), because
        // the form has no data to work with.
        model.getApplyRefundData(mutableMapOf("order_id" to view.getOrderId()).encrypt(), view)
            .subscribeMultipleStatusLayoutIntactly(activity, view.getMultipleStatusLayout(),
                onSuccess = { data: ApplyRefundData? -> data?.let { composeApplyRefundData(it) } },
                onError = { _, msg -> DialogUtil.showErrorDialog(activity, msg, executeDefaultConfirmOperation = true) })
    }

    private fun composeApplyRefundData(data: ApplyRefundData) {
        // Image, name and duration are set only when goodsInfo is present; the duration gets the
        // minute string appended, so 60 shows as "60" followed by that unit.
        data.goodsInfo?.let { goodsInfo ->
            view.setServiceImage(goodsInfo.thumb_url)
            view.setServiceName(goodsInfo.goods_name)
            view.setServiceTime("${goodsInfo.service_time}${stringResToString(R.string.minute)}")
        }
        view.setRefundReasonData(data.reasonLists)
        data.baseInfo?.let {
            // For example, 128.50 gives "￥128.50"; the ￥ at index 0 and ".50" from the dot to the
            // end get sp_12, while "128" keeps the view's own size.
            val order_amount = "￥${it.order_amount}"
            // The true argument makes AbsoluteSizeSpan treat the size as dip rather than pixels.
            view.setRefundMoney(SpannableStringBuilder(order_amount).apply {
                // "￥"
                setSpan(
                    AbsoluteSizeSpan(R.dimen.sp_12.spToTextSizeInt(), true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // "." (an amount without a dot has no decimal part to shrink)
                if (order_amount.indexOf(".") >= 0) setSpan(
                    AbsoluteSizeSpan(R.dimen.sp_12.spToTextSizeInt(), true),
                    order_amount.indexOf("."),
                    order_amount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })

        }
    }

    fun submitApplyRefund() {
        val refundReasonId = view.getRefundReasonId()
        val refundRemake = view.getRefundRemake()
        // A blank reason is rejected first. Reason id "6" also needs a non-blank remark, as its
        // comment says, and every other reason passes with or without a remark.
        when {
            refundReasonId.isBlank() -> {
                showToast(R.string.refund_reason_tips)
                return
            }
            "6" == refundReasonId -> {
                // 其它原因时，需要备注原因
                if (refundRemake.isBlank()) {
                    showToast(R.string.remake_tips)
                    return
                }
            }
        }
        // The request is sent only after the user confirms. The reason and remark are read before
        // the dialog opens, so edits made while it is showing are not sent.
        DialogUtil.showNormalDialog(context, stringResToString(R.string.commit_tips), confirmClickListener = {
            model.submitApplyRefund(mutableMapOf("order_id" to view.getOrderId(), "back_reason" to refundReasonId).apply {
                // A blank remark leaves refund_remark out of the map instead of sending it empty.
                if (refundRemake.isNotBlank()) {
                    put("refund_remark", refundRemake)
                }
            }.encrypt(), view).subscribeLoading(activity, onSuccess = {
                showToast(R.string.apply_submit_success)
                view.setResult(Activity.RESULT_OK)
                view.back()
            }, onError = { _, msg -> DialogUtil.showErrorDialog(activity, msg) })
        })

    }

}

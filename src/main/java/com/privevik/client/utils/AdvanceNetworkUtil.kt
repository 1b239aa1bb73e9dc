/*
 * Loads contact-us and pay-success data from NetworkModel into CacheUtil, and builds the
 * contact-us dialog from that cache. showContactUsDialog uses cached data when present; otherwise
 * it fetches with a loading indicator and opens the dialog on success. Calling getContactUsData
 * without the flag refreshes the cache silently. getContactUsDialog reads only the cache, so it
 * must run after the cache has been filled.
 */
package com.privevik.client.utils

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.privevik.client.R
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.model.NetworkModel
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.network.subscribe.subscribeLoading

object AdvanceNetworkUtil {
    /**
     * Cached data is reused without a new request, so the dialog shows whatever was last stored
     * until getContactUsData refreshes it.
     */
    fun showContactUsDialog(activity: RxAppCompatActivity) {
        if (CacheUtil.contactUsData != null) {
            getContactUsDialog(activity)
        } else {
            getContactUsData(activity, true)
        }
    }
    fun getContactUsData(activity: RxAppCompatActivity, isShowDialog: Boolean = false) {
        val call = NetworkModel.getContactUsData(activity)
        // The flag picks subscribeLoading with an error dialog, or subscribeDefault with errors
        // ignored, so a failed silent refresh keeps the old cached value.
        if (isShowDialog) {
            call.subscribeLoading(activity,
                onSuccess = { data ->
                    CacheUtil.contactUsData = data
                    getContactUsDialog(activity)
                }, onError = { _, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                })
        } else {
            call.subscribeDefault(activity, onSuccess = { data ->
                CacheUtil.contactUsData = data
            }, onError = { _, _ -> })
        }
    }

    /**
     * Entries in lists are joined with a newline before every entry but the first, so ["a","b"]
     * gives "a\nb". Confirming dials customer_tel.
     */
    private fun getContactUsDialog(activity: RxAppCompatActivity) {
        // apply returns its non-null receiver, so the elvis branch runs only when nothing is
        // cached.
        CacheUtil.contactUsData?.apply {
            StringBuilder().apply {
                lists.onEachIndexed { index, s ->
                    append("${if (0 == index) "" else "\n"}$s")
                }
                DialogUtil.showNormalDialog(activity,
                    tipsText = R.string.friendly_reminder.stringResToString(),
                    secondTipsText = this.toString(),
                    confirmText = R.string.contact_customer_service.stringResToString(),
                    confirmClickListener = {
                        CommonUtil.startToDial(activity, customer_tel)
                    }
                )
            }
        } ?: DialogUtil.showErrorDialog(activity, "获取失败")
    }

    /**
     * Stores the follow QR code URL after formatNullString, and errors leave the previous value in
     * place.
     */
    fun getPaySuccessInfoData(activity: RxAppCompatActivity) {
        NetworkModel.getPaySuccessInfoData(activity).subscribeDefault(activity, onSuccess = { data ->
            CacheUtil.paySuccessQcCodeUrl = data?.followInfo?.follow_qrcode.formatNullString()
        }, onError = { _, _ -> })
    }
}

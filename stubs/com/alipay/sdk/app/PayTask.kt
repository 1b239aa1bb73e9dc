package com.alipay.sdk.app

import android.app.Activity

/**
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), the called members only. Alipay is
 * a billing service that can't be had here, so the payment is never completed: payV2 always
 * answers unpaid (resultStatus "4000", the payment failed, with its memo) and the order stays unpaid on the
 * stand-in server. Only code among the tests may make it paid, by shadowing payV2 to post the
 * payment service's notice to the server's pay/notify route (see stubs/server/StandInServer.kt).
 */
class PayTask(@Suppress("UNUSED_PARAMETER") activity: Activity?) {

    /** [orderInfo] is the order-info string from do-pay; the answer is what the SDK hands back. */
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "4000", "memo" to "支付未完成", "result" to "")
}

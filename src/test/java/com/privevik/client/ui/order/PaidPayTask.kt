package com.privevik.client.ui.order

import com.alipay.sdk.app.PayTask
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.URLDecoder

/**
 * Test-only shadow of the Alipay PayTask stand-in: the user pays, so the payment service sends its
 * notice to the order info's notify_url (the stand-in server's pay/notify) and the SDK answers 9000.
 * Use with @Config(shadows = [PaidPayTask::class], instrumentedPackages = ["com.alipay.sdk.app"]).
 */
@Implements(PayTask::class)
class PaidPayTask {
    @Implementation
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> {
        val info = orderInfo.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val biz = JsonParser.parseString(info.getValue("biz_content")).asJsonObject
        val notice = FormBody.Builder().add("out_trade_no", biz["out_trade_no"].asString).add("trade_status", "TRADE_SUCCESS")
            .add("total_amount", biz["total_amount"].asString).build()
        OkHttpClient().newCall(Request.Builder().url(info.getValue("notify_url")).post(notice).build()).execute().use { check(it.isSuccessful) }
        return mapOf("resultStatus" to "9000", "memo" to "", "result" to "")
    }
}

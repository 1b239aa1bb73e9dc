package com.privevik.client.ui.order

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.privevik.client.R
import com.privevik.client.ui.order.activity.OrderDetailActivity
import com.privevik.client.ui.order.activity.PayOrderActivity
import com.privevik.client.widget.dialog.ErrorDialog
import com.privevik.client.widget.dialog.PaySuccessDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

class PayOrderTest : OrderTestSupport() {

    /**
     * Waits until the order has loaded; 218.00 is the price the server gives the order that
     * placeOrder places.
     */
    private fun payPage(id: String) = launch<PayOrderActivity>(id).also { page ->
        waitUntil { page.text(R.id.tv_order_price) == "￥218.00" }
    }

    /** Confirms the pre-selected Alipay and waits for the success dialog. */
    private fun payWithAlipay(page: PayOrderActivity): PaySuccessDialog {
        page.click(R.id.btn_confirm_payment)
        return waitFor { dialog() as? PaySuccessDialog }
    }

    @Test
    fun alipayLeftUnpaidKeepsThePageAndTheOrderUnpaid() {
        val id = placeOrder(paid = false)
        val page = payPage(id)
        page.click(R.id.btn_confirm_payment)
        val sn = orderInfo(id)["order_sn"].asString
        // Waits until the server has recorded a payment request for this order sn and the error
        // dialog is up; server.payments is read under the server's lock.
        waitUntil { synchronized(server) { sn in server.payments } && dialog() is ErrorDialog }
        assertEquals("支付未完成", dialog().findViewById<TextView>(R.id.tv_tips_content).text.toString())
        assertFalse(page.isFinishing)
        // With no payment notice, pay_status stays 0; after a successful notice it becomes 2, as
        // the next test checks.
        assertEquals("0", orderInfo(id)["pay_status"].asString)
    }

    @Test
    @Config(shadows = [PaidPayTask::class], instrumentedPackages = ["com.alipay.sdk.app"])
    fun alipayPaidShowsTheFollowQrThenTheOrderDetail() {
        val id = placeOrder(paid = false)
        val page = payPage(id)
        val success = payWithAlipay(page)
        assertEquals(View.VISIBLE, success.findViewById<View>(R.id.ll_qc_code_view)!!.visibility)
        assertEquals("2", orderInfo(id)["pay_status"].asString)
        // Confirming the success dialog opens the order detail for the same id and finishes the
        // pay page.
        clickDialog(R.id.btn_confirm)
        val next = page.nextStarted()
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        assertEquals(id, next.getBundleExtra("bundle_data")!!.getString("id"))
        assertTrue(page.isFinishing)
    }

    @Test
    @Config(shadows = [PaidPayTask::class], instrumentedPackages = ["com.alipay.sdk.app"])
    fun theFollowQrIsSavedToTheAlbum() {
        val page = payPage(placeOrder(paid = false))
        payWithAlipay(page)
        // The album is Robolectric's fake media provider; its first row's content is caught here.
        val resolver = shadowOf(page.contentResolver)
        val saved = ByteArrayOutputStream()
        // Registered before the tap, because the app writes to the stream while saving.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved)
        clickDialog(R.id.tv_save_album)
        waitUntil { toast() == string(R.string.save_succeed) }
        // The saved image is checked against the server's follow QR url: the display name is the
        // url's last segment, the relative path ends in the app's folder, and the bytes match a
        // fresh download.
        val url = api("api/index/follow-info")["followInfo"].asJsonObject["follow_qrcode"].asString
        // single() also proves that exactly one image row was inserted.
        val values = resolver.insertStatements.single().contentValues
        assertEquals(url.substringAfterLast("/"), values.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertTrue(values.getAsString(MediaStore.Images.Media.RELATIVE_PATH).endsWith("YXDJCApp"))
        assertArrayEquals(OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }, saved.toByteArray())
    }

    @Test
    fun wechatH5PayUnpaidQueryKeepsTheOrderUnpaid() {
        val id = placeOrder(paid = false)
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(PayOrderActivity::class.java,
            Intent(app, PayOrderActivity::class.java).putExtra("bundle_data", Bundle().apply { putString("id", id) })).setup()
        val page = controller.get()
        // Once loaded, the pay-pattern list has two rows; this test picks the second.
        waitUntil { page.findViewById<RecyclerView>(R.id.rv_pay_pattern).childCount == 2 }
        page.findViewById<RecyclerView>(R.id.rv_pay_pattern).getChildAt(1).performClick()
        page.click(R.id.btn_confirm_payment)
        // The WebView sits in a private field that is null until payment starts, so it is read by
        // reflection until it is set.
        val webView = waitFor { PayOrderActivity::class.java.getDeclaredField("wechatPayWebView").apply { isAccessible = true }.get(page) as WebView? }
        val h5 = shadowOf(webView).lastLoadedUrl
        assertEquals("https://pay.example/", shadowOf(webView).lastAdditionalHttpHeaders["Referer"])
        // The H5 page redirects to WeChat; the WebView is not run here, so its client gets that URL by hand.
        val page5 = OkHttpClient().newCall(Request.Builder().url(h5).build()).execute().use { it.body!!.string() }
        val weixin = Regex("weixin://wap/pay\\?[^']*").find(page5)!!.value
        // With a com.tencent.mm package installed, the client's handling of the link is expected
        // to start an intent with that URI, which is checked next.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(weixin)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertEquals(weixin, page.nextStarted().data.toString())
        // Pausing and resuming acts like returning from the WeChat app; on resume the page checks
        // the payment, and because the order is still unpaid it shows the pay-failed toast and
        // stays open.
        controller.pause().resume()
        waitUntil { toast() == string(R.string.pay_failed) }
        assertFalse(page.isFinishing)
        assertEquals("0", orderInfo(id)["pay_status"].asString)
    }
}

package com.privevik.client.ui.order

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.privevik.client.entity.TokenData
import com.privevik.client.stubs.server.StandInServer
import com.privevik.client.utils.CacheUtil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Shared set-up of the order screens' tests: the stand-in server in-process (privevik.api.root /
 * privevik.storage.root point at it), a user logged in through the app's stored token, orders
 * brought to a state through the server's own API and hooks, and small screen helpers.
 */
@RunWith(RobolectricTestRunner::class)
abstract class OrderTestSupport {
    lateinit var server: StandInServer
    lateinit var session: StandInServer.Session

    @Before
    fun startServer() {
        server = StandInServer().also { it.start() }
        System.setProperty("privevik.api.root", server.apiRoot)
        System.setProperty("privevik.storage.root", server.storageRoot)
        session = server.loginUser(MOBILE)
        CacheUtil.tokenData = TokenData(session.token, session.refreshToken, session.userId, MOBILE)
    }

    @After
    fun stopServer() = server.stop()

    /** A form POST to the server as the logged-in user, for set-up and for reading what it holds. */
    fun api(path: String, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server.apiRoot + path).header("token", session.token).post(form).build()
        val json = JsonParser.parseString(OkHttpClient().newCall(request).execute().use { it.body!!.string() }).asJsonObject
        check(json["code"].asInt == 200) { "$path: $json" }
        return json["data"].asJsonObject
    }

    fun orderInfo(id: String): JsonObject = api("api/user-order/info", "order_id" to id)["orderInfo"].asJsonObject

    /**
     * Places an order of 王师傅's first service at the first free time from the user's default address;
     * paid (through the payment notice) and brought to [shipping] (1 taken .. 3 arrived, 4 started,
     * 5 finished) unless [paid] is false.
     */
    fun placeOrder(paid: Boolean = true, shipping: Int = 0): String {
        if (api("api/user-address/lists")["lists"].asJsonArray.isEmpty) addAddress()
        val time = settlement()["serviceTimeLists"].asJsonArray[0].asJsonObject["timeLists"].asJsonArray[0].asJsonObject["time_text"].asString
        val id = api("api/user-order/do-add", "massage_id" to MASSAGIST, "goods_id" to GOODS, "address_id" to "",
            "service_time_text" to time, "bonus_id" to "", "remark" to "")["order_id"].asString
        if (paid) server.notifyPaid(api("api/user-order/do-pay", "order_id" to id, "pay_id" to "1")["order_sn"].asString)
        if (shipping > 0) server.dispatchOrder(id, minOf(shipping, 3))
        if (shipping > 3) api("api/user-order/do-start", "order_id" to id)
        if (shipping > 4) api("api/user-order/do-finish", "order_id" to id)
        return id
    }

    fun addAddress() = api("api/user-address/do-add", "consignee" to "张三", "mobile" to MOBILE, "lat" to "39.92",
        "lng" to "116.40", "position" to "国贸大厦|朝阳区建国门外大街1号", "address" to "8层801")

    fun settlement(): JsonObject = api("api/user-order/do-check", "massage_id" to MASSAGIST, "goods_id" to GOODS,
        "address_id" to "", "service_time_text" to "", "v_code" to "v2")

    /** Starts [A] as its callers do: extra "bundle_data" holding the order id (or [bundle]). */
    inline fun <reified A : Activity> launch(id: String, bundle: Bundle = Bundle().apply { putString("id", id) }): A =
        launch(Intent(RuntimeEnvironment.getApplication(), A::class.java).putExtra("bundle_data", bundle))

    inline fun <reified A : Activity> launch(intent: Intent): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** Runs the main looper until [get] answers (the requests themselves run on OkHttp's threads). */
    fun <T : Any> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun waitUntil(condition: () -> Boolean) = waitFor { condition().takeIf { it } }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Taps [id] in the latest dialog, e.g. R.id.tv_confirm of a NormalDialog. */
    fun clickDialog(id: Int) {
        dialog().findViewById<View>(id).performClick()
        idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    fun Activity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

    companion object {
        const val MOBILE = "13800138000"
        const val MASSAGIST = "101"
        const val GOODS = "1001"
    }
}

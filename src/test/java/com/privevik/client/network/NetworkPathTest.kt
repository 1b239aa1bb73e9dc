/*
 * Runs the app's network calls against an in-process HTTP server and checks how replies reach
 * callbacks and views. Each test sets reply, makes a request through NetworkModel from a
 * lifecycle-aware host activity, then pumps the main looper with idleUntil until the result has
 * arrived. The server handler runs on its own thread and records each request's path and decoded
 * form in forms. setUp starts the server and sets the API root before building the activity;
 * tearDown undoes both.
 */
package com.privevik.client.network

import android.os.Looper
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privevik.client.entity.ContactUsData
import com.privevik.client.network.model.NetworkModel
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.network.subscribe.subscribeSwipeRefreshLayoutFirst
import com.privevik.client.ui.appointment.entity.OpenCityData
import com.privevik.client.utils.AdvanceNetworkUtil
import com.privevik.client.utils.CacheUtil
import com.privevik.client.widget.MultipleStatusLayout
import com.privevik.client.widget.MultipleStatusLayout.MultipleStatus
import com.sun.net.httpserver.HttpServer
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * The app's network path (NetworkModel, HttpManager, encrypt, ExGsonConverterFactory,
 * DefaultTransformer, network.subscribe) against a local HTTP server that answers every request
 * with `reply` and records the form it got.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkPathTest {
    /**
     * An empty lifecycle-aware activity, passed as the owner to each request and subscriber.
     */
    class HostActivity : RxAppCompatActivity()

    private val forms = mutableListOf<Pair<String, Map<String, String>>>()
    /**
     * The handler thread reads this when it answers, so volatile makes the test thread's latest
     * value visible there.
     */
    @Volatile private var reply = ""
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address; the "/"
     * context matches every path.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Parses a urlencoded body, for example "a=1&b=x%20y" into {a=1, b=x y}; empty pieces from
        // a blank body are dropped, and a later duplicate key overwrites an earlier one.
        createContext("/") { exchange ->
            val form = exchange.requestBody.readBytes().decodeToString().split("&").filter { it.isNotEmpty() }
                .map { field -> field.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") } }
                .associate { it[0] to it[1] }
            synchronized(forms) { forms += exchange.requestURI.path to form }
            val body = reply.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }
    private lateinit var activity: HostActivity

    @Before
    fun setUp() {
        server.start()
        // This is set after start so the real port is known; the recorded forms show that requests
        // then arrive at this root.
        System.setProperty("privevik.api.root", "http://127.0.0.1:${server.address.port}/")
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        System.clearProperty("privevik.api.root")
        server.stop(0)
    }

    /** Lets the request finish on OkHttp's thread and its result pass through the main looper. */
    private fun idleUntil(done: () -> Boolean) {
        // After 10 s of wall time this returns without throwing, leaving the next assertion to
        // fail; each round sleeps 10 ms, then drains the main looper.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(getMainLooper()).idle()
        }
    }

    @Test
    fun repliesReachTheirCallbacks() {
        // data: the contact-us prefetch caches it
        reply = """{"code":"200","message":"ok","data":{"lists":["9:00-21:00"],"customer_tel":"400-100-2000"}}"""
        CacheUtil.contactUsData = null // an earlier test in this sandbox may have cached it
        AdvanceNetworkUtil.getContactUsData(activity)
        idleUntil { CacheUtil.contactUsData != null }
        assertEquals(ContactUsData(listOf("9:00-21:00"), "400-100-2000"), CacheUtil.contactUsData)
        assertEquals("/api/index/contact-us", forms.last().first)
        // The form must hold exactly these five keys, no more and no fewer.
        assertEquals(setOf("version", "app_version", "device", "timestamp", "sign"), forms.last().second.keys)

        // a failure code: the server's code and message reach onError (its data shape is ignored)
        reply = """{"code":4001,"message":"验证码错误","data":[]}"""
        var failure: Pair<Int, String>? = null
        NetworkModel.verifyCaptchaData(mutableMapOf("mobile" to "13800000000").encrypt(), activity)
            .subscribeDefault(activity, onSuccess = { failure = 0 to "" }, onError = { code, message -> failure = code to message })
        idleUntil { failure != null }
        assertEquals(4001 to "验证码错误", failure)
        assertEquals("13800000000", forms.last().second["mobile"])

        // success without data: onSuccess(null)
        reply = """{"code":200,"message":"发送成功"}"""
        // Wrapping the value in Result separates a null payload from no callback yet, since result
        // stays null only while waiting.
        var result: Result<Any?>? = null
        NetworkModel.verifyCaptchaData(mutableMapOf("mobile" to "13800000000").encrypt(), activity)
            .subscribeDefault(activity, onSuccess = { result = Result.success(it) })
        idleUntil { result != null }
        assertNull(result!!.getOrThrow())
    }

    @Test
    fun aDownloadIsReadOffTheMainThread() {
        reply = "qr-code"
        var body: String? = null
        NetworkModel.download("http://127.0.0.1:${server.address.port}/qr.png", activity).subscribe {
            // A read on the main looper would store a different string, so the equality below also
            // proves the thread.
            body = if (Looper.myLooper() == getMainLooper()) "read on the main thread" else it.string()
        }
        idleUntil { body != null }
        assertEquals("qr-code", body)
    }

    @Test
    fun statusLayoutShowsLoadingThenErrorWhoseRetryShowsContent() {
        val content = TextView(activity)
        val layout = MultipleStatusLayout(activity).apply { addView(content) }
        activity.setContentView(layout)
        // single throws unless exactly one child is visible, so every check also asserts that.
        fun shown() = layout.children.single { it.visibility == View.VISIBLE }
        var cities: OpenCityData? = null
        fun load() = NetworkModel.getOpenCityData(activity)
            .subscribeMultipleStatusLayoutIntactly(activity, layout, onSuccess = { cities = it })
        // The retry listener calls load again, so the click below repeats the same subscription.
        layout.setOnRetryClickListener { load() }

        reply = """{"code":500,"message":"系统繁忙"}"""
        load()
        // This is checked before any idling, so the loading state must appear as soon as load
        // subscribes.
        assertEquals(MultipleStatus.LOADING, shown().tag)
        idleUntil { shown().tag != MultipleStatus.LOADING }
        assertEquals(MultipleStatus.LOAD_ERROR, shown().tag)

        reply = """{"code":200,"message":"ok","data":{}}"""
        // The test relies on a click on the layout in its error state reaching the retry listener.
        layout.performClick()
        idleUntil { cities != null }
        assertNotNull(cities)
        assertEquals(content, shown())
    }

    @Test
    fun aReplyBeforeTheListIsOnScreenLeavesItsSpinnerStopped() {
        // A fragment's first load starts before its view is attached: the spinner's start waits in the view.
        val swipe = SwipeRefreshLayout(activity)
        reply = """{"code":200,"message":"ok","data":{}}"""
        var cities: OpenCityData? = null
        NetworkModel.getOpenCityData(activity).subscribeSwipeRefreshLayoutFirst(activity, swipe, onSuccess = { cities = it })
        idleUntil { cities != null }
        // The view is attached only after the reply has been handled, which is the order under
        // test.
        activity.setContentView(swipe)
        shadowOf(getMainLooper()).idle()
        assertFalse(swipe.isRefreshing)
    }
}

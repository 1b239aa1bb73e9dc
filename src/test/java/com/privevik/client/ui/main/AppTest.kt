package com.privevik.client.ui.main

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.privevik.client.stubs.server.StandInServer
import com.privevik.client.utils.CacheUtil
import java.time.Duration
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Base of the start/login/article/video/preview tests: the stand-in server in-process, the app
 * pointed at it, and waiting on the main looper for the app's HTTP results.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: StandInServer

    @Before
    fun startServer() {
        // CacheUtil's delegates keep the MMKV stand-in of the first test in this sandbox: start clean
        CacheUtil.tokenData = null
        CacheUtil.locationData = null
        CacheUtil.contactUsData = null
        CacheUtil.isFirstOpenApp = true
        CacheUtil.isFirstRequestLocationPermission = true
        CacheUtil.paySuccessQcCodeUrl = ""
        server = StandInServer()
        server.start()
        System.setProperty("privevik.api.root", server.apiRoot)
        System.setProperty("privevik.storage.root", server.storageRoot)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("privevik.onekey.phone")
    }

    /** Lets time pass on the main looper until [done] holds (the app's requests run on other threads). */
    protected fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    /** Builds and starts, as the system would, the next [A] that [from] (or a screen before it) started. */
    protected inline fun <reified A : Activity> startedBy(from: Activity): A {
        var intent: Intent
        do {
            intent = checkNotNull(shadowOf(from).nextStartedActivity) { "${A::class.java.simpleName} not started" }
        } while (intent.component?.className != A::class.java.name)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    protected fun <V : View> dialogView(id: Int): V = requireNotNull(ShadowDialog.getLatestDialog().findViewById<V>(id))

    protected val latestDialog: Dialog? get() = ShadowDialog.getLatestDialog()
}

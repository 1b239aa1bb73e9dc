package com.privevik.client

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.privevik.client.stubs.server.StandInServer
import com.privevik.client.ui.launch.LaunchActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start: the stand-in server, then the app from its launcher as a user opens it for
 * the first time (consent, the main screen with the home tab's data). It prints the texts the main
 * screen shows and writes a screenshot. Not a test of its own: run it with
 * `mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStart {
    private val server = StandInServer()

    @Before
    fun startServer() {
        server.start()
        System.setProperty("privevik.api.root", server.apiRoot)
        System.setProperty("privevik.storage.root", server.storageRoot)
        System.setProperty(
            "privevik.location",
            """{"latitude":39.914565,"longitude":116.410344,"country":"中国","province":"北京市","city":"北京市",
               "district":"东城区","street":"王府井大街","address":"北京市东城区王府井大街","pois":["王府井步行街"]}"""
        )
    }

    @After
    fun stopServer() = server.stop()

    private fun settle(rounds: Int = 30) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
    }

    @Test
    fun start() {
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        settle(3)
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_confirm)?.performClick()
        settle(3)
        val next = shadowOf(launcher).nextStartedActivity
        val main: Activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        settle()
        val root = main.window.decorView
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        println("== ${main.javaClass.simpleName} shows:")
        texts.distinct().forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $file")
    }
}

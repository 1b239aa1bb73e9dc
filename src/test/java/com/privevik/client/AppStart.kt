package com.privevik.client

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.LocationClient
import com.privevik.client.ui.appointment.activity.SelectCityActivity
import com.privevik.client.ui.launch.LaunchActivity
import com.privevik.client.ui.main.AppTest
import com.privevik.client.ui.main.MainActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: the stand-in server, then the app from its launcher as a user opens it for
 * the first time (consent; on this channel the city picker, where the first hot city, 北京, is chosen; the main screen
 * with the home tab's data). It prints the texts the main screen shows and writes a screenshot.
 * Not a test of its own: run it with
 * `mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStart : AppTest() {
    @Test
    fun start() {
        System.setProperty(LocationClient.SETTING, """{"latitude":39.9151,"longitude":116.404,"city":"北京市","district":"东城区","address":"北京市东城区东长安街1号","pois":["天安门广场"]}""")
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        dialogView<View>(R.id.btn_confirm).performClick()
        val main = startedBy<MainActivity>(launcher)
        shadowOf(main).nextStartedActivityForResult // the launcher's start of this screen, which that list holds too
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).nextStartedActivityForResult
        val city = Robolectric.buildActivity(SelectCityActivity::class.java, request.intent).setup().get()
        val cities = city.findViewById<RecyclerView>(R.id.rv_city)
        waitFor { cities.findViewHolderForAdapterPosition(0) != null }
        val hot = cities.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_hot_city)
        waitFor { hot.findViewHolderForAdapterPosition(0) != null }
        hot.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { city.isFinishing }
        shadowOf(main).receiveResult(request.intent, shadowOf(city).resultCode, shadowOf(city).resultIntent)
        val root = main.window.decorView
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        waitFor { texts.clear(); collect(root); texts.size > 12 }
        println("== ${main.javaClass.simpleName} shows:")
        texts.distinct().forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $file")
    }
}

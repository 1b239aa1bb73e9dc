package com.privevik.client.ui.appointment

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.LocationClient
import com.google.gson.JsonParser
import com.privevik.client.R
import com.privevik.client.entity.LocationData
import com.privevik.client.entity.TokenData
import com.privevik.client.stubs.server.DATA_FILE
import com.privevik.client.stubs.server.StandInServer
import com.privevik.client.ui.appointment.fragment.AppointmentFragment
import com.privevik.client.ui.appointment.fragment.AppointmentMassagistFragment
import com.privevik.client.ui.main.MainActivity
import com.privevik.client.utils.CacheUtil
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Shared setup of the appointment tests: the stand-in server (its catalogue plus ten Beijing
 * massagists, so that the lists have two pages), the device in Beijing, and screen helpers.
 */
abstract class AppointmentTestSupport {
    protected lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer(catalogue()).apply { start() }
        System.setProperty("privevik.api.root", server.apiRoot)
        System.setProperty("privevik.storage.root", server.storageRoot)
        System.setProperty(LocationClient.SETTING, POSITION)
        // A fresh install: no location permission, nothing cached (CacheUtil's delegates keep the
        // store of the first application created in this JVM, so it is emptied here).
        setLocationPermission(false)
        CacheUtil.locationData = null
        CacheUtil.tokenData = null
        CacheUtil.contactUsData = null
        CacheUtil.isFirstRequestLocationPermission = true
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(LocationClient.SETTING)
    }

    /** The system's answer for the location permission, as the package manager and the context give it. */
    protected fun setLocationPermission(granted: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (granted) shadowOf(app).grantPermissions(*location) else shadowOf(app).denyPermissions(*location)
        // Robolectric's package manager grants whatever the app's manifest requests, so a denied
        // permission is taken out of that list.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        info.requestedPermissions = (info.requestedPermissions.filterNot { it in location } + if (granted) location else emptyArray()).toTypedArray()
    }

    /** Runs the main looper a little (delayed posts included). */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    protected fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (runCatching(condition).getOrDefault(false) != true) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    /** Opens the activity [from] started, as the system would. */
    protected fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        waitFor("${type.simpleName} to be started") { shadowOf(from).peekNextStartedActivity()?.component?.className == type.name }
        return Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** Hands the result of the finished [child] back to [parent]. */
    protected fun returnResult(parent: Activity, child: Activity) {
        waitFor("${child.javaClass.simpleName} to finish") { child.isFinishing }
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** A view of the dialog on screen. */
    protected fun dialogView(id: Int): View {
        waitFor("a dialog") { ShadowDialog.getLatestDialog().let { it.isShowing && it.findViewById<View>(id) != null } }
        return ShadowDialog.getLatestDialog().findViewById<View>(id)!!
    }

    protected fun clickDialog(buttonId: Int) {
        dialogView(buttonId).performClick()
        idle()
    }

    protected fun RecyclerView.click(position: Int, childId: Int = View.NO_ID) {
        waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == View.NO_ID) row else row.findViewById(childId)).performClick()
        idle()
    }

    /**
     * Scrolls to the end while nothing answers at the API root, so the next page fails, then taps
     * the footer's retry with the server back.
     */
    protected fun RecyclerView.failNextPageThenRetry() {
        System.setProperty("privevik.api.root", "http://127.0.0.1:1/")
        fun retry(): View? {
            scrollToPosition(adapter!!.itemCount - 1)
            return findViewHolderForAdapterPosition(adapter!!.itemCount - 1)?.itemView?.findViewById(R.id.load_more_error)
        }
        waitFor("the retry row") { retry()?.visibility == View.VISIBLE }
        System.setProperty("privevik.api.root", server.apiRoot)
        retry()!!.performClick()
    }

    /** A returning user: the city they chose before, asked for location once already. */
    protected fun openHome(): MainActivity {
        CacheUtil.locationData = LocationData("7", "北京", "39.915119", "116.403963")
        CacheUtil.isFirstRequestLocationPermission = false
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    protected fun MainActivity.home() =
        supportFragmentManager.fragments.filterIsInstance<AppointmentFragment>().first()

    protected fun MainActivity.massagistTab(position: Int) =
        supportFragmentManager.fragments.filterIsInstance<AppointmentMassagistFragment>().first { it.getPosition() == position }

    protected fun login() {
        val session = server.loginUser("13800000001")
        CacheUtil.tokenData = TokenData(session.token, session.refreshToken, session.userId, session.mobile)
    }

    companion object {
        const val POSITION = """{"latitude":39.9151,"longitude":116.404,"city":"北京市","district":"东城区",
            "address":"北京市东城区东长安街1号","pois":["天安门广场"]}"""

        private fun catalogue(): File {
            val data = JsonParser.parseString(File(DATA_FILE).readText()).asJsonObject
            val massagists = data.getAsJsonArray("massagists")
            val model = massagists.first { it.asJsonObject["massage_id"].asString == "104" }.asJsonObject
            (1..10).forEach { i ->
                massagists.add(model.deepCopy().apply {
                    addProperty("massage_id", "${200 + i}")
                    addProperty("massage_name", "技师$i")
                    addProperty("comment_score", "90")
                    addProperty("rank_level", "3")
                    addProperty("order_count", i)
                })
            }
            return File.createTempFile("catalogue", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        }
    }
}

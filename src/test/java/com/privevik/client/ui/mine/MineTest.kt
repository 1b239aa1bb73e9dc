package com.privevik.client.ui.mine

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privevik.client.R
import com.privevik.client.entity.TokenData
import com.privevik.client.stubs.server.Address
import com.privevik.client.stubs.server.Order
import com.privevik.client.ui.main.AppTest
import com.privevik.client.ui.main.MainActivity
import com.privevik.client.ui.mine.fragment.MineFragment
import com.privevik.client.utils.CacheUtil
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime

/** The mine tests' base: the app's main screen on its mine tab, the user's session and the server's data. */
abstract class MineTest : AppTest() {
    protected val mobile = "13800000001"
    protected lateinit var main: ActivityController<MainActivity>
    protected val mine get() = main.get().supportFragmentManager.findFragmentByTag("2") as MineFragment

    /** A session stored as the app's login stores it (the user logged in before). */
    protected fun storeLogin() = server.loginUser(mobile).also {
        CacheUtil.tokenData = TokenData(it.token, it.refreshToken, it.userId, it.mobile)
    }

    /** Starts the main screen and switches to the mine tab with the bottom bar. */
    protected fun openMineTab(): MineFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.ll_bottom_navigation_bar_3).performClick()
        waitFor { mine.isVisible }
        return mine
    }

    protected fun toolTitles(): List<String> = mine.binding.rvCommonUseTools.let { tools ->
        (0 until tools.adapter!!.itemCount).map { tools.item(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    /** Taps the mine tab's tool titled [title]. */
    protected fun tapTool(title: Int) = mine.binding.rvCommonUseTools.tap(toolTitles().indexOf(mine.getString(title)))

    /** Opens the mine tab and there the tool titled [title]; returns the page it starts. */
    protected inline fun <reified A : Activity> openTool(title: Int): A {
        openMineTab()
        tapTool(title)
        return startedBy(main.get())
    }

    /** The row view at [position], laid out as on screen. */
    protected fun RecyclerView.item(position: Int): View {
        scrollToPosition(position)
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return checkNotNull(findViewHolderForAdapterPosition(position)) { "no row $position" }.itemView
    }

    protected fun RecyclerView.tap(position: Int, childId: Int? = null) =
        item(position).let { if (childId == null) it else it.findViewById(childId) }.performClick()

    protected fun confirmDialog() = dialogView<View>(R.id.btn_confirm).performClick()

    protected val toast: String? get() = ShadowToast.getTextOfLatestToast()?.toString()

    protected val Activity.bundle: Bundle get() = intent.getBundleExtra("bundle_data")!!

    /** A finished order of the user with massagist 101, as the order pages leave it. */
    protected fun order(): Order {
        val id = server.nextId()
        val now = LocalDateTime.now()
        return Order(id, "SN$id", server.users.getValue(mobile), server.catalogue.massagist("101")!!, server.catalogue.goods("1001")!!,
            Address(id, "李", mobile, "39.92", "116.41", "商场|路1号", "101室", true), 1.0, "0.00", "128.00", now, "", now)
            .apply { paid = true; shipping = 5 }.also { server.orders[id] = it }
    }
}

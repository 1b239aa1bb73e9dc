/*
 * Tests the main screen's order tab: paging, refresh and tab filtering of the list, the buttons on
 * each row, and the add-clock payment flow, all against the test server. list() polls for the
 * resumed OrderListFragment of a given type, because a tab's page may not exist or be resumed yet.
 * row() scrolls an order into view and idles so its view holder exists before a button on it is
 * tapped. Each check that needs a server round trip waits with waitUntil or waitFor instead of
 * asserting at once.
 */
package com.privevik.client.ui.order

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.privevik.client.R
import com.privevik.client.ui.main.MainActivity
import com.privevik.client.ui.order.activity.AddClockPayOrderActivity
import com.privevik.client.ui.order.activity.CommentActivity
import com.privevik.client.ui.order.activity.OrderDetailActivity
import com.privevik.client.ui.order.activity.PayOrderActivity
import com.privevik.client.ui.order.fragment.OrderFragment
import com.privevik.client.ui.order.fragment.OrderListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class OrderListTest : OrderTestSupport() {

    /** The main screen's order tab, as the user opens it. */
    private fun openOrderTab(): FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.click(R.id.ll_bottom_navigation_bar_2)
    }

    private fun FragmentActivity.list(type: String) = waitFor {
        // Both the type and isResumed are checked, since the fragment manager can hold pages of
        // other tabs that are not on screen.
        supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().firstOrNull { it.getType() == type && it.isResumed }
    }

    private fun OrderListFragment.ids() = getOrderAdapter().items.map { it.order_id }

    /** The row of [id], laid out, so its buttons can be tapped. */
    private fun OrderListFragment.row(id: String): View {
        // An id that is not in the adapter gives -1, and the !! below then fails the test.
        val position = ids().indexOf(id)
        getOrderRecyclerView().scrollToPosition(position)
        idle()
        return getOrderRecyclerView().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun OrderListFragment.tap(id: String, button: Int) {
        row(id).findViewById<View>(button).performClick()
        idle()
    }

    @Test
    fun listPagesRefreshesAndFiltersByTab() {
        // 21 orders, of which only the first placed is paid; the list is reversed so that ids is
        // newest first, as the list shows it, and pages of ten load 10, then 20, then all 21.
        val ids = (1..21).map { placeOrder(paid = it == 1) }.reversed()
        val activity = openOrderTab()
        val all = activity.list("0")
        waitUntil { all.ids() == ids.take(10) }
        // Scrolling to position 10 reaches the end of the first page and loads the second.
        all.getOrderRecyclerView().scrollToPosition(10)
        waitUntil { all.ids() == ids.take(20) }
        System.setProperty("privevik.api.root", "http://127.0.0.1:1/") // page 3 fails: the footer offers a retry
        all.getOrderRecyclerView().scrollToPosition(20)
        // Position 20 is the footer after twenty rows, and the wait lasts until it shows its error
        // view.
        val retry = waitFor { all.getOrderRecyclerView().findViewHolderForAdapterPosition(20)?.itemView?.findViewById<View>(R.id.load_more_error)?.takeIf { it.isShown } }
        System.setProperty("privevik.api.root", server.apiRoot)
        retry.performClick()
        waitUntil { all.ids() == ids }
        // The newest order is deleted through the API, so the refresh should show ids[1] through
        // ids[10].
        api("api/user-order/do-del", "order_id" to ids[0])
        all.onRefresh() // what a pull on the SwipeRefreshLayout calls
        waitUntil { all.ids() == ids.drop(1).take(10) && !all.getSwipeRefreshLayout().isRefreshing }

        activity.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single().binding.tabLayout.getTabAt(1)!!.select()
        val waitingForMassagist = activity.list("1")
        // The tab of type "1" lists only the single paid order, ids.last(), which was placed
        // first.
        waitUntil { waitingForMassagist.ids() == listOf(ids.last()) }
        waitingForMassagist.row(ids.last()).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(ids.last(), detail.getBundleExtra("bundle_data")!!.getString("id"))
    }

    @Test
    fun rowButtonsContactStartFinishPayEvaluateAndDelete() {
        val unpaid = placeOrder(paid = false)
        val arrived = placeOrder(shipping = 3)
        // Shipping 3 gives the contact and start buttons, and shipping 5 gives evaluate.
        val finished = placeOrder(shipping = 5)
        val activity = openOrderTab()
        val list = activity.list("0")
        waitUntil { list.ids().size == 3 }

        list.tap(arrived, R.id.tv_contact_merchant)
        clickDialog(R.id.btn_immediate_call)
        val dial = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL to "tel:" + server.orders.getValue(arrived).privacyNumber, dial.action to dial.data.toString())

        list.tap(arrived, R.id.tv_start_service)
        clickDialog(R.id.btn_confirm)
        // Starting the service moves shipping from 3 to 4 and brings up the finish button;
        // finishing moves it to 5 and brings up evaluate.
        waitUntil { server.orders.getValue(arrived).shipping == 4 && list.row(arrived).findViewById<View>(R.id.tv_finish_service).isShown }
        list.tap(arrived, R.id.tv_finish_service)
        clickDialog(R.id.btn_confirm)
        waitUntil { server.orders.getValue(arrived).shipping == 5 && list.row(arrived).findViewById<View>(R.id.tv_evaluate).isShown }

        list.tap(unpaid, R.id.tv_wait_pay)
        assertEquals(PayOrderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        list.tap(finished, R.id.tv_evaluate)
        assertEquals(CommentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Deleting marks the server's order as deleted instead of removing it from the map, and
        // the row leaves the list.
        list.tap(unpaid, R.id.iv_delete)
        clickDialog(R.id.btn_confirm)
        waitUntil { unpaid !in list.ids() }
        assertTrue(server.orders.getValue(unpaid).deleted)
    }

    @Test
    @Config(shadows = [PaidPayTask::class], instrumentedPackages = ["com.alipay.sdk.app"])
    fun addClockChoosesAServiceAndPaysTheAddClockOrder() {
        // The only order, at shipping 4, is the one whose row offers the add-clock button.
        val started = placeOrder(shipping = 4)
        val activity = openOrderTab()
        val list = activity.list("0")
        waitUntil { list.ids() == listOf(started) }
        list.tap(started, R.id.tv_add_clock)
        // The project list in the dialog is polled until it has rows to pick from.
        val projects = waitFor { dialog().findViewById<RecyclerView>(R.id.rv_add_clock_project)?.takeIf { it.childCount > 0 } }
        projects.getChildAt(0).performClick()
        clickDialog(R.id.btn_immediate_payment)
        val request = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(AddClockPayOrderActivity::class.java.name, request.component!!.className)
        // The bundle's id is the key of the new add-clock order in server.clockOrders.
        val clock = server.clockOrders.getValue(request.getBundleExtra("bundle_data")!!.getString("id")!!)
        val page = launch<AddClockPayOrderActivity>(request)
        waitUntil { page.text(R.id.tv_order_price) == "￥" + clock.goods.price }
        page.click(R.id.btn_confirm_payment)
        waitFor { dialog() as? com.privevik.client.widget.dialog.PaySuccessDialog }
        clickDialog(R.id.btn_confirm)
        assertTrue(page.isFinishing)
        // The paid add-clock order is attached to the original order's clocks.
        assertEquals(listOf(clock), server.orders.getValue(started).clocks)
    }
}

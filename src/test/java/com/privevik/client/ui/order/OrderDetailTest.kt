/*
 * Takes one order through its detail page: an order at shipping 3 shows 技师已到达, and the page's
 * buttons move it through 服务中 and 待评价 to 已完成. Each step taps a button, confirms its dialog and
 * waits for the reloaded status and buttons, while the test checks both the labels and the
 * server's order.
 */
package com.privevik.client.ui.order

import android.app.Activity
import android.content.Intent
import android.view.View
import com.privevik.client.R
import com.privevik.client.ui.order.activity.CommentActivity
import com.privevik.client.ui.order.activity.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OrderDetailTest : OrderTestSupport() {

    /**
     * Checks only the view's own visibility, not whether its parents are shown.
     */
    private fun OrderDetailActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun detailShowsTheOrderAndRunsItsButtons() {
        val id = placeOrder(shipping = 3)
        val page = launch<OrderDetailActivity>(id)
        waitUntil { page.text(R.id.tv_order_status) == "技师已到达" }
        assertEquals("全身推拿", page.text(R.id.tv_service_name))
        assertEquals("王师傅", page.text(R.id.tv_massagist_name))
        assertEquals("国贸大厦 (8层801)", page.text(R.id.tv_address_name))
        assertEquals("朝阳区建国门外大街1号", page.text(R.id.tv_detail_address))
        assertEquals(orderInfo(id)["order_sn"].asString, page.text(R.id.tv_order_number))
        assertTrue(page.shown(R.id.tv_start_service) && page.shown(R.id.tv_contact_merchant) && page.shown(R.id.tv_apply_refund))

        // contact: the user's phone -> the privacy number -> the dialer
        page.click(R.id.tv_contact_merchant)
        clickDialog(R.id.btn_immediate_call)
        // Polled, because the dialer is started only after the privacy number comes back.
        val dial = waitFor { shadowOf(page).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + server.orders.getValue(id).privacyNumber, dial.data.toString())

        page.click(R.id.tv_start_service)
        clickDialog(R.id.btn_confirm)
        waitUntil { page.text(R.id.tv_order_status) == "服务中" && page.shown(R.id.tv_finish_service) }
        page.click(R.id.tv_finish_service)
        clickDialog(R.id.btn_confirm)
        waitUntil { page.text(R.id.tv_order_status) == "待评价" && page.shown(R.id.tv_evaluate) }
        // After start and finish, the server's order ends at shipping 5.
        assertEquals(5, server.orders.getValue(id).shipping)

        // a page opened for a result reloads the detail on its OK
        page.click(R.id.tv_evaluate)
        val comment = page.nextStarted()
        assertEquals(CommentActivity::class.java.name, comment.component!!.className)
        // The comment is posted through the API instead of the comment page, and the detail is
        // then handed RESULT_OK as if that page had returned.
        api("api/user-comment/do-comment", "order_id" to id, "content" to "很好", "score" to "5")
        shadowOf(page).receiveResult(comment, Activity.RESULT_OK, null)
        waitUntil { page.text(R.id.tv_order_status) == "已完成" && !page.shown(R.id.tv_evaluate) }
    }
}

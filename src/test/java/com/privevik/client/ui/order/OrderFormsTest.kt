/*
 * Tests the invoice, comment and refund forms of an order. Each test submits with a field missing
 * or wrong, reads the validation toast, fills the field and submits again through a confirm
 * dialog. Success is judged by the page finishing, with RESULT_OK where checked, and by what the
 * test server recorded on the order. The refund test also hands the refund page's result back to
 * the detail page to bring up the cancel-refund button.
 */
package com.privevik.client.ui.order

import android.app.Activity
import android.widget.EditText
import com.privevik.client.R
import com.privevik.client.ui.order.activity.ApplyInvoiceActivity
import com.privevik.client.ui.order.activity.ApplyRefundActivity
import com.privevik.client.ui.order.activity.CommentActivity
import com.privevik.client.ui.order.activity.OrderDetailActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The order detail's forms: invoice, comment, refund. */
class OrderFormsTest : OrderTestSupport() {

    @Test
    fun applyInvoiceRefusesBlankFieldsAndABadEmailThenSubmits() {
        val id = placeOrder(shipping = 5)
        val page = launch<ApplyInvoiceActivity>(id)
        // With every field blank, the check that reports first is the company name.
        page.click(R.id.btn_submit)
        assertEquals(string(R.string.company_name_tips), toast())
        page.findViewById<EditText>(R.id.et_company_name).setText("北京某某科技有限公司")
        page.findViewById<EditText>(R.id.et_taxpayers_registration_number).setText("91110000MA00000000")
        // An address without "@" gets past the other fields and fails only the email check.
        page.findViewById<EditText>(R.id.et_email).setText("invoice.example.com")
        page.click(R.id.btn_submit)
        assertEquals(string(R.string.email_error_tips), toast())
        page.findViewById<EditText>(R.id.et_email).setText("invoice@example.com")
        page.click(R.id.btn_submit)
        clickDialog(R.id.btn_confirm)
        waitUntil { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(string(R.string.submit_succeed), toast())
        // Once an invoice is recorded, the order info reports can_invoice as "0".
        assertEquals("0", orderInfo(id)["can_invoice"].asString)
        assertEquals("invoice@example.com", server.orders.getValue(id).invoice!!["email"])
    }

    @Test
    fun commentNeedsTextThenSendsTheChosenScore() {
        val id = placeOrder(shipping = 5)
        val page = launch<CommentActivity>(id)
        page.click(R.id.btn_send_comment)
        assertEquals(string(R.string.comment_content_tips), toast())
        // The score option at index 1 is sent as "3", as the final assertion shows.
        page.findViewById<RecyclerView>(R.id.rv_comment_score).getChildAt(1).performClick()
        page.findViewById<EditText>(R.id.et_comment_content).setText("手法不错，准时到达")
        page.click(R.id.btn_send_comment)
        clickDialog(R.id.btn_confirm)
        waitUntil { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val comment = server.comments.values.single()
        assertEquals("3" to "手法不错，准时到达", comment.score to comment.content)
    }

    @Test
    fun refundFromTheDetailNeedsARemarkForOtherReasonsAndCanBeCancelled() {
        val id = placeOrder()
        val detail = launch<OrderDetailActivity>(id)
        waitUntil { detail.findViewById<View>(R.id.tv_apply_refund).visibility == View.VISIBLE }
        detail.click(R.id.tv_apply_refund)
        val request = detail.nextStarted()
        // The refund page is launched from the detail's own request intent, so it gets the same
        // extras.
        val page = launch<ApplyRefundActivity>(request)
        // ￥218.00 is the refund amount this page shows for an order placed with default arguments.
        waitUntil { page.text(R.id.tv_refund_money) == "￥218.00" }
        page.click(R.id.tv_refund_tips)
        assertEquals("YXDJ_Order_Notice_Android", page.nextStarted().getBundleExtra("bundle_data")!!.getString("article_code"))
        page.click(R.id.tv_refund_reason)
        val reasons = dialog().findViewById<RecyclerView>(R.id.rv_refund_reason)!!
        // Idling lets the reason list lay out its children before the last one is taken.
        idle()
        // The last reason is 其它, id "6", and it refuses to submit without a remark.
        reasons.getChildAt(reasons.childCount - 1).performClick()
        clickDialog(R.id.btn_confirm)
        assertEquals("其它", page.text(R.id.tv_refund_reason))
        page.click(R.id.btn_submit)
        assertEquals(string(R.string.remake_tips), toast())
        page.findViewById<EditText>(R.id.et_other_remake).setText("临时有事")
        page.click(R.id.btn_submit)
        clickDialog(R.id.btn_confirm)
        waitUntil { page.isFinishing }
        val refund = server.orders.getValue(id).refund!!
        assertEquals("6" to "临时有事", refund.reason.id to refund.remark)

        // The refund page's result code is handed back to the detail page, which reloads and shows
        // the cancel button.
        shadowOf(detail).receiveResult(request, shadowOf(page).resultCode, null)
        waitUntil { detail.findViewById<View>(R.id.tv_cancel_refund).visibility == View.VISIBLE }
        detail.click(R.id.tv_cancel_refund)
        clickDialog(R.id.btn_confirm)
        waitUntil { toast() == string(R.string.cancel_refund_success) }
        // Cancelling removes the refund from the server's order.
        assertEquals(null, server.orders.getValue(id).refund)
    }
}

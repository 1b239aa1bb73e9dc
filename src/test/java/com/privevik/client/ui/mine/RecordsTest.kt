/*
 * Drives the mine tab's comment, refund and complaint pages under Robolectric against the test
 * server, which each test seeds with records built on new finished orders from order(). Each test
 * stores a login, opens a page through the mine tab's tool list, waits for the first ten rows, and
 * then checks paging, tab filtering, deletion or revocation against both the adapter and the
 * server's maps. A failed load-more is forced by pointing the API root system property at a port
 * nothing listens on, and the property is restored before the retry, so the order of those two
 * writes matters.
 */
package com.privevik.client.ui.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privevik.client.R
import com.privevik.client.stubs.server.Comment
import com.privevik.client.stubs.server.Complaint
import com.privevik.client.stubs.server.Refund
import com.privevik.client.ui.mine.activity.CommentManageActivity
import com.privevik.client.ui.mine.activity.ComplaintDetailActivity
import com.privevik.client.ui.mine.activity.ComplaintManageActivity
import com.privevik.client.ui.mine.activity.RefundManageActivity
import com.privevik.client.ui.mine.fragment.ComplaintManageFragment
import com.privevik.client.ui.mine.fragment.RefundManageFragment
import com.privevik.client.ui.previewimage.activity.PreviewImageActivity
import com.privevik.client.ui.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDateTime

/** My comments, refunds and complaints, on orders the order pages left behind. */
class RecordsTest : MineTest() {

    /**
     * Each comment gets a new order and a new id, always with score "5", and is put into
     * server.comments, the map the assertions later read.
     */
    private fun comment(text: String) = Comment(server.nextId(), order(), "5", text, LocalDateTime.now()).also { server.comments[it.id] = it }

    /**
     * Uses the first catalogue reason and an amount of 128.00, sets the status, and links the
     * refund both ways, as the order's refund and in server.refunds, so the order and the refund
     * tabs see the same record.
     */
    private fun refund(status: String) = order().let { o ->
        Refund(server.nextId(), o, server.catalogue.refund_reasons[0], "", "128.00", LocalDateTime.now())
            .also { it.status = status; o.refund = it; server.refunds[it.id] = it }
    }

    /**
     * Uses catalogue complaint type 1; each pair is a stored path and its kind ("video" or
     * "image"), kept in the given order, which fixes the attachment positions that the detail test
     * taps.
     */
    private fun complaint(vararg files: Pair<String, String>) = order().let { o ->
        Complaint(server.nextId(), o, server.catalogue.complaint_types[1], "技师态度不好", files.toList(), LocalDateTime.now())
            .also { o.complaint = it; server.complaints[it.id] = it }
    }

    /**
     * TextView.text is a CharSequence, so it is turned into a String before assertEquals compares
     * it with string literals.
     */
    private fun TextView.string() = text.toString()

    /** Shows the load-more footer at [position] while the server is unreachable, then taps its retry with the server back. */
    private fun RecyclerView.failLoadMoreThenRetry(position: Int) {
        // Points the next page request at an unreachable port; laying out the row at position, the
        // footer after the loaded rows, brings the footer on screen.
        System.setProperty("privevik.api.root", "http://127.0.0.1:1/")
        item(position)
        // The footer is laid out again on each poll, so the wait sees its error view once the
        // failed state has been bound.
        waitFor { item(position).findViewById<View>(R.id.load_more_error).isShown }
        // The root is restored before the tap so that the retry reaches the live server; swapping
        // these two steps would make the retry fail as well.
        System.setProperty("privevik.api.root", server.apiRoot)
        tap(position, R.id.load_more_error)
    }

    @Test
    fun commentsPageRefreshAndDelete() {
        storeLogin()
        // Twelve comments make one full page of ten and a second page of two; the list is newest
        // first, so row 0 shows 评价11.
        repeat(12) { comment("评价$it") }
        val page = openTool<CommentManageActivity>(R.string.my_comment)
        val list = page.binding.rvCommentManage
        waitFor { page.commentManageAdapter.items.size == 10 }
        assertEquals("评价11", list.item(0).findViewById<TextView>(R.id.tv_comment_content).string())
        // Position 10 is the footer that follows the ten loaded rows.
        list.failLoadMoreThenRetry(10)
        waitFor { page.commentManageAdapter.items.size == 12 }
        // The retry appends just the last two, with no duplicates, and the whole list stays newest
        // first, 评价11 down to 评价0.
        assertEquals((11 downTo 0).map { "评价$it" }, page.commentManageAdapter.items.map { it.content })

        comment("新的评价")
        // A refresh reloads from the first page, so the list falls back to ten rows with the new
        // comment on top.
        page.onRefresh()
        waitFor { page.commentManageAdapter.items.size == 10 && page.commentManageAdapter.items[0].content == "新的评价" }

        list.tap(0, R.id.tv_delete)
        confirmDialog()
        waitFor { page.commentManageAdapter.items.size == 9 }
        // Thirteen comments were created, and deleting one leaves 12 on the server; the one
        // removed is the newest.
        assertEquals(12, server.comments.size)
        assertTrue(server.comments.values.none { it.content == "新的评价" })
    }

    @Test
    fun refundTabsByStatusAndPaged() {
        storeLogin()
        // Eleven refunds in review and one done: the all tab's first page holds ten, the review
        // tab needs a second page for its eleventh, and the done tab holds one.
        repeat(11) { refund(Refund.REVIEW) }
        refund(Refund.DONE)
        val page = openTool<RefundManageActivity>(R.string.refund)
        // Finds the page fragment of tab i by the "f" tag that ViewPager2's FragmentStateAdapter
        // gives its pages; the cast throws if that tab's page has not been created yet.
        fun tab(i: Int) = page.supportFragmentManager.findFragmentByTag("f$i") as RefundManageFragment
        waitFor { tab(0).refundManageAdapter.items.size == 10 }
        page.binding.tabLayout.getTabAt(2)!!.select()
        waitFor { tab(2).refundManageAdapter.items.size == 1 }
        assertEquals("已退款", tab(2).refundManageRecyclerView.item(0).findViewById<TextView>(R.id.tv_refund_status).string())
        page.binding.tabLayout.getTabAt(1)!!.select()
        waitFor { tab(1).refundManageAdapter.items.size == 10 }
        tab(1).refundManageRecyclerView.failLoadMoreThenRetry(10)
        waitFor { tab(1).refundManageAdapter.items.size == 11 }
        // distinctBy on back_id checks that the retried page added no row twice; 11 is the number
        // of review refunds seeded.
        assertEquals(11, tab(1).refundManageAdapter.items.distinctBy { it.back_id }.size)
        assertTrue(tab(1).refundManageAdapter.items.all { it.status_back == Refund.REVIEW })
    }

    @Test
    fun complaintTabsOpenTheDetailAndRevoke() {
        storeLogin()
        // One complaint is answered as upheld and the other left open, so the all tab lists two
        // and tab 1 lists only the open one.
        complaint().also { server.replyComplaint(it.id, upheld = true) }
        val open = complaint()
        val page = openTool<ComplaintManageActivity>(R.string.complaint_manage)
        fun tab(i: Int) = page.supportFragmentManager.findFragmentByTag("f$i") as ComplaintManageFragment
        waitFor { tab(0).complaintManageAdapter.items.size == 2 }
        page.binding.tabLayout.getTabAt(1)!!.select()
        waitFor { tab(1).complaintManageAdapter.items.size == 1 }
        val row = tab(1).complaintManageRecyclerView
        row.tap(0)
        // Tapping the row starts the detail page with the complaint's id in its bundle.
        assertEquals(open.id, startedBy<ComplaintDetailActivity>(page).bundle.getString("id"))

        row.tap(0, R.id.tv_revocation_complaint)
        confirmDialog()
        waitFor { tab(1).complaintManageAdapter.items.isEmpty() } // every tab reloads
        // After the revoke, the open complaint holds status "3", and the all tab labels it 已撤销.
        assertEquals("3", open.status)
        assertEquals(page.getString(R.string.revocation_success), toast)
        assertEquals("已撤销", tab(0).complaintManageAdapter.items.single { it.id == open.id }.status_text)
    }

    @Test
    fun complaintsRetryTheFailedPage() {
        storeLogin()
        // Eleven complaints: ten on the first page, and the eleventh appears only after the failed
        // load-more is retried.
        repeat(11) { complaint() }
        val page = openTool<ComplaintManageActivity>(R.string.complaint_manage)
        val tab = page.supportFragmentManager.findFragmentByTag("f0") as ComplaintManageFragment
        waitFor { tab.complaintManageAdapter.items.size == 10 }
        tab.complaintManageRecyclerView.failLoadMoreThenRetry(10)
        waitFor { tab.complaintManageAdapter.items.size == 11 }
        assertEquals(11, tab.complaintManageAdapter.items.distinctBy { it.id }.size)
    }

    @Test
    fun complaintDetailShowsTextsReplyAndAttachments() {
        storeLogin()
        // The attachments in order are one video and then two images, and the detail's file list
        // keeps that order.
        val complaint = complaint("complaint/v1" to "video", "complaint/i1" to "image", "complaint/i2" to "image")
        server.replyComplaint(complaint.id, upheld = true, reply = "已对技师进行处理")
        val page = openTool<ComplaintManageActivity>(R.string.complaint_manage)
        val list = (page.supportFragmentManager.findFragmentByTag("f0") as ComplaintManageFragment).complaintManageRecyclerView
        waitFor { list.adapter!!.itemCount > 0 }
        list.tap(0)
        val detail = startedBy<ComplaintDetailActivity>(page)
        // Waiting for the reply text makes sure the detail data has loaded before the other fields
        // are read.
        waitFor { detail.binding.tvReplyContent.string() == "已对技师进行处理" }
        with(detail.binding) {
            assertEquals(listOf(complaint.order.sn, "悦康推拿馆", "王师傅", "服务态度差", "技师态度不好"),
                listOf(tvOrderNumber, tvMerchantName, tvMassagistName, tvComplaintReason, tvComplaintContent).map { it.string() })
            assertTrue(llMassagistNameView.isShown && tvProcessingTime.string().isNotEmpty())
            rvComplaintFiles.tap(0)
            // A video opens by a storage URL made from the API root plus "storage/" plus the
            // stored path.
            assertEquals("${server.apiRoot}storage/complaint/v1", startedBy<VideoActivity>(detail).bundle.getString("path"))
            rvComplaintFiles.tap(2)
            val preview = startedBy<PreviewImageActivity>(detail).bundle
            // Position 2 is the second image; the preview gets only the two images, with the video
            // left out, so its index is 1 of 2.
            assertEquals(1, preview.getInt("preview_image_select_index"))
            assertEquals(2, preview.getParcelableArrayList<android.os.Parcelable>("preview_image_data")!!.size)
        }
    }
}

/*
 * Tests filing a complaint with image and video attachments, and revoking a complaint from the
 * order detail, under Robolectric against the test server. pick() taps the file grid's last cell,
 * chooses image or video in the dialog, and feeds a LocalMedia straight to the result listener
 * that PictureSelector holds, as the gallery would on return. deviceVideo() registers shadow
 * extractor and codec entries so the app can read the clip. The first test breaks the storage root
 * to make one upload fail, restores it, and confirms again, then checks that both files were
 * stored.
 */
package com.privevik.client.ui.order

import android.Manifest
import android.app.Activity
import android.media.MediaFormat
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.privevik.client.R
import com.privevik.client.ui.order.activity.ComplaintActivity
import com.privevik.client.ui.order.activity.OrderDetailActivity
import com.privevik.client.ui.previewimage.activity.PreviewImageActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

class ComplaintTest : OrderTestSupport() {

    /** What the gallery (PictureSelector) hands back for the pick it was opened for. */
    private fun pick(page: ComplaintActivity, option: Int, file: File, mimeType: String) {
        val files = page.findViewById<RecyclerView>(R.id.rv_complaint_files)
        // The last child of the file grid is the add cell, and tapping it opens the image-or-video
        // choice dialog.
        files.getChildAt(files.childCount - 1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the selector ignores taps within 600 ms
        clickDialog(option)
        // Hands the picked file to the listener that the selector config registered for this pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(file.path, mimeType)))
        idle()
    }

    /** The device's media: a one-track H.264 clip and a codec that passes frames through. */
    private fun deviceVideo(file: File) {
        // A 320x240 AVC track whose KEY_DURATION of 1,000,000 microseconds is one second, with
        // 3000 bytes of sample data.
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240).apply { setLong(MediaFormat.KEY_DURATION, 1_000_000) }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.path), format, ByteArray(3000) { it.toByte() })
        // 4096 is the input and the output buffer size, and each input buffer is copied to output
        // unchanged.
        val passThrough = ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) }
        // Registering both a decoder and an encoder for AVC lets a decode-then-encode pass over
        // the clip run to the end.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, passThrough)
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, passThrough)
    }

    @Test
    fun complaintWithFilesUploadsResumesAfterAFailureAndSubmits() {
        val id = placeOrder(shipping = 5)
        val app = RuntimeEnvironment.getApplication()
        // These media permissions are granted up front, so the selector finds them already given.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val image = File(app.cacheDir, "a.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val video = File(app.cacheDir, "b.mp4").apply { writeBytes(ByteArray(10)) }
        deviceVideo(video)
        val page = launch<ComplaintActivity>(id)
        val options = page.findViewById<RecyclerView>(R.id.rv_complaint_option)
        // The server's complaint types are listed as five options; option 1 is the type that the
        // end of the test reads back as 服务态度差.
        waitUntil { options.childCount == 5 }
        options.getChildAt(1).performClick()
        page.findViewById<EditText>(R.id.et_complaint_reason).setText("技师态度很差")
        pick(page, R.id.ll_image_view, image, "image/png")
        pick(page, R.id.ll_image_view, File(app.cacheDir, "c.png").apply { writeBytes(byteArrayOf(9)) }, "image/png")
        pick(page, R.id.ll_video_view, video, "video/mp4")
        val files = page.findViewById<RecyclerView>(R.id.rv_complaint_files)
        // Three picks plus the add cell give four children; deleting child 1 (c.png) leaves a.png,
        // b.mp4 and the add cell.
        assertEquals(4, files.childCount)
        files.getChildAt(0).performClick()
        assertEquals(PreviewImageActivity::class.java.name, page.nextStarted().component!!.className)
        files.getChildAt(1).findViewById<View>(R.id.iv_delete).performClick()
        idle()
        assertEquals(3, files.childCount)

        // A storage root under a path the server does not serve makes the upload fail and brings
        // up the upload-failed dialog.
        System.setProperty("privevik.storage.root", server.apiRoot + "nowhere/")
        page.click(R.id.btn_submit)
        clickDialog(R.id.btn_confirm)
        waitUntil { dialog().findViewById<TextView>(R.id.tv_tips_content)?.text == string(R.string.upload_failed_tips) }
        // The root is restored before the confirm, so that confirm uploads again to the real
        // storage.
        System.setProperty("privevik.storage.root", server.storageRoot)
        clickDialog(R.id.btn_confirm)
        waitUntil { page.isFinishing }
        assertEquals(string(R.string.submit_success), toast())
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val complaint = server.orders.getValue(id).complaint!!
        assertEquals("服务态度差" to "技师态度很差", complaint.type.type_name to complaint.desc)
        // Only the kept image and the video reach the server, in the order they were picked.
        assertEquals(listOf("image", "video"), complaint.files.map { it.second })
        // The image must be stored byte for byte, while the video is only checked for being
        // non-empty, since its stored bytes need not match the file.
        assertArrayEquals(image.readBytes(), server.storedFile(complaint.files[0].first))
        assertTrue(server.storedFile(complaint.files[1].first)!!.isNotEmpty())
    }

    @Test
    fun aNotUpheldComplaintIsRevokedFromTheDetail() {
        val id = placeOrder(shipping = 5)
        // The complaint is filed straight through the API with no files, so only the revoke runs
        // through the UI.
        api("api/user-complaint/do-complaint", "order_id" to id, "type_id" to "1", "desc" to "迟到半小时", "files" to "")
        val complaint = server.orders.getValue(id).complaint!!
        // A complaint answered as not upheld is what makes the detail page show the revoke button.
        server.replyComplaint(complaint.id, upheld = false)
        val page = launch<OrderDetailActivity>(id)
        waitUntil { page.findViewById<View>(R.id.tv_revocation_complaint).visibility == View.VISIBLE }
        page.click(R.id.tv_revocation_complaint)
        clickDialog(R.id.btn_confirm)
        waitUntil { toast() == string(R.string.revocation_success) }
        assertEquals("3", complaint.status)
        // The revoke sets the complaint's status to "3" and clears it from the order.
        assertEquals(null, server.orders.getValue(id).complaint)
    }
}

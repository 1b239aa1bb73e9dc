package com.privevik.client.ui.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.privevik.client.ui.main.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

class VideoActivityTest : AppTest() {

    @Test
    fun playsAndOffersReplayAtTheEnd() {
        val url = server.apiRoot + "media/intro.mp4"
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoActivity::class.java)
            .putExtra("bundle_data", Bundle().apply { putString("url", url) })
        val page = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        // Robolectric's VideoView shadow is the device: it takes the listeners and play state
        val video = shadowOf(page.binding.videoView)
        assertEquals(url, video.videoURIString)
        assertEquals(View.VISIBLE, page.binding.pbLoading.visibility)

        video.onPreparedListener.onPrepared(null)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        assertEquals(View.GONE, page.binding.pbLoading.visibility)

        video.onCompletionListener.onCompletion(null)
        assertEquals(View.VISIBLE, page.binding.llReplay.visibility)
        page.binding.llReplay.performClick()
        assertEquals(View.GONE, page.binding.llReplay.visibility)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }
}

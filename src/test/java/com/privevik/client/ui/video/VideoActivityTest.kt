/*
 * Starts VideoActivity with a server media url in bundle_data and drives it through Robolectric's
 * VideoView shadow. The view must receive the url and a Referer header, and show the loading bar
 * until prepared. Then it must start playing and, on completion, show a replay bar whose tap hides
 * the bar and starts playback again.
 */
package com.privevik.client.ui.video

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.privevik.client.ui.main.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.util.ReflectionHelpers

class VideoActivityTest : AppTest() {

    @Test
    fun playsAndOffersReplayAtTheEnd() {
        val url = server.apiRoot + "media/intro.mp4"
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java)
            .putExtra("bundle_data", Bundle().apply { putString("url", url) })
        val page = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        // Robolectric's VideoView shadow is the device: it takes the listeners and the play state
        val video = shadowOf(page.binding.videoView)
        // mUri and mHeaders are VideoView's private fields, read by reflection to see exactly what
        // the activity passed to the view.
        assertEquals(url, ReflectionHelpers.getField<Uri>(page.binding.videoView, "mUri").toString())
        assertEquals(mapOf("Referer" to "https://media.example/"), ReflectionHelpers.getField(page.binding.videoView, "mHeaders"))
        assertEquals(View.VISIBLE, page.binding.pbLoading.visibility)

        // These are the listeners the activity registered; calling them with a null player acts as
        // the prepare and completion events.
        video.onPreparedListener.onPrepared(null)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        assertEquals(View.GONE, page.binding.pbLoading.visibility)

        video.onCompletionListener.onCompletion(null)
        assertEquals(View.VISIBLE, page.binding.llReplay.visibility)
        page.binding.llReplay.performClick()
        assertEquals(View.GONE, page.binding.llReplay.visibility)
        // The replay tap starts the video again, so the shadow state is back to START.
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }
}

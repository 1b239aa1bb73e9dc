/*
 * Opens PreviewImageActivity through PreviewImageUtil from a bare caller activity, with three
 * image urls and start index 1. It checks the pager position, the counter text and the indicator
 * count, then checks that tapping the shown page closes the screen.
 */
package com.privevik.client.ui.previewimage

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.privevik.client.ui.main.AppTest
import com.privevik.client.ui.previewimage.activity.PreviewImageActivity
import com.privevik.client.ui.previewimage.entity.PreviewImageItemData
import com.privevik.client.ui.previewimage.utlis.PreviewImageUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class PreviewImageActivityTest : AppTest() {

    @Test
    fun pagerAtTheGivenIndexWithCounterAndTapCloses() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val images = arrayListOf("a", "b", "c").mapTo(ArrayList()) { PreviewImageItemData(server.apiRoot + "img/$it.png") }
        PreviewImageUtil.startPreviewImage(caller, images, 1)
        val page = startedBy<PreviewImageActivity>(caller)
        // waitFor idles the main looper once and returns at once, so work posted during launch is
        // done before the checks.
        waitFor { true }

        assertEquals(1, page.binding.viewPager.currentItem)
        // Index 1 of three reads as 2 / 3, so the counter is one-based.
        assertEquals("2 / 3", page.binding.tvIndicator.text.toString())
        assertEquals(3, page.binding.rvIndicator.adapter?.itemCount)

        // The pager's first child is the RecyclerView that holds its pages, so the page at
        // position 1 can be tapped through its view holder.
        val pages = page.binding.viewPager.getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(page.isFinishing)
    }
}

/*
 * Checks how MultipleStatusLayout switches between its status views and the content child. shown()
 * lists the visible children by tag and names an untagged child content, so each assertion states
 * which single view is visible. The first test walks through loading, content and load error, and
 * checks that a tap retries only in the error state. The second checks that a custom common-error
 * layout replaces the default one.
 */
package com.privevik.client.widget

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.privevik.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultipleStatusLayoutTest {

    /**
     * Status views carry their MultipleStatus as the tag; the content child has none, so it maps
     * to content.
     */
    private fun MultipleStatusLayout.shown(): List<Any?> =
        (0 until childCount).map { getChildAt(it) }.filter { it.visibility == View.VISIBLE }
            .map { it.tag ?: "content" }

    @Test
    fun switchesLoadingContentErrorAndRetries() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The TextView added here is the content that showContentView brings back.
        val layout = MultipleStatusLayout(activity).apply { addView(TextView(activity)) }
        activity.setContentView(layout)
        var retries = 0
        // The retry listener switches back to loading, which the last assertion relies on.
        layout.setOnRetryClickListener {
            retries++
            layout.showLoadingView()
        }

        layout.showLoadingView()
        assertEquals(listOf(MultipleStatusLayout.MultipleStatus.LOADING), layout.shown())
        // A tap while loading does not retry.
        layout.performClick()
        assertEquals(0, retries)

        layout.showContentView()
        assertEquals(listOf("content"), layout.shown())

        layout.showLoadErrorView()
        assertEquals(listOf(MultipleStatusLayout.MultipleStatus.LOAD_ERROR), layout.shown())
        // A tap in the load-error state counts exactly one retry.
        layout.performClick()
        assertEquals(1, retries)
        assertEquals(listOf(MultipleStatusLayout.MultipleStatus.LOADING), layout.shown())
    }

    @Test
    fun aCustomLayoutTakesThePlaceOfTheStatusView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val layout = MultipleStatusLayout(activity)
        fun errorViews() = (0 until layout.childCount).map { layout.getChildAt(it) }
            .filter { it.tag == MultipleStatusLayout.MultipleStatus.COMMON_ERROR }

        layout.showCommonErrorView()
        // Exactly one view is tagged COMMON_ERROR after the default is shown.
        val default = errorViews().single()
        layout.showCommonErrorView(R.layout.multiple_status_massagist_error)
        layout.showCommonErrorView(R.layout.multiple_status_massagist_error)
        // After two calls with the custom layout, one error view remains and it is not the
        // default, so the default was replaced and the repeat added no second copy.
        val custom = errorViews().single()
        assertNotSame(default, custom)
        assertEquals(View.VISIBLE, custom.visibility)
    }
}

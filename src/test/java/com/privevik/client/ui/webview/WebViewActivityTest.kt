/*
 * Opens WebViewActivity in three ways: with an article code, whose text the server returns and
 * which is loaded as data with a base URL; with a plain url, loaded directly; and with no bundle,
 * which shows the data-error dialog whose confirm finishes the page.
 */
package com.privevik.client.ui.webview

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.privevik.client.R
import com.privevik.client.ui.main.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WebViewActivityTest : AppTest() {

    private fun open(bundle: Bundle?): WebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
        // A null bundle leaves the extra out entirely, which is the case the last test covers.
        if (bundle != null) intent.putExtra("bundle_data", bundle)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun articleByCodeFromTheServer() {
        val page = open(Bundle().apply {
            putString("title", "用户协议")
            putString("article_code", "YXDJ_User_Protocol_Android")
        })
        val webView = shadowOf(page.binding.webView)
        // The article arrives from the server off the main thread, so this waits for the
        // loadDataWithBaseURL call.
        waitFor { webView.lastLoadDataWithBaseURL != null }
        assertTrue(webView.lastLoadDataWithBaseURL.data.contains("欢迎使用严选到家"))
        assertEquals("用户协议", page.findViewById<TextView>(R.id.tv_center_title).text.toString())
    }

    @Test
    fun pageByUrl() {
        val url = server.apiRoot + "img/page.png"
        val page = open(Bundle().apply { putString("url", url) })
        // A url is loaded during setup, so it is checked without waiting.
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
    }

    @Test
    fun noBundleShowsTheDataErrorDialogThatClosesThePage() {
        val page = open(null)
        assertEquals(page.getString(R.string.data_error), dialogView<TextView>(R.id.tv_tips_content).text.toString())
        // Confirm runs the dialog's default action, which finishes the page.
        dialogView<TextView>(R.id.btn_confirm).performClick()
        assertTrue(page.isFinishing)
    }
}

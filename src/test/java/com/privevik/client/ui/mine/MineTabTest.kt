package com.privevik.client.ui.mine

import android.content.ClipboardManager
import android.content.Context
import com.privevik.client.R
import com.privevik.client.ui.mine.activity.BusinessCooperationActivity
import com.privevik.client.ui.mine.activity.LogoffAccountActivity
import com.privevik.client.ui.mine.activity.PersonalDataCollectionListActivity
import com.privevik.client.ui.mine.activity.SettingActivity
import com.privevik.client.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

class MineTabTest : MineTest() {

    @Test
    fun settingsOpenTheDataCollectionArticles() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.rvSetting.tap(1)
        assertEquals("YXDJ_Third_Party_Date_Share_Android", startedBy<WebViewActivity>(settings).bundle.getString("article_code"))

        settings.binding.rvSetting.tap(0)
        val list = startedBy<PersonalDataCollectionListActivity>(settings)
        val codes = (0 until 5).map {
            list.binding.rvCollectionList.tap(it)
            startedBy<WebViewActivity>(list).bundle.getString("article_code")
        }
        assertEquals(listOf("YXDJ_User_Basic_Information_Android", "YXDJ_User_Identity_Information_Android", "YXDJ_Account_Information_Android",
            "YXDJj_Location_Information_Android", "YXDJ_Device_Information_Android"), codes)
    }

    @Test
    fun logoffDeletesTheAccount() {
        storeLogin()
        val logoff = openTool<LogoffAccountActivity>(R.string.logoff_account)
        logoff.binding.tvLogoffProtocol.performClick()
        assertEquals("YXDJ_Logoff_Protocol_Android", startedBy<WebViewActivity>(logoff).bundle.getString("article_code"))

        logoff.binding.btnSubmit.performClick()
        confirmDialog()
        waitFor { logoff.isFinishing } // the loading dialog stays 2.5 s
        assertFalse(mobile in server.users)
    }

    @Test
    fun businessCooperationCopiesThePhoneNumber() {
        val page = openTool<BusinessCooperationActivity>(R.string.business_cooperation)
        page.binding.btnCopyPhone.performClick()
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("13000000000", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", toast)
    }
}

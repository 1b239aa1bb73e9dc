/*
 * Covers the Mine tab itself: its tools logged out and logged in, logout, a session that cannot be
 * refreshed, the hot and browsing-history massagist lists, the settings articles, account logoff
 * and business cooperation. Screens started from the tab are built from main.get() through
 * startedBy, and each article page is identified by the article_code in its bundle. Logged out,
 * the tab shows 登录/注册 and 7 tools; logged in, it shows the mobile and 9 tools.
 */
package com.privevik.client.ui.mine

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.privevik.client.R
import com.privevik.client.entity.LocationData
import com.privevik.client.ui.appointment.activity.MassagistDetailActivity
import com.privevik.client.ui.login.activity.OneKeyLoginActivity
import com.privevik.client.ui.mine.activity.BusinessCooperationActivity
import com.privevik.client.ui.mine.activity.LogoffAccountActivity
import com.privevik.client.ui.mine.activity.PersonalDataCollectionListActivity
import com.privevik.client.ui.mine.activity.RefundManageActivity
import com.privevik.client.ui.mine.activity.SettingActivity
import com.privevik.client.ui.webview.WebViewActivity
import com.privevik.client.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class MineTabTest : MineTest() {

    @Test
    fun loggedOutToolsThenLoginThenLogout() {
        openMineTab()
        assertEquals("登录/注册", mine.binding.tvUserName.text.toString())
        assertEquals(7, toolTitles().size)
        tapTool(R.string.refund) // needs a login: the login screen opens instead
        startedBy<OneKeyLoginActivity>(main.get())
        tapTool(R.string.privacy_policy)
        // The privacy policy needs no login and opens its article in WebViewActivity.
        assertEquals("YXDJ_Privacy_Policy_Android", startedBy<WebViewActivity>(main.get()).bundle.getString("article_code"))

        // With the property set, the one-key login that opens when the name is tapped finishes by
        // itself.
        System.setProperty("privevik.onekey.phone", mobile)
        mine.binding.tvUserName.performClick()
        val login = startedBy<OneKeyLoginActivity>(main.get())
        // Waits for both the login page to finish and the tab to show the number.
        waitFor { login.isFinishing && mine.binding.tvUserName.text.toString() == mobile }
        assertEquals(listOf("退款/售后", "意见反馈", "投诉管理", "我的评价", "隐私政策", "我的地址", "注销账号", "退出登录", "商务合作"), toolTitles())
        tapTool(R.string.refund)
        startedBy<RefundManageActivity>(main.get())

        // Logout asks for confirmation first; afterwards the token is cleared and the tools go
        // back to 7.
        tapTool(R.string.logout)
        confirmDialog()
        waitFor { mine.binding.tvUserName.text.toString() == "登录/注册" } // after the 1.5 s loading dialog
        assertNull(CacheUtil.tokenData)
        assertEquals(7, toolTitles().size)
    }

    @Test
    fun aSessionThatCannotBeRefreshedLeavesTheMineTabLoggedOut() {
        storeLogin()
        openMineTab()
        waitFor { mine.binding.tvUserName.text.toString() == mobile }
        server.expireTokens(refreshToo = true)
        // Back on the tab, its browsing history is asked for: 401, the refresh is refused.
        main.get().findViewById<View>(R.id.ll_bottom_navigation_bar_1).performClick()
        main.get().findViewById<View>(R.id.ll_bottom_navigation_bar_3).performClick()
        // The refused refresh shows up as the name reverting and the cached token being cleared.
        waitFor { mine.binding.tvUserName.text.toString() == "登录/注册" }
        assertNull(CacheUtil.tokenData)
    }

    @Test
    fun hotMassagistsThenBrowsingHistory() {
        // Marking the permission as already asked and caching Beijing lets the hot list load
        // without a prompt.
        CacheUtil.isFirstRequestLocationPermission = false
        CacheUtil.locationData = LocationData("7", "北京", "39.915", "116.404")
        openMineTab()
        val hot = mine.binding.rvHotMassagist
        val history = mine.binding.rvBrowsingHistoryMassagist
        waitFor { hot.isShown && hot.adapter!!.itemCount == 4 } // logged out: Beijing's four massagists
        assertFalse(history.isShown)

        // logged in with nothing viewed yet: still the hot list; a row opens the detail, which the server records
        storeLogin()
        // Pausing and resuming makes the tab load again, now logged in.
        main.pause().resume()
        // Tapping hot row 1 opens the detail, and the server records that massagist's id in the
        // user's history.
        hot.tap(1)
        val id = startedBy<MassagistDetailActivity>(main.get()).bundle.getString("id")!!
        waitFor { server.users.getValue(mobile).history == listOf(id) }
        // On the next resume the tab finds a history, so it shows that list and hides the hot
        // list.
        main.pause().resume()
        waitFor { history.isShown && history.adapter!!.itemCount == 1 }
        assertFalse(hot.isShown)
        assertEquals(id, mine.getBrowsingHistoryMassagistAdapter().items[0].massage_id)
        history.tap(0)
        assertEquals(id, startedBy<MassagistDetailActivity>(main.get()).bundle.getString("id"))
    }

    @Test
    fun settingsOpenTheDataCollectionArticles() {
        openMineTab()
        mine.binding.ivSetting.performClick()
        val settings = startedBy<SettingActivity>(main.get())
        // Settings row 1 opens the third-party sharing article; row 0 opens a list whose five rows
        // open the five collection articles in order.
        settings.binding.rvSetting.tap(1)
        assertEquals("YXDJ_Third_Party_Date_Share_Android", startedBy<WebViewActivity>(settings).bundle.getString("article_code"))

        settings.binding.rvSetting.tap(0)
        val list = startedBy<PersonalDataCollectionListActivity>(settings)
        val codes = (0 until 5).map {
            list.binding.rvCollectionList.tap(it)
            startedBy<WebViewActivity>(list).bundle.getString("article_code")
        }
        assertEquals(listOf("YXDJ_User_Basic_Information_Android", "YXDJ_User_Identity_Information_Android", "YXDJ_Account_Information_Android",
            "YXDJ_Location_Information_Android", "YXDJ_Device_Information_Android"), codes)
    }

    @Test
    fun logoffDeletesTheAccountAndLogsOut() {
        storeLogin()
        val logoff = openTool<LogoffAccountActivity>(R.string.logoff_account)
        logoff.binding.tvLogoffProtocol.performClick()
        assertEquals("YXDJ_Logoff_Protocol_Android", startedBy<WebViewActivity>(logoff).bundle.getString("article_code"))

        // After confirmation the server removes the user, the page finishes, and the tab shows the
        // logged-out state.
        logoff.binding.btnSubmit.performClick()
        confirmDialog()
        waitFor { logoff.isFinishing } // the loading dialog stays 2.5 s
        assertFalse(mobile in server.users)
        waitFor { mine.binding.tvUserName.text.toString() == "登录/注册" }
        assertNull(CacheUtil.tokenData)
    }

    @Test
    fun businessCooperationCopiesThePhoneNumber() {
        val page = openTool<BusinessCooperationActivity>(R.string.business_cooperation)
        // No login is needed: the button puts the number on the clipboard and toasts 复制成功.
        page.binding.btnCopyPhone.performClick()
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("13000000000", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", toast)
    }
}

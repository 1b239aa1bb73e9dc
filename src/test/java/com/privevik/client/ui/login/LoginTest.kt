/*
 * Drives the login routes against the in-process server and checks the outcome through
 * LoginUtil.loginStatus and the cached token: one-key login with and without a SIM number,
 * SMS-code login through the captcha page, and the refresh of a stale token. Each test builds its
 * screens with Robolectric and then waits with waitFor, because the app's requests finish on other
 * threads. A screen started by another is built from its recorded intent by startedBy. The
 * privevik.onekey.phone property decides what the one-key page finds, and AppTest.stopServer
 * clears it after every test.
 */
package com.privevik.client.ui.login

import android.app.Activity
import android.widget.TextView
import com.privevik.client.R
import com.privevik.client.network.model.NetworkModel
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.ui.login.activity.CaptchaActivity
import com.privevik.client.ui.login.activity.LoginActivity
import com.privevik.client.ui.login.activity.OneKeyLoginActivity
import com.privevik.client.ui.login.entity.LoginSuccessData
import com.privevik.client.ui.main.AppTest
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.LoginUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

class LoginTest : AppTest() {

    /** A login-gated action opens the one-key login, as LoginUtil does. */
    private fun openOneKeyLogin(): OneKeyLoginActivity {
        // AppTest's setup clears the cached token, so isLoginStatus is expected to start the
        // one-key login on this bare caller rather than run the block; the error fails the test if
        // the block runs.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginUtil.isLoginStatus(caller) { error("not logged in yet") }
        return startedBy(caller)
    }

    @Test
    fun oneKeyLoginWithTheSimNumberLogsIn() {
        // With this number set, the one-key page logs in and finishes without any taps.
        System.setProperty("privevik.onekey.phone", "13800000001")
        val page = openOneKeyLogin()
        waitFor { page.isFinishing }
        assertTrue(LoginUtil.loginStatus)
        assertEquals("13800000001", CacheUtil.tokenData?.mobile)
    }

    @Test
    fun oneKeyLoginWithoutSimNumberOpensSmsLogin() {
        // With no property set, the page finishes and starts LoginActivity instead, and the user
        // stays logged out.
        val page = openOneKeyLogin()
        waitFor { page.isFinishing }
        startedBy<LoginActivity>(page)
        assertFalse(LoginUtil.loginStatus)
    }

    @Test
    fun smsCodeLoginThroughTheCaptcha() {
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        page.binding.etPhone.setText("13800000002")
        page.binding.tvGetCode.performClick()
        val captcha = startedBy<CaptchaActivity>(page)
        val webView = captcha.binding.webView
        // The captcha page loads a bundled HTML asset whose script never runs here, so the test
        // calls the registered "result" interface itself with a success payload (ret 0, a ticket
        // and a randstr).
        assertEquals("file:///android_asset/Captcha.html", shadowOf(webView).lastLoadedUrl)
        // the page's confirm button: the "result" interface with a ticket and randstr
        (shadowOf(webView).getJavascriptInterface("result") as CaptchaActivity)
            .getVerificationResult("""{"ret":0,"ticket":"t1","randstr":"r1"}""")
        waitFor { captcha.isFinishing }
        // The captcha was started for a result; sending RESULT_OK back to the login page makes it
        // request the SMS code, and the disabled get-code button shows that the request went out
        // before the server's code is read.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        waitFor { !page.binding.tvGetCode.isEnabled }
        val code = server.lastSmsCode("13800000002")!!

        // a wrong code, protocol not ticked: the tips dialog, agree ticks it and logs in
        page.binding.etCode.setText(if (code == "000000") "111111" else "000000")
        page.binding.btnLogin.performClick()
        // With the protocol unticked, login first shows a tips dialog; agree ticks the box and
        // goes on to the server, which refuses with 验证码错误 in the tips dialog.
        dialogView<TextView>(R.id.btn_agree).performClick()
        assertTrue(page.isSelectProtocol)
        waitFor { latestDialog?.findViewById<TextView>(R.id.tv_tips_content)?.text?.toString() == "验证码错误" }
        assertFalse(LoginUtil.loginStatus)

        page.binding.etCode.setText(code)
        page.binding.btnLogin.performClick()
        waitFor { page.isFinishing }
        assertEquals("13800000002", CacheUtil.tokenData?.mobile)
    }

    @Test
    fun staleTokenIsRefreshedAndARefusedRefreshLogsOut() {
        val session = server.loginUser("13800000003")
        // Logs in through LoginUtil.login with a server-issued session, skipping the screens; the
        // page only serves as the owner of the request and its subscriber.
        LoginUtil.login(LoginSuccessData(session.token, session.refreshToken, "0", session.userId, session.mobile))
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        server.expireTokens()
        var loaded = false
        NetworkModel.getUserData(page).subscribeDefault(page, { loaded = true })
        waitFor { loaded }
        // Once the access token has expired, getUserData still succeeds and the cached token has
        // changed, so the request went through with a refreshed token.
        assertNotEquals(session.token, CacheUtil.tokenData?.token)

        // With the refresh token refused too, the success block must not run, and the app ends the
        // login instead.
        server.expireTokens(refreshToo = true)
        NetworkModel.getUserData(page).subscribeDefault(page, { error("refused refresh succeeded") })
        waitFor { !LoginUtil.loginStatus }
    }
}

/*
 * Checks app start and the main screen: the consent dialog on first open, the Orders tab behind a
 * login, and the two-press exit on back. Consent state lives in CacheUtil.isFirstOpenApp, which
 * AppTest resets to true before each test. The tabs are found by fragment tag.
 */
package com.privevik.client.ui.main

import android.view.View
import android.widget.TextView
import com.privevik.client.R
import com.privevik.client.ui.launch.LaunchActivity
import com.privevik.client.ui.login.activity.OneKeyLoginActivity
import com.privevik.client.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowOnBackInvokedDispatcher

class StartTest : AppTest() {

    /**
     * Tabs are tagged with their index as a string; the !! fails the test if no such tab was
     * added.
     */
    private fun MainActivity.tab(index: Int) = supportFragmentManager.findFragmentByTag("$index")!!

    @Test
    fun firstOpenAsksConsentThenTheHomeTabAndALaterStartSkipsConsent() {
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val agree = dialogView<TextView>(R.id.btn_confirm)
        assertEquals(launcher.getString(R.string.agree), agree.text.toString())
        // Agreeing clears isFirstOpenApp; the launcher then starts MainActivity and finishes, with
        // tab 0 shown and tabs 1 and 2 hidden.
        agree.performClick()
        assertFalse(CacheUtil.isFirstOpenApp)
        val main = startedBy<MainActivity>(launcher)
        assertTrue(launcher.isFinishing)
        assertTrue(main.tab(0).isVisible)
        assertTrue(main.tab(1).isHidden && main.tab(2).isHidden)

        // A second launch shows no new dialog, since the latest dialog is still the consent one,
        // and it goes straight to MainActivity.
        val consent = latestDialog
        val again = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertSame(consent, latestDialog)
        startedBy<MainActivity>(again)
    }

    @Test
    fun ordersTabWithoutALoginOpensTheLoginScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without a token, the Orders button starts the one-key login and tab 1 stays hidden.
        main.findViewById<View>(R.id.ll_bottom_navigation_bar_2).performClick()
        startedBy<OneKeyLoginActivity>(main)
        assertTrue(main.tab(1).isHidden)
    }

    @Test
    fun backOnTheMainScreenAsksOnceThenASecondPressWithinTwoSecondsLeaves() {
        // As on a device: the manifest's enableOnBackInvokedCallback (left out of ApplicationInfo by
        // Robolectric's manifest reader) and predictive back on
        RuntimeEnvironment.getApplication().applicationInfo.setEnableOnBackInvokedCallback(true)
        // setEnablePredictiveBack is reached by reflection with access forced, and it is invoked
        // with a null receiver as a static method.
        ShadowWindowOnBackInvokedDispatcher::class.java
            .getDeclaredMethod("setEnablePredictiveBack", Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(null, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Back is driven through the window's OnBackInvokedDispatcher, so the top callback is the
        // one MainActivity registered: the first call only toasts exit_tips, and a second call
        // straight after finishes the activity.
        val back = main.window.decorView.viewRootImpl.onBackInvokedDispatcher
        back.topCallback!!.onBackInvoked()
        assertEquals(main.getString(R.string.exit_tips), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        back.topCallback!!.onBackInvoked()
        assertTrue(main.isFinishing)
    }
}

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

class StartTest : AppTest() {

    private fun MainActivity.tab(index: Int) = supportFragmentManager.findFragmentByTag("$index")!!

    @Test
    fun firstOpenAsksConsentThenTheHomeTabAndALaterStartSkipsConsent() {
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val agree = dialogView<TextView>(R.id.btn_confirm)
        assertEquals(launcher.getString(R.string.agree), agree.text.toString())
        agree.performClick()
        assertFalse(CacheUtil.isFirstOpenApp)
        val main = startedBy<MainActivity>(launcher)
        assertTrue(launcher.isFinishing)
        assertTrue(main.tab(0).isVisible)
        assertTrue(main.tab(1).isHidden && main.tab(2).isHidden)

        val consent = latestDialog
        val again = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertSame(consent, latestDialog)
        startedBy<MainActivity>(again)
    }

    @Test
    fun ordersTabWithoutALoginOpensTheLoginScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_bottom_navigation_bar_2).performClick()
        startedBy<OneKeyLoginActivity>(main)
        assertTrue(main.tab(1).isHidden)
    }
}

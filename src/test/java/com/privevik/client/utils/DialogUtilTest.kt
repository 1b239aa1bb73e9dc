/*
 * Checks DialogUtil's normal and error dialogs on a bare AppCompatActivity. Every tap goes through
 * click, which requires the latest dialog to be showing before the tap and dismissed after it.
 */
package com.privevik.client.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.privevik.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogUtilTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun click(id: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(id).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun normalDialogConfirmAndCancelReachTheirCallbacks() {
        val calls = mutableListOf<String>()
        // The dialog is shown anew for each button; the order of the list shows which callback
        // each button reached.
        val show = {
            DialogUtil.showNormalDialog(
                activity, tipsText = "确定删除该地址吗？",
                cancelClickListener = { calls += "cancel" },
                confirmClickListener = { calls += "confirm" }
            )
        }
        show()
        click(R.id.btn_confirm)
        show()
        click(R.id.btn_cancel)
        assertEquals(listOf("confirm", "cancel"), calls)
    }

    @Test
    fun errorDialogFinishesItsActivityOnlyWithTheFlag() {
        var confirmed = 0
        // Given only a callback, confirm runs it once and leaves the activity open.
        DialogUtil.showErrorDialog(activity, "数据错误") { confirmed++ }
        click(R.id.btn_confirm)
        assertEquals(1, confirmed)
        assertFalse(activity.isFinishing)

        // With executeDefaultConfirmOperation set and no callback, confirm finishes the activity.
        DialogUtil.showErrorDialog(activity, "数据错误", executeDefaultConfirmOperation = true)
        click(R.id.btn_confirm)
        assertTrue(activity.isFinishing)
    }
}

/*
 * Exercises the Mine tools that need an account: feedback, the address list and the address form,
 * each opened by its title string through openTool after storeLogin. Results are checked both on
 * screen and in the server's records (server.users keyed by the mobile, server.feedbacks), so each
 * test proves that the request reached the server. Validation is read from the latest toast after
 * each submit, which follows the order in which the page tests its fields.
 */
package com.privevik.client.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.privevik.client.R
import com.privevik.client.entity.LocationData
import com.privevik.client.stubs.server.Address
import com.privevik.client.ui.appointment.activity.SelectAddressActivity
import com.privevik.client.ui.mine.activity.AddressActivity
import com.privevik.client.ui.mine.activity.AddressOperationActivity
import com.privevik.client.ui.mine.activity.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AccountTest : MineTest() {

    @Test
    fun feedbackNeedsTypeAndTextThenReachesTheServer() {
        storeLogin()
        val page = openTool<FeedbackActivity>(R.string.feedback)
        // An empty submit reports the missing type first; once row 0's type is picked, the missing
        // text is reported next.
        page.binding.btnSubmit.performClick()
        assertEquals(page.getString(R.string.feedback_type_tips), toast)
        page.binding.rvFeedbackType.tap(0)
        page.binding.btnSubmit.performClick()
        assertEquals(page.getString(R.string.input_feedback_content_tips), toast)
        page.binding.etFeedback.setText("希望增加夜间服务")
        page.binding.btnSubmit.performClick()
        waitFor { page.isFinishing }
        // The server's record joins the chosen type's label and the text exactly as shown.
        assertEquals(listOf("[2] 悦享上门-优化建议：希望增加夜间服务"), server.feedbacks(mobile))
    }

    @Test
    fun addressListSetsDefaultDeletesOpensTheFormAndPicks() {
        storeLogin()
        // The addresses go straight into the server's mutable list for this user, with address 1
        // as the default; later asserts read the same list back.
        val addresses = server.users.getValue(mobile).addresses
        addresses += Address("1", "李", mobile, "39.9", "116.4", "国贸商城|建国门外大街1号", "101室", true)
        addresses += Address("2", "王", "13900000000", "39.8", "116.3", "望京SOHO|望京街10号", "202室", false)
        val page = openTool<AddressActivity>(R.string.my_address)
        val list = page.binding.rvAddress
        waitFor { list.adapter!!.itemCount == 2 }
        // The row shows the part of position before the | followed by the detail: 国贸商城 and 101室.
        assertEquals("国贸商城 101室", list.item(0).findViewById<TextView>(R.id.tv_address).text.toString())

        // Making row 1 the default changes it on the server as well as in the adapter, so address
        // 2 becomes the single default.
        list.tap(1, R.id.ll_default_address_view)
        waitFor { page.getAddressAdapter().items[1].default == "1" }
        assertEquals("2", addresses.single { it.isDefault }.id)
        // Deleting address 2, the current default, leaves address 1, which the reloaded list shows
        // as the default again.
        list.tap(1, R.id.ll_delete_view)
        confirmDialog()
        waitFor { list.adapter!!.itemCount == 1 && page.getAddressAdapter().items[0].default == "1" } // reloaded: the default moved
        assertEquals(listOf("1" to true), addresses.map { it.id to it.isDefault })

        // Edit passes the row's id in the started form's bundle, and the new-address button passes
        // an empty id.
        list.tap(0, R.id.ll_edit_view)
        assertEquals("1", startedBy<AddressOperationActivity>(page).bundle.getString("id"))
        page.binding.btnNewAddress.performClick()
        assertEquals("", startedBy<AddressOperationActivity>(page).bundle.getString("id"))

        // the order settlement's pick: a row tap returns it
        val pick = Robolectric.buildActivity(AddressActivity::class.java, Intent(page, AddressActivity::class.java).putExtra("bundle_data",
            Bundle().apply { putString("start_source", "order_settlement_activity"); putString("address_id", "1") })).setup().get()
        waitFor { pick.binding.rvAddress.adapter!!.itemCount == 1 }
        pick.binding.rvAddress.tap(0)
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        assertEquals("1", shadowOf(pick).resultIntent.getStringExtra("address_id"))
    }

    @Test
    fun addressFormChecksFieldsThenAddsAndEdits() {
        storeLogin()
        val list = openTool<AddressActivity>(R.string.my_address)
        list.binding.btnNewAddress.performClick()
        val form = startedBy<AddressOperationActivity>(list)
        // The contact phone is filled in beforehand with the logged-in number.
        assertEquals(mobile, form.binding.etContactsPhone.text.toString())
        form.binding.btnOperation.performClick()
        assertEquals(form.getString(R.string.contacts_tips), toast)
        form.binding.etContacts.setText("李")
        form.binding.btnOperation.performClick()
        assertEquals(form.getString(R.string.select_current_address_tips), toast)
        form.binding.tvCurrentAddress.performClick()
        // The current-address field starts SelectAddressActivity for a result; the test answers
        // with a LocationData under bundle_data, as the picker would.
        val picker = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(SelectAddressActivity::class.java.name, picker.component!!.className)
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("bundle_data",
            LocationData(latitude = "39.91", longitude = "116.46", address = "建国门外大街1号", addressName = "国贸商城")))
        form.binding.btnOperation.performClick()
        assertEquals(form.getString(R.string.detail_address_tips), toast)
        form.binding.etDetailAddress.setText("101室")
        form.binding.btnOperation.performClick()
        waitFor { form.isFinishing }
        // The server stores the address name and the address joined by | as position, and the
        // detail as address.
        val saved = server.users.getValue(mobile).addresses.single()
        assertEquals(listOf("李", mobile, "39.91", "116.46", "国贸商城|建国门外大街1号", "101室"),
            listOf(saved.consignee, saved.mobile, saved.lat, saved.lng, saved.position, saved.address))

        // The form's result is handed back to the list by hand, and the list then reloads from the
        // server.
        shadowOf(list).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        waitFor { list.binding.rvAddress.adapter!!.itemCount == 1 }
        list.binding.rvAddress.tap(0, R.id.ll_edit_view)
        val edit = startedBy<AddressOperationActivity>(list)
        waitFor { edit.binding.etDetailAddress.text.toString() == "101室" }
        assertEquals("国贸商城", edit.binding.tvCurrentAddress.text.toString())
        edit.binding.etDetailAddress.setText("202室")
        edit.binding.btnOperation.performClick()
        waitFor { edit.isFinishing }
        // saved is the same server object, so the edit changed it in place: the detail is new and
        // the position is kept.
        assertEquals("202室" to "国贸商城|建国门外大街1号", saved.address to saved.position)
    }
}

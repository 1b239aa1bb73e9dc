/*
 * Drives the order settlement screen against the in-process test server that OrderTestSupport
 * starts. The first test adds an address and opens the screen with a massagist id and a service
 * id. It then picks a service time through the tips dialog and the ServiceTimeDialog list,
 * submits, and checks both the pay-page intent and the order the server stored. The second test
 * starts with no address, hands the screen the address pages' results through Robolectric's
 * receiveResult, and checks that the screen shows each returned address and warns when it is out
 * of range.
 */
package com.privevik.client.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.privevik.client.R
import com.privevik.client.ui.mine.activity.AddressActivity
import com.privevik.client.ui.mine.activity.AddressOperationActivity
import com.privevik.client.ui.order.activity.OrderSettlementActivity
import com.privevik.client.ui.order.activity.PayOrderActivity
import com.privevik.client.widget.dialog.ServiceTimeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OrderSettlementTest : OrderTestSupport() {

    @Test
    fun settlementAsksForATimeThenPlacesTheOrderAndOpensThePayPage() {
        // The address is added before launch; with none, the screen opens the add-address form at
        // once instead, as the second test shows.
        addAddress()
        val page = launch<OrderSettlementActivity>("", Bundle().apply {
            putString("massagist_id", MASSAGIST)
            putString("service_id", GOODS)
        })
        // The screen loads its data off the main thread, so this waits for the service name. The
        // address line is the part of the position before '|', followed by the detail in brackets.
        waitUntil { page.text(R.id.tv_service_name) == "全身推拿" }
        assertEquals("国贸大厦 (8层801)", page.text(R.id.tv_address_name))
        assertEquals("王师傅", page.text(R.id.tv_massagist_name))
        assertEquals("￥20.00", page.text(R.id.tv_fare))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.cl_massagist_info_view).visibility)

        // Ordering without a time does not submit; it shows a tips dialog asking for a service
        // time, and confirming that dialog opens the time list.
        page.click(R.id.btn_immediately_order)
        assertEquals(string(R.string.select_service_time_tips), dialog().findViewById<android.widget.TextView>(R.id.tv_tips_content)!!.text.toString())
        clickDialog(R.id.btn_confirm)
        // The time list fills only after its request returns, so this polls until the latest
        // dialog is a ServiceTimeDialog whose RecyclerView has rows.
        val times = waitFor { (dialog() as? ServiceTimeDialog)?.findViewById<RecyclerView>(R.id.rv_service_time)?.takeIf { it.childCount > 0 } }
        times.getChildAt(0).performClick()
        clickDialog(R.id.tv_confirm)
        // The expected text comes from the server's own settlement data: the first time of the
        // first day, which is the row tapped above.
        val time = settlement()["serviceTimeLists"].asJsonArray[0].asJsonObject["timeLists"].asJsonArray[0].asJsonObject["time_text"].asString
        assertEquals(time, page.text(R.id.tv_order_appointment_time))
        page.findViewById<EditText>(R.id.et_order_remark).setText("请带按摩油")
        // Waits for the time dialog to close before the second submit, so the tap reaches the
        // page.
        waitUntil { !dialog().isShowing }
        page.click(R.id.btn_immediately_order)
        // A successful submit starts the pay page and finishes this screen; the intent's
        // bundle_data holds the new order id used to look up the stored order.
        val pay = waitFor { shadowOf(page).nextStartedActivity }
        assertEquals(PayOrderActivity::class.java.name, pay.component!!.className)
        assertTrue(page.isFinishing)
        val order = server.orders.getValue(pay.getBundleExtra("bundle_data")!!.getString("id")!!)
        // The stored time is formatted as yyyy-MM-dd HH:mm to match the time text, so this checks
        // that both the remark and the chosen time reached the server.
        assertEquals("请带按摩油" to time, order.remark to order.serviceTime.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
        assertEquals(false, order.paid)
    }

    @Test
    fun settlementTakesTheAddressesTheAddressPagesReturn() {
        val page = launch<OrderSettlementActivity>("", Bundle().apply {
            putString("massagist_id", MASSAGIST)
            putString("service_id", GOODS)
        })
        // no address yet: the add-address form opens at once
        val add = waitFor { shadowOf(page).nextStartedActivityForResult }
        assertEquals(AddressOperationActivity::class.java.name, add.intent.component!!.className)
        assertEquals(string(R.string.add_address_tips), page.text(R.id.tv_address_name))
        addAddress()
        // Returns what the add-address form would give back, tagged with source add_address, after
        // the address was added on the server; the screen then reloads and shows it.
        shadowOf(page).receiveResult(add.intent, Activity.RESULT_OK, Intent().putExtra("for_result_source", "add_address"))
        waitUntil { page.text(R.id.tv_address_name) == "国贸大厦 (8层801)" }

        // Adds a second address with coordinates far from the first directly through the API, then
        // finds its id in the list by consignee.
        api("api/user-address/do-add", "consignee" to "李四", "mobile" to MOBILE, "lat" to "31.23", "lng" to "121.47",
            "position" to "外滩|黄浦区中山东一路", "address" to "1号")
        val far = api("api/user-address/lists")["lists"].asJsonArray.first { it.asJsonObject["consignee"].asString == "李四" }
        page.click(R.id.cl_address_view)
        val pick = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(AddressActivity::class.java.name, pick.component!!.className)
        // The pick intent tells the address list that it was opened from settlement, through
        // start_source in bundle_data.
        assertEquals("order_settlement_activity", pick.getBundleExtra("bundle_data")!!.getString("start_source"))
        // Returns the far address as the selection made in the list, tagged with source
        // select_address_item and carrying its address_id.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("for_result_source", "select_address_item")
            .putExtra("address_id", far.asJsonObject["address_id"].asString))
        // too far for this massagist: the out-of-service dialog
        waitUntil { page.text(R.id.tv_address_name) == "外滩 (1号)" }
        assertEquals("当前地址超出该技师的服务范围，请修改地址或选择其他技师", dialog().findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
    }
}

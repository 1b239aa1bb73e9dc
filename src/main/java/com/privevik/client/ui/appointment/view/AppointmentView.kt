/*
 * Methods an appointment home screen exposes: its refresh layout and massagist pager, setters for
 * banner, content and location text, control of the open-location dialog, and menu click
 * callbacks.
 */
package com.privevik.client.ui.appointment.view

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.ui.appointment.entity.AppointmentMenuItemData

interface AppointmentView {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
    fun getMassagistViewPager(): ViewPager2
    fun getMassagistPagePosition(): Int
    fun setBannerData(list: List<String>)
    fun setContentData(content: String)
    fun clearLocationStartSource()
    fun getLocationStartSource(): String
    fun setLocationAddressText(text: CharSequence)
    fun showOpenLocationDialog()
    fun hideOpenLocationDialog()

    fun onMenuClick(adapter: BaseQuickAdapter<AppointmentMenuItemData, *>, view: View, position: Int)
    fun onImmediateDeliveryMenuClick(adapter: BaseQuickAdapter<AppointmentMenuItemData, *>, view: View, position: Int)

    /**
     * Returns a launcher typed for an Intent result, so a caller can start city selection and get
     * the outcome back through the launcher's callback.
     */
    fun getStartSelectCityActivityForResult(): ActivityResultLauncher<Intent>
}

/*
 * Methods a city picker offers: it exposes its status layout, takes index, hot-city and open-city
 * lists, and declares one click callback per list, plus one for search results.
 */
package com.privevik.client.ui.appointment.view

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.ui.appointment.entity.OpenCityHotItemData
import com.privevik.client.ui.appointment.entity.OpenCityIndexItemData
import com.privevik.client.ui.appointment.entity.OpenCityItemData
import com.privevik.client.widget.MultipleStatusLayout

interface SelectCityView {
    fun getMultipleStatusLayout(): MultipleStatusLayout
    fun setCityIndexData(list: List<OpenCityIndexItemData>)
    fun setHotCityData(list: List<OpenCityHotItemData>)
    fun setOpenCityData(list: List<OpenCityItemData>)

    fun indexItemClickListener(adapter: BaseQuickAdapter<OpenCityIndexItemData, *>, view: View, position: Int)
    fun hotCityItemClickListener(adapter: BaseQuickAdapter<OpenCityHotItemData, *>, view: View, position: Int)
    fun cityItemClickListener(adapter: BaseQuickAdapter<OpenCityItemData, *>, view: View, position: Int)
    /**
     * Search results use the same OpenCityItemData type as the full city list but get their own
     * callback, so the two can react differently.
     */
    fun searchResultItemClickListener(adapter: BaseQuickAdapter<OpenCityItemData, *>, view: View, position: Int)
}

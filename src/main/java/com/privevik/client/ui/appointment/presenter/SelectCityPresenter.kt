/*
 * Loads the open-city data into SelectCityActivity as three lists. These are the hot cities, a
 * flat city list where each index header is followed by its cities, and the side index of
 * characters. When hot cities exist, a hot entry is put first in the index. isHaveHotCity is
 * recomputed on every response before the index is built.
 */
package com.privevik.client.ui.appointment.presenter

import com.privevik.client.R
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.ui.appointment.activity.SelectCityActivity
import com.privevik.client.ui.appointment.adapter.OpenCityAdapter
import com.privevik.client.ui.appointment.entity.OpenCityData
import com.privevik.client.ui.appointment.entity.OpenCityHotItemData
import com.privevik.client.ui.appointment.entity.OpenCityIndexItemData
import com.privevik.client.ui.appointment.entity.OpenCityItemData

/**
 * 选择城市
 */
class SelectCityPresenter : BasePresenter<SelectCityActivity>() {
    /**
     * 是否有热门城市
     */
    private var isHaveHotCity = false

    fun getOpenCityData() {
        model.getOpenCityData(view).subscribeMultipleStatusLayoutIntactly(
            activity,
            view.getMultipleStatusLayout(),
            onSuccess = {
                if (it != null) composeOpenCityData(it)
            }
        )
    }

    private fun composeOpenCityData(data: OpenCityData) {
        // The flag comes only from whether popularLists is non-empty, and it decides whether the
        // hot label is prepended below.
        isHaveHotCity = data.popularLists.isNotEmpty()
        val hotCityData = mutableListOf<OpenCityHotItemData>()
        data.popularLists.forEach {
            hotCityData.add(
                OpenCityHotItemData(
                    cityId = it.city_id,
                    cityName = it.city_name,
                    cityType = it.city_type
                )
            )
        }
        view.setHotCityData(hotCityData)
        val openCityData = mutableListOf<OpenCityItemData>()
        // Each index group yields one header row and then one row per city, each tagged with the
        // group's char, so a group with two cities gives three rows.
        data.indexLists.forEach {
            openCityData.add(
                OpenCityItemData(
                    itemType = OpenCityAdapter.TYPE_CITY_INDEX,
                    cityIndex = it.char
                )
            )
            it.children.forEach { city ->
                openCityData.add(
                    OpenCityItemData(
                        itemType = OpenCityAdapter.TYPE_CITY_NAME,
                        cityId = city.city_id,
                        cityName = city.city_name,
                        cityIndex = it.char,
                        cityType = city.city_type
                    )
                )
            }
        }
        view.setOpenCityData(openCityData)
        val cityIndexData = mutableListOf<OpenCityIndexItemData>()
        data.charLists.forEach {
            cityIndexData.add(
                OpenCityIndexItemData(
                    index = it
                )
            )
        }
        // The hot label is inserted at position 0, ahead of every character from charLists.
        if (isHaveHotCity) {
            cityIndexData.add(
                0,
                OpenCityIndexItemData(
                    index = stringResToString(R.string.city_index_hot)
                )
            )
        }
        // firstOrNull leaves nothing selected for an empty index; otherwise the hot label is
        // selected when present, or the first character when not.
        cityIndexData.firstOrNull()?.selected = true
        view.setCityIndexData(cityIndexData)
    }
}

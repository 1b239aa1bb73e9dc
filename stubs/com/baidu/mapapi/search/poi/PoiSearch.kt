// Stand-in for the Baidu map SDK's POI search (com.baidu.mapapi.search.poi), which no registry
// serves: keyword search in a city over the stand-in POI data, answers on the main thread.
package com.baidu.mapapi.search.poi

import com.baidu.mapapi.search.core.PoiCatalog
import com.baidu.mapapi.search.core.PoiInfo

class PoiSearch private constructor() {
    private var listener: OnGetPoiSearchResultListener? = null

    fun setOnGetPoiSearchResultListener(listener: OnGetPoiSearchResultListener) {
        this.listener = listener
    }

    fun searchInCity(option: PoiCitySearchOption): Boolean {
        val result = PoiResult(PoiCatalog.search(option.city, option.keyword, option.pageNum, option.pageCapacity))
        PoiCatalog.post { listener?.onGetPoiResult(result) }
        return true
    }

    fun destroy() {
        listener = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = PoiSearch()
    }
}

class PoiCitySearchOption {
    var city: String? = null
        private set
    var keyword: String? = null
        private set
    var pageCapacity = 10
        private set
    var pageNum = 0
        private set

    fun city(city: String?) = apply { this.city = city }
    fun keyword(keyword: String?) = apply { this.keyword = keyword }
    fun pageCapacity(pageCapacity: Int) = apply { this.pageCapacity = pageCapacity }
    fun pageNum(pageNum: Int) = apply { this.pageNum = pageNum }
    /** The stand-in only ever searches inside the city. */
    fun cityLimit(cityLimit: Boolean) = this
}

class PoiResult(val allPoi: List<PoiInfo>?)

class PoiDetailResult

class PoiDetailSearchResult

class PoiIndoorResult

interface OnGetPoiSearchResultListener {
    fun onGetPoiResult(result: PoiResult?)

    @Deprecated("Use onGetPoiDetailResult(PoiDetailSearchResult)")
    fun onGetPoiDetailResult(result: PoiDetailResult?)

    fun onGetPoiDetailResult(result: PoiDetailSearchResult?)

    fun onGetPoiIndoorResult(result: PoiIndoorResult?)
}

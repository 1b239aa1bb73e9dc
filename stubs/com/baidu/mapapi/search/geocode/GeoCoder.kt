// Stand-in for the Baidu map SDK's geocoder (com.baidu.mapapi.search.geocode), which no registry
// serves: geocoding and reverse geocoding over the stand-in POI data, answers on the main thread.
package com.baidu.mapapi.search.geocode

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiCatalog
import com.baidu.mapapi.search.core.PoiInfo

class GeoCoder private constructor() {
    private var listener: OnGetGeoCoderResultListener? = null

    fun setOnGetGeoCodeResultListener(listener: OnGetGeoCoderResultListener) {
        this.listener = listener
    }

    /**
     * Answers from the local POI data with no request to the Baidu service, and the answer reaches
     * the listener on a later turn of the main looper.
     */
    fun geocode(option: GeoCodeOption): Boolean {
        val result = GeoCodeResult(PoiCatalog.geocode(option.city, option.address))
        PoiCatalog.post { listener?.onGetGeoCodeResult(result) }
        return true
    }

    fun reverseGeoCode(option: ReverseGeoCodeOption): Boolean {
        val location = option.location ?: return false
        val result = ReverseGeoCodeResult(PoiCatalog.nearby(location))
        PoiCatalog.post { listener?.onGetReverseGeoCodeResult(result) }
        return true
    }

    fun destroy() {
        listener = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = GeoCoder()
    }
}

class GeoCodeOption {
    var city: String? = null
        private set
    var address: String? = null
        private set

    fun city(city: String?) = apply { this.city = city }
    fun address(address: String?) = apply { this.address = address }
}

class ReverseGeoCodeOption {
    var location: LatLng? = null
        private set

    fun location(location: LatLng) = apply { this.location = location }
}

class GeoCodeResult(val location: LatLng?)

class ReverseGeoCodeResult(val poiList: List<PoiInfo>?)

interface OnGetGeoCoderResultListener {
    fun onGetGeoCodeResult(result: GeoCodeResult?)
    fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?)
}

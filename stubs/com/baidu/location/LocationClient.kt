// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: a device.
// It reports the position that the setting `privevik.location` gives (JSON: latitude, longitude,
// country, province, city, district, street, streetNumber, address, cityCode, adCode, pois, and
// locType, the SDK's result code, a network fix by default), or a location failure when none is
// set, delivered to the listeners on the main thread after start().
package com.baidu.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson

class LocationClient(@Suppress("UNUSED_PARAMETER") context: Context) {
    private val listeners = mutableListOf<BDAbstractLocationListener>()
    private var option = LocationClientOption()
    private var started = false

    fun registerLocationListener(listener: BDAbstractLocationListener) {
        listeners.add(listener)
    }

    fun unRegisterLocationListener(listener: BDAbstractLocationListener) {
        listeners.remove(listener)
    }

    fun setLocOption(option: LocationClientOption) {
        this.option = option
    }

    /**
     * Delivers a single fix, posted once to the main looper, whatever setScanSpan was given; the
     * real SDK locates only once for a span of 0 but repeats the fix every span of 1000 ms or more
     * until stop().
     */
    fun start() {
        started = true
        Handler(Looper.getMainLooper()).post {
            if (started) {
                val location = locate(option)
                listeners.toList().forEach { it.onReceiveLocation(location) }
            }
        }
    }

    fun stop() {
        started = false
    }

    companion object {
        const val SETTING = "privevik.location"

        @JvmStatic
        fun setAgreePrivacy(agree: Boolean) {
            agreed = agree
        }

        private var agreed = false

        private class Position(
            val latitude: Double = 0.0, val longitude: Double = 0.0, val country: String? = null,
            val province: String? = null, val city: String? = null, val district: String? = null,
            val street: String? = null, val streetNumber: String? = null, val address: String? = null,
            val cityCode: String? = null, val adCode: String? = null, val pois: List<String>? = null,
            val locType: Int = BDLocation.TypeNetWorkLocation
        )

        private fun locate(option: LocationClientOption): BDLocation {
            val setting = System.getProperty(SETTING)
            if (!agreed || setting.isNullOrBlank()) return BDLocation().apply { locType = BDLocation.TypeServerError }
            val position = Gson().fromJson(setting, Position::class.java)
            return BDLocation().apply {
                locType = position.locType
                latitude = position.latitude
                longitude = position.longitude
                if (option.isNeedAddress) {
                    country = position.country
                    province = position.province
                    city = position.city
                    district = position.district
                    street = position.street
                    cityCode = position.cityCode
                    adCode = position.adCode
                    address = Address(position.address, position.streetNumber)
                }
                if (option.isNeedPoiList) poiList = position.pois?.map { Poi(it) }
            }
        }
    }
}

class LocationClientOption {
    enum class LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    var isNeedAddress = false
        private set
    var isNeedPoiList = false
        private set

    fun setLocationMode(mode: LocationMode) {}
    /**
     * The coordinate type is ignored, so latitude and longitude come back exactly as the setting
     * gives them; the real SDK converts the position to the type asked for, such as bd09ll or
     * gcj02.
     */
    fun setCoorType(coorType: String) {}
    fun setScanSpan(span: Int) {}
    fun setIsNeedAddress(need: Boolean) { isNeedAddress = need }
    fun setIsNeedLocationDescribe(need: Boolean) {}
    fun setNeedDeviceDirect(need: Boolean) {}
    fun setIgnoreKillProcess(ignore: Boolean) {}
    fun setIsNeedLocationPoiList(need: Boolean) { isNeedPoiList = need }
    fun SetIgnoreCacheException(ignore: Boolean) {}
    fun setOpenGnss(open: Boolean) {}
}

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(location: BDLocation?)
}

class BDLocation {
    var locType = 0
    var latitude = 0.0
    var longitude = 0.0
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var street: String? = null
    var cityCode: String? = null
    var adCode: String? = null
    var address = Address(null, null)
    var poiList: List<Poi>? = null

    companion object {
        const val TypeGpsLocation = 61
        const val TypeOffLineLocation = 66
        const val TypeNetWorkLocation = 161
        const val TypeServerError = 167
    }
}

class Poi(val name: String)

class Address(@JvmField val address: String?, @JvmField val streetNumber: String?)

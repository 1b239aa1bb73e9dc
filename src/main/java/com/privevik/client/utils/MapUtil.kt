/*
 * Makes one location request per call and converts the result into a MapLocationData passed to the
 * caller's callback. getLocationData builds a new LocationClient on the application context,
 * registers a MapLocationListener and applies the options, with scanSpan 0 asking for a single
 * fix, and then starts the client. The listener holds both the callback and the client, reports
 * success or failure, and then stops the client and unregisters itself so that nothing is left
 * running after the result.
 */
package com.privevik.client.utils

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.privevik.client.entity.MapLocationData
import com.privevik.client.extension.formatNullString

object MapUtil {

    /**
     * 获取定位信息
     * @param context 上下文
     * @param locationResultListener 定位结果回调
     */
    fun getLocationData(context: Context?, locationResultListener: (mapLocationData: MapLocationData) -> Unit) {
        // A null context returns with no callback at all.
        if(context == null) return
        // 同意隐私政策
        LocationClient.setAgreePrivacy(true)

        // The application context is used so the client does not hold on to an Activity.
        val locationService = LocationClient(context.applicationContext)

        val locationOption = LocationClientOption()
        // The listener receives the client so it can stop it and unregister itself after the
        // result arrives.
        locationService.registerLocationListener(MapLocationListener(locationResultListener, locationService))

        //高精度定位模式:这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息。
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        //设置返回结果的坐标系类型。默认bd09ll
        locationOption.setCoorType("bd09ll")
        //默认0，即仅定位一次;设置发起连续定位请求的间隔需要大于等于1000ms
        locationOption.setScanSpan(0)
        //设置是否需要地址信息，默认为无地址
        locationOption.setIsNeedAddress(true)
        //设置是否需要位置语义化结果，可举返回当前位置的地址名称及附近POI信息
        locationOption.setIsNeedLocationDescribe(true)
        //设置是否需要设备方向
        locationOption.setNeedDeviceDirect(true)
        //stop时不杀死定位服务进程
        locationOption.setIgnoreKillProcess(true)
        //设置是否需要位置语义化结果，获取当前位置POI信息
        locationOption.setIsNeedLocationDescribe(true)
        //设置是否需要返回当前位置周边POI信息
        locationOption.setIsNeedLocationPoiList(true)
        //设置是否收集Crash信息，false表示收集
        locationOption.SetIgnoreCacheException(false)
        //设置是否需要卫星定位。默认开启
        locationOption.setOpenGnss(true)

        // The options must be applied before start() for the request to use them.
        locationService.setLocOption(locationOption)
        //开启定位
        locationService.start()
    }

    /**
     * 定位对象
     */
    private class MapLocationListener(
        private val locationResultListener: (mapLocationData: MapLocationData) -> Unit,
        private val locationClient: LocationClient
    ) : BDAbstractLocationListener() {

        override fun onReceiveLocation(location: BDLocation?) {
            location.let {
                // A null location and every location type other than a GPS, network or offline fix
                // report failure with 0.0 coordinates, so callers must check locationSuccess rather
                // than the coordinates.
                if (it == null) {
                    locationResultListener(MapLocationData(locationSuccess = false, latitude = 0.0, longitude = 0.0))
                } else {
                    when (it.locType) {
                        // Only GPS, network and offline fixes count as success; for example, a
                        // TypeGpsLocation result takes the else branch, and any other locType
                        // takes this one.
                        !in listOf(BDLocation.TypeGpsLocation, BDLocation.TypeNetWorkLocation, BDLocation.TypeOffLineLocation) -> {
                            locationResultListener(
                                MapLocationData(
                                    locationSuccess = false,
                                    latitude = 0.0, longitude = 0.0))
                        }
                        else -> {
                            // The text fields go through formatNullString, and poiName comes from
                            // the first POI in the list, or from null when the list is missing or
                            // empty.
                            locationResultListener(
                                MapLocationData(
                                    locationSuccess = true,
                                    latitude = it.latitude, longitude = it.longitude,
                                    address = formatNullString(it.address.address), country = formatNullString(it.country),
                                    province = formatNullString(it.province), city = formatNullString(it.city),
                                    district = formatNullString(it.district), street = formatNullString(it.street),
                                    streetNum = formatNullString(it.address.streetNumber), cityCode = formatNullString(it.cityCode),
                                    adCode = formatNullString(it.adCode), poiName = formatNullString(it.poiList?.firstOrNull()?.name)
                                )
                            )
                        }
                    }
                }
            }
            // Stopping and unregistering happens on every path, including a null location, so each
            // request yields one callback and then releases the client and the captured callback.
            locationClient.stop()
            locationClient.unRegisterLocationListener(this)
        }
    }
}

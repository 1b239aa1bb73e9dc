/*
 * Drives the home screen's location lookup and banner loading for AppointmentFragment.
 * startLocation picks a route from the first-request flag, a channel check and the permission
 * state. Each route ends in one of three places: city selection, startMapLocation, or
 * getDefaultData. startMapLocation turns a map fix into a server city id, and getDefaultData
 * caches a fixed fallback city. Both of those write CacheUtil.locationData and then call loadData,
 * which reads that cache for the address label and fetches banners. Location outcomes are also
 * broadcast through sendLocationUpdateMessageEvent, but only when the view has a start source
 * recorded.
 */
package com.privevik.client.ui.appointment.presenter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import com.privevik.client.R
import com.privevik.client.base.BasePresenter
import com.privevik.client.enevt.LocationUpdateMessageEvent
import com.privevik.client.entity.LocationData
import com.privevik.client.entity.MapLocationData
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.hide
import com.privevik.client.extension.sendMessageEvent
import com.privevik.client.extension.show
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.ui.appointment.activity.SelectCityActivity
import com.privevik.client.ui.appointment.entity.BannerData
import com.privevik.client.ui.appointment.fragment.AppointmentFragment
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.ChannelUtil
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.utils.LogUtil
import com.privevik.client.utils.MapUtil
import com.privevik.client.utils.PermissionsUtil
import com.privevik.client.utils.TimeUtil

/**
 * @description: 首页 约预约
 */
class AppointmentPresenter : BasePresenter<AppointmentFragment>() {

    /**
     * Holds the last non-null banner response and is overwritten on every successful fetch.
     */
    private var bannerData: BannerData? = null

    /**
     * 获取广告轮播图信息
     */
    fun getBannerData() {
        // Requests banners with slide_type "15" in the encrypted params. The error lambda is
        // empty, so a failed request leaves the banner and content text as they were.
        model.getBannerData(encrypt(mutableMapOf<String, Any>().apply {
            this["slide_type"] = "15"
        }), view).subscribeDefault(activity, {
            // A null response body also changes nothing on screen.
            it?.let {
                bannerData = it
                val bannerLists = it.lists
                if (bannerLists.isNotEmpty()) {
                    // Collects each banner's image_url in list order for the carousel.
                    val imageUrlList = mutableListOf<String>()
                    bannerLists.forEach { banner ->
                        imageUrlList.add(banner.image_url)
                    }
                    if (imageUrlList.isNotEmpty()) {
                        view.setBannerData(imageUrlList)
                    }
                    // The content text comes only from the first banner's title, passed through
                    // formatNullString.
                    view.setContentData(formatNullString(bannerLists[0].title))
                } else {
                    // An empty banner list clears the content text rather than leaving old text in
                    // place.
                    view.setContentData("")
                }
            }
        }, { _, _ -> })
    }

    /**
     * 开启定位
     */
    fun startLocation() {
        // The label reads "locating" until loadData or another path replaces it.
        view.setLocationAddressText(stringResToString(R.string.locating))
        if (CacheUtil.isFirstRequestLocationPermission) {
            // The channel-specific city selection is used only on a first request and only when
            // nothing is cached. Every other case goes to the permission check.
            if (ChannelUtil.isHuaweiChannel() && CacheUtil.locationData == null) {
                huaweiLocation()
            } else {
                checkLocationPermission()
            }
        } else { // 非第一次请求定位权限时，直接检测定位权限情况
            checkLocationPermission()
        }
    }

    /**
     * 华为渠道特殊处理，进入城市选择页面
     */
    private fun huaweiLocation() {
        // After a 500 ms delay tied to the view, shows the open-location prompt and launches
        // SelectCityActivity through the view's result launcher. It passes start_source
        // "HomeFragment" inside a "bundle_data" bundle. This path does not clear
        // isFirstRequestLocationPermission itself.
        TimeUtil.delay(view, 500) {
            view.showOpenLocationDialog()
            val intent = Intent(view.context, SelectCityActivity::class.java).apply {
                putExtra("bundle_data", Bundle().apply {
                    putString("start_source", "HomeFragment")
                })
            }
            // Closes the keyboard before the new activity covers the fragment.
            KeyboardUtil.closeKeyBoard(view.activity)
            view.getStartSelectCityActivityForResult().launch(intent)
        }
    }

    /**
     * 检测定位权限情况
     */
    private fun checkLocationPermission() {
        // The cases are checked in order: granted permission wins over a cached location, and a
        // cached location avoids asking again.
        when {
            /** 系统已授予定位权限 */
            PermissionsUtil.isHaveLocationPermission(context) -> {
                view.hideOpenLocationDialog()
                startMapLocation()
            }
            /** 未授予权限，有定位缓存数据则设置默认定位数据 */
            CacheUtil.locationData != null -> {
                // Permission is missing but a cached location exists, so the screen loads with
                // that location and shows the prompt to enable location.
                view.showOpenLocationDialog()
                view.getSwipeRefreshLayout().show()
                loadData()
            }
            else -> {
                // With neither permission nor cache, waits 600 ms and then shows a non-cancelable
                // request dialog. Refusing, or denying the system request, falls back to
                // getDefaultData; granting starts map location.
                TimeUtil.delay(view, 600) {
                    DialogUtil.showNormalDialog(context, stringResToString(R.string.request_location_dialog_title), stringResToString(R.string.request_location_dialog_tips_content), cancelable = false, cancelText = stringResToString(
                        R.string.refuse), confirmText = stringResToString(R.string.allow_use), cancelClickListener = {
                        view.showOpenLocationDialog()
                        view.getSwipeRefreshLayout().show()
                        getDefaultData()
                    }, confirmClickListener = {
                        PermissionsUtil.requestPermissions(view, listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) { isGranted, _, _ ->
                            if (isGranted) {
                                startMapLocation()
                            } else {
                                view.showOpenLocationDialog()
                                view.getSwipeRefreshLayout().show()
                                getDefaultData()
                            }
                        }
                    })
                }
                // Cleared immediately, before the delayed dialog even appears, so later
                // startLocation calls skip the first-request branch whether or not the dialog is
                // answered.
                CacheUtil.isFirstRequestLocationPermission = false
            }
        }
    }

    /**
     * 设置并缓存默认城市数据，加载界面数据
     */
    fun getDefaultData() {
        // Overwrites the cache with fixed fallback city values. The address fields stay empty, so
        // loadData shows the city name.
        setLocationData("北京", "7", "39.915119", "116.403963")
        loadData()
    }

    /**
     * 设置缓存定位数据
     */
    private fun setLocationData(cityName: String = "", cityId: String = "", latitude: String = "", longitude: String = "", address: String = "", addressName: String = "") {
        // The parameter order differs from the LocationData constructor order: cityId is passed
        // first, then cityName. Omitted arguments become empty strings.
        CacheUtil.locationData = LocationData(cityId, cityName, latitude, longitude, address, addressName)
    }

    /**
     * 界面数据加载
     */
    fun loadData() {
        // loadData prefers addressName and falls back to cityName, so addressName "" with cityName
        // "X" shows "X". A null cache shows formatNullString(null). The banner fetch always
        // follows.
        val locationData = CacheUtil.locationData
        view.setLocationAddressText(if (locationData?.addressName.isNullOrEmpty()) {
            formatNullString(locationData?.cityName)
        } else {
            formatNullString(locationData?.addressName)
        })
        getBannerData()
    }

    /**
     * 开启定位服务，地图获取定位信息
     */
    fun startMapLocation() {
        // 判断系统是否开启定位服务
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // On API 28+ with system location services off, hides the refresh indicator and sends the
        // user to the location switch. Below API 28 this check is skipped and the fix is attempted
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !locationManager.isLocationEnabled) {
            view.getSwipeRefreshLayout().hide()
            view.toOpenLocationServiceSwitch()
        } else {
            // MapUtil reports through a callback: a successful fix goes on to the city-id lookup,
            // and any unsuccessful fix goes to locationFailed.
            MapUtil.getLocationData(context) { locationData ->
                if (locationData.locationSuccess) {
                    LogUtil.d(locationData.toString())
                    getCityId(locationData)
                } else {
                    locationFailed()
                }
            }
        }
    }

    /**
     * 获取定位成功后城市ID
     *
     * @param locationData MapLocationData
     */
    private fun getCityId(locationData: MapLocationData) {
        // Shows the refresh indicator while the server resolves the fix to a city.
        view.getSwipeRefreshLayout().show()
        // Sends the fix's city and district names, with nulls formatted, for the server to match.
        model.getCityIdData(encrypt(mutableMapOf<String, Any>().apply {
            this["city_name"] = formatNullString(locationData.city)
            this["district_name"] = formatNullString(locationData.district)
        }), view).subscribeDefault(activity, {
            // A null body, a missing cityInfo or a request error each end in locationFailed. A
            // cityExist other than "1" ends in locationCityNoOpen.
            it?.let { cityIdData ->
                if ("1" == cityIdData.cityExist) {
                    cityIdData.cityInfo?.let { info ->
                        val oldLocationData = CacheUtil.locationData
                        // The cache is read before the overwrite so the old city can be compared.
                        // The new entry combines the server's city id and name with the fix's
                        // coordinates as strings, its address, and poiName as addressName.
                        CacheUtil.locationData = LocationData(formatNullString(info.city_id), formatNullString(info.city_name), locationData.latitude.toString(), locationData.longitude.toString(), locationData.address, locationData.poiName)
                        if (oldLocationData != null && oldLocationData.cityName.isNotBlank()) { // 不是第一次获取定位，与旧定位城市进行对比后发送定位更新消息
                            // changeCity is true when the old cached city name differs from the
                            // server's name of the located city, e.g. cached "北京" and located "上海".
                            sendLocationUpdateMessageEvent("LocationSuccess", oldLocationData.cityName != formatNullString(info.city_name))
                        } else {
                            // A first fix, or an old entry with a blank city name, reports
                            // changeCity as false.
                            sendLocationUpdateMessageEvent("LocationSuccess")
                        }
                        // Because poiName is now cached as addressName, the label shows the place
                        // name when it is non-empty.
                        loadData()
                    } ?: locationFailed()
                } else {
                    locationCityNoOpen()
                }
            } ?: locationFailed()
        }, { _, _ ->
            locationFailed()
        })
    }

    /**
     * 定位数据发送更新消息事件
     *
     * @param locationEvent  定位事件
     * @param changeCity     是否切换城市，默认false
     */
    private fun sendLocationUpdateMessageEvent(locationEvent: String, changeCity: Boolean = false) {
        // Events go out only when the view has a non-blank start source. The source is cleared
        // afterwards, so each recorded source gets at most one event.
        if (view.getLocationStartSource().isNotBlank()) {
            sendMessageEvent(LocationUpdateMessageEvent(view.getLocationStartSource(), locationEvent, changeCity))
            view.clearLocationStartSource()
        }
    }

    /**
     * 地图定位失败
     */
    private fun locationFailed() {
        // Hides the refresh indicator and shows an error dialog whose callback reloads with the
        // fallback city.
        view.getSwipeRefreshLayout().hide()
        DialogUtil.showErrorDialog(activity, stringResToString(R.string.location_failed)) {
            view.getSwipeRefreshLayout().show()
            getDefaultData()
        }
        // The "LocationFailed" event is sent right away, without waiting for the dialog.
        sendLocationUpdateMessageEvent("LocationFailed")
    }

    /**
     * 地图定位城市暂未开通
     */
    private fun locationCityNoOpen() {
        // Same flow as locationFailed, but with the city-not-open message and a "CityNoOpen"
        // event.
        view.getSwipeRefreshLayout().hide()
        DialogUtil.showErrorDialog(activity, stringResToString(R.string.location_city_no_open_tips)) {
            view.getSwipeRefreshLayout().show()
            getDefaultData()
        }
        sendLocationUpdateMessageEvent("CityNoOpen")
    }

    /**
     * 请求定位权限
     */
    fun requestLocationPermission() {
        // This dialog has no cancel listener, so refusing only closes it. Granting hides the
        // prompt and reruns startLocation. Because the flag is already false by then, that run
        // goes through checkLocationPermission to startMapLocation.
        DialogUtil.showNormalDialog(context, stringResToString(R.string.request_location_dialog_title), stringResToString(R.string.request_location_dialog_tips_content), cancelable = false, cancelText = stringResToString(R.string.refuse), confirmText = stringResToString(R.string.allow_use), confirmClickListener = {
            PermissionsUtil.requestPermissions(view, listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) { isGranted, _, _ ->
                if (isGranted) {
                    view.hideOpenLocationDialog()
                    startLocation()
                }
            }
        })
        // Cleared as soon as the dialog is shown, before the user answers.
        CacheUtil.isFirstRequestLocationPermission = false
    }

}

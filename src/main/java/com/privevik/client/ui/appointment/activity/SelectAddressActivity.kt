/*
 * Lets the user pick an address, either from points of interest near a location or from keyword
 * search results in the displayed city, using the Baidu map SDK's geocoder and POI search. The
 * activity is the listener for both SDK objects, so every lookup result comes back through its
 * callbacks. Picking a city on another screen runs a chain: the name is normalized,
 * forward-geocoded, stored in the change* fields with changeCity set, then reverse-geocoded to
 * refill the nearby list. A tapped item is either returned to the caller as a LocationData result
 * or written into CacheUtil.locationData with an AddressChangeMessageEvent, after which the screen
 * closes.
 */
package com.privevik.client.ui.appointment.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivitySelectAddressBinding
import com.privevik.client.enevt.AddressChangeMessageEvent
import com.privevik.client.enevt.LocationPermissionOpenMessageEvent
import com.privevik.client.enevt.LocationUpdateMessageEvent
import com.privevik.client.enevt.MessageEvent
import com.privevik.client.entity.LocationData
import com.privevik.client.extension.startToSettingActivityForResult
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.getTextString
import com.privevik.client.extension.gone
import com.privevik.client.extension.sendMessageEvent
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.visible
import com.privevik.client.ui.appointment.adapter.AddressInfoAdapter
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.utils.LogUtil
import com.privevik.client.utils.PermissionsUtil
import com.privevik.client.utils.TimeUtil
import com.privevik.client.widget.decoration.NormalLinearDecoration

/**
 * Implements both SDK listener interfaces itself; initData registers this instance, and forward
 * geocodes, reverse geocodes and keyword searches all report back here.
 */
class SelectAddressActivity : BaseActivity<ActivitySelectAddressBinding>(), OnGetGeoCoderResultListener,
    OnGetPoiSearchResultListener {

    /**
     * Set true only after a successful geocode of a picked city, so when it is true changeLatitude
     * and changeLongitude hold parseable numbers; it decides which coordinates setAddressData and
     * selectAddress use.
     */
    private var changeCity = false
    /**
     * Read from the launching bundle; the value "address_operation" makes selectAddress return a
     * result instead of updating the cache.
     */
    private var startSource: String = ""
    /**
     * Created on first access and released in onDestroy.
     */
    private val poiSearch: PoiSearch by lazy { PoiSearch.newInstance() }
    private val geoCoder: GeoCoder by lazy { GeoCoder.newInstance() }
    /**
     * The nearby and search lists each get their own adapter; onTextChanged shows one list and
     * hides the other.
     */
    private val nearbyAddressAdapter by lazy { AddressInfoAdapter() }
    private val searchAddressAdapter by lazy { AddressInfoAdapter() }
    private var changeCityId = ""
    private var changeCityName = ""
    private var changeLatitude = ""
    private var changeLongitude = ""

    /**
     * On return from system settings, the event is posted only if location permission is now
     * granted.
     */
    private val systemSettingsForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (PermissionsUtil.isHaveLocationPermission(context)) {
            LocationPermissionOpenMessageEvent("SelectLocationAddressActivity").sendMessageEvent()
        }
    }

    /**
     * Acts only on RESULT_OK with a non-null data intent; a cancelled pick leaves all city state
     * untouched.
     */
    private val selectCityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val intentData = it.data
            if (intentData != null) {
                // Clearing the text fires onTextChanged with a blank key, which hides the search
                // list and shows the nearby list again.
                binding.etSearch.setText("")
                changeCityId = intentData.getStringExtra("id").formatNullString()
                changeCityName = intentData.getStringExtra("name").formatNullString()
                // cityType only matters in the first branch. Examples: type "2" with "北京" gives
                // "北京市"; "苏州" of any type gives "苏州市" because it is two characters ending in 州; a
                // longer name ending in 州 stays as is.
                val cityType = intentData.getStringExtra("type").formatNullString()
                // Append "市" to city names lacking a regional suffix so the geocoder can resolve them
                val geocodeCityName = if ((("1" == cityType || "2" == cityType)
                            && (!changeCityName.endsWith("州") && !changeCityName.endsWith("盟") && !changeCityName.endsWith("地区")))
                ) {
                    "${changeCityName}市"
                } else if (changeCityName.endsWith("州") && changeCityName.length == 2) {
                    "${changeCityName}市"
                } else {
                    // Names ending in 盟 or 地区 are used unchanged. So is any name whose type is
                    // neither "1" nor "2", unless it is a two-character 州 name.
                    changeCityName
                }
                // Resolves the picked city to coordinates. onGetGeoCodeResult then stores them, sets
                // changeCity and calls setAddressData, which reverse-geocodes to fill the nearby list.
                geoCoder.geocode(GeoCodeOption().city(geocodeCityName).address(geocodeCityName))
            }
        }
    }

    override fun getViewBinding() = ActivitySelectAddressBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.select_address

    /**
     * Both lists share the same layout and divider setup; only their adapters differ.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.rvNearbyAddress.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = nearbyAddressAdapter
        }
        binding.rvSearchAddress.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = searchAddressAdapter
        }
    }

    /**
     * The listeners must be registered before setAddressData, because its reverse geocode reports
     * through the geocoder listener.
     */
    override fun initData() {
        // A missing bundle or key leaves startSource empty, which selects the cache-update mode.
        startSource = intent.getBundleExtra("bundle_data")?.getString("start_source", "").orEmpty()
        // Shows the permission dialog only while the first-request flag in CacheUtil is still set.
        requestLocationPermission()
        geoCoder.setOnGetGeoCodeResultListener(this)
        poiSearch.setOnGetPoiSearchResultListener(this)
        setAddressData()
    }

    override fun addListener() {
        super.addListener()
        // Clicks on these three views are routed to onViewClick by view id.
        setOnClickListener(
            arrayOf(binding.ivClearSearchText, binding.llCityView, binding.tvGoOpenLocation),
            this
        )
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each change to the text starts a new search, whose results arrive in onGetPoiResult.
            // Text that is empty or only whitespace switches back to the nearby list.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val key = text.toString().trim()
                if (key.isNotBlank()) {
                    binding.rvSearchAddress.visible()
                    binding.tvSearchAddressText.visible()
                    binding.rvNearbyAddress.gone()
                    binding.tvNearbyAddressText.gone()
                    binding.ivClearSearchText.visible()
                    // The search city is read from the label, which setAddressData sets with any
                    // trailing 市 removed. cityLimit keeps results inside that city, and only the
                    // first page of 20 is requested.
                    poiSearch.searchInCity(
                        PoiCitySearchOption()
                            .city(binding.tvCityName.getTextString())
                            .keyword(key)
                            .pageCapacity(20)
                            .pageNum(0)
                            .cityLimit(true)
                    )
                } else {
                    binding.rvSearchAddress.gone()
                    binding.tvSearchAddressText.gone()
                    binding.rvNearbyAddress.visible()
                    binding.tvNearbyAddressText.visible()
                    binding.ivClearSearchText.gone()
                    // Empties the search list so stale results are not shown when a new search
                    // begins.
                    searchAddressAdapter.submitList(arrayListOf())
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        // Both lists use the same handling: look up the tapped item and pass it to selectAddress.
        searchAddressAdapter.setOnItemClickListener(::onSearchItemClick)
        nearbyAddressAdapter.setOnItemClickListener(::onNearbyItemClick)
    }

    /**
     * viewId may be null; null and unknown ids do nothing.
     */
    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_clear_search_text -> binding.etSearch.setText("")
            R.id.ll_city_view -> {
                KeyboardUtil.closeKeyBoard(this)
                selectCityForResult.launch(Intent(this, SelectCityActivity::class.java))
            }
            // The result comes back to systemSettingsForResult, which re-checks permission.
            R.id.tv_go_open_location -> startToSettingActivityForResult(systemSettingsForResult)
        }
    }

    private fun onSearchItemClick(
        adapter: BaseQuickAdapter<PoiInfo, *>,
        view: View,
        position: Int
    ) {
        // If getItem returns null for the position, the tap is ignored.
        adapter.getItem(position)?.let { selectAddress(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onGetPoiDetailResult(result: PoiDetailResult?) {}

    override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {}

    /**
     * When result is null, a null list is submitted.
     */
    override fun onGetPoiResult(result: PoiResult?) {
        searchAddressAdapter.submitList(result?.allPoi)
    }

    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {}

    /**
     * Completes the forward geocode started in selectCityForResult.
     */
    override fun onGetGeoCodeResult(result: GeoCodeResult?) {
        // On failure, all change* state is reset and the screen falls back to the cached location.
        if (result == null || result.location == null) {
            changeCity = false
            changeCityId = ""
            changeCityName = ""
            changeLatitude = ""
            changeLongitude = ""
            setAddressData()
            DialogUtil.showErrorDialog(
                activity,
                R.string.switchover_city_failed.stringResToString()
            )
        } else {
            // Stored as strings and parsed back in setAddressData.
            changeLatitude = result.location.latitude.toString()
            changeLongitude = result.location.longitude.toString()
            changeCity = true
            setAddressData()
        }
    }

    /**
     * Completes the reverse geocode from setAddressData. The loading view is swapped for the
     * results even when result or its poiList is null.
     */
    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        binding.clResultView.visible()
        binding.clLoadingView.gone()
        nearbyAddressAdapter.submitList(result?.poiList)
    }

    private fun onNearbyItemClick(
        adapter: BaseQuickAdapter<PoiInfo, *>,
        view: View,
        position: Int
    ) {
        adapter.getItem(position)?.let { selectAddress(it) }
    }

    /**
     * After a 600 ms delay the explanation dialog is shown, and the flag is cleared right after
     * showing it, whether the user allows or refuses. The dialog therefore appears at most once
     * while the flag stays false.
     */
    private fun requestLocationPermission() {
        if (CacheUtil.isFirstRequestLocationPermission) {
            TimeUtil.delay(this, 600) {
                DialogUtil.showNormalDialog(
                    context,
                    R.string.request_location_dialog_title.stringResToString(),
                    R.string.request_location_dialog_tips_content.stringResToString(),
                    cancelText = R.string.refuse.stringResToString(),
                    confirmText = R.string.allow_use.stringResToString()
                ) {
                    // Asks for fine and coarse location together, and posts the permission event
                    // only when both are granted.
                    PermissionsUtil.requestPermissions(
                        this,
                        listOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) { allGranted, _, _ ->
                        if (allGranted) {
                            LocationPermissionOpenMessageEvent("SelectLocationAddressActivity").sendMessageEvent()
                        }
                    }
                }
                CacheUtil.isFirstRequestLocationPermission = false
            }
        }
    }

    /**
     * Shows the loading view with permission, or the open-location prompt without it. It then
     * reverse-geocodes the picked city's coordinates if changeCity is set, or the cached location
     * otherwise. The city label drops a trailing 市, e.g. "上海市" becomes "上海".
     */
    private fun setAddressData() {
        if (PermissionsUtil.isHaveLocationPermission(context)) {
            binding.clLoadingView.visible()
            binding.clGoOpenLocationView.gone()
        } else {
            binding.clLoadingView.gone()
            binding.clGoOpenLocationView.visible()
        }
        if (changeCity) {
            // Safe to parse here because changeCity is set only after both coordinates are
            // assigned from a geocode result.
            val location = LatLng(changeLatitude.toDouble(), changeLongitude.toDouble())
            geoCoder.reverseGeoCode(ReverseGeoCodeOption().location(location))
            binding.tvCityName.text = if (changeCityName.endsWith("市")) {
                changeCityName.substring(0, changeCityName.length - 1)
            } else {
                changeCityName
            }
            return
        }
        val address = CacheUtil.locationData
        // With no cached location, no reverse geocode is sent, and the label gets
        // formatNullString's value for a null name.
        if (address != null) {
            val location = LatLng(address.latitude.toDouble(), address.longitude.toDouble())
            geoCoder.reverseGeoCode(ReverseGeoCodeOption().location(location))
        }
        val cityName = address?.cityName.formatNullString()
        binding.tvCityName.text = if (cityName.endsWith("市")) {
            cityName.substring(0, cityName.length - 1)
        } else {
            cityName
        }
    }

    /**
     * Reads the POI's name, address and coordinates; latitude and longitude are turned into
     * strings to match LocationData's fields.
     */
    private fun selectAddress(poiInfo: PoiInfo) {
        val poiName = poiInfo.name
        val detailAddress = poiInfo.address
        val latitude = poiInfo.location.latitude.toString()
        val longitude = poiInfo.location.longitude.toString()
        // When the caller opened this screen with "address_operation", the pick goes back only as
        // the activity result, and the cache is left untouched.
        if ("address_operation" == startSource) {
            setResult(
                RESULT_OK,
                Intent().apply {
                    putExtra(
                        "bundle_data",
                        LocationData(
                            latitude = latitude,
                            longitude = longitude,
                            address = detailAddress,
                            addressName = poiName
                        )
                    )
                }
            )
        } else {
            // After a city change, the city id and name are written along with the address, so the
            // cache moves to the picked city.
            if (changeCity) {
                // Updates the cached object in place and assigns it back. When nothing is cached,
                // the pick is stored as a new entry.
                CacheUtil.locationData = (CacheUtil.locationData ?: LocationData()).let {
                    it.apply {
                        cityName = changeCityName
                        cityId = changeCityId
                        this.latitude = latitude
                        this.longitude = longitude
                        addressName = poiName
                        this.address = detailAddress
                    }
                }
            } else {
                // Without a city change only coordinates and address are updated. If nothing was
                // cached, null is assigned back, so the pick is not stored.
                CacheUtil.locationData = CacheUtil.locationData?.let {
                    it.apply {
                        this.latitude = latitude
                        this.longitude = longitude
                        addressName = poiName
                        this.address = detailAddress
                    }
                }
            }
            // Posted only in cache-update mode.
            AddressChangeMessageEvent().sendMessageEvent()
        }
        // Closes the screen in both modes.
        back()
    }

    /**
     * After a successful location update, a non-empty search box is cleared, which restores the
     * nearby list through the text watcher, and the data is reloaded. "LocationFailed" or
     * "CityNoOpen" closes the screen.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent is LocationUpdateMessageEvent) {
            when (messageEvent.locationEvent) {
                "LocationSuccess" -> {
                    if (binding.etSearch.getTextString().isNotBlank()) {
                        binding.etSearch.setText("")
                    }
                    setAddressData()
                }
                "LocationFailed",
                "CityNoOpen" -> back()
            }
        }
    }

    /**
     * Releases both SDK objects. Any exception is logged and not rethrown, so teardown carries on.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            geoCoder.destroy()
            poiSearch.destroy()
        } catch (e: Exception) {
            LogUtil.e("销毁异常 = $e")
        }
    }
}

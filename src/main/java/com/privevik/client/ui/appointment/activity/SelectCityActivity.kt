/*
 * Runs a city picker. The presenter loads the open-city data and pushes hot cities, the full city
 * list and an index of headings into separate adapters. The full list is drawn after a header
 * built on the hot-city adapter, so each city row sits one position later in the combined list.
 * Typing in the search box filters the loaded cities locally into a second list. Scrolling and
 * index taps keep the highlighted index entry in step with the list. Picking a city either
 * geocodes it and caches the location, or returns the city in the result intent.
 */
package com.privevik.client.ui.appointment.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.privevik.client.R
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivitySelectCityBinding
import com.privevik.client.entity.LocationData
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.gone
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.visible
import com.privevik.client.ui.appointment.adapter.OpenCityAdapter
import com.privevik.client.ui.appointment.adapter.OpenCityHeaderAdapter
import com.privevik.client.ui.appointment.adapter.OpenCityHotAdapter
import com.privevik.client.ui.appointment.adapter.OpenCityIndexAdapter
import com.privevik.client.ui.appointment.adapter.OpenCitySearchResultAdapter
import com.privevik.client.ui.appointment.entity.OpenCityHotItemData
import com.privevik.client.ui.appointment.entity.OpenCityIndexItemData
import com.privevik.client.ui.appointment.entity.OpenCityItemData
import com.privevik.client.ui.appointment.presenter.SelectCityPresenter
import com.privevik.client.ui.appointment.view.SelectCityView
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.LogUtil
import com.privevik.client.widget.MultipleStatusLayout
import com.privevik.client.widget.decoration.NormalLinearDecoration

/**
 * 城市选择界面
 */
class SelectCityActivity : BaseMvpActivity<SelectCityPresenter, ActivitySelectCityBinding>(),
    SelectCityView {

    /**
     * The single manager attached to rvCity. The scroll listener and index taps read and scroll
     * through it, so they only work while this same instance drives rvCity.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context) }
    private val hotCityAdapter: OpenCityHotAdapter by lazy { OpenCityHotAdapter() }
    /**
     * The header is built around hotCityAdapter, so setHotCityData fills the adapter handed to the
     * header rather than the header itself.
     */
    private val headerAdapter: OpenCityHeaderAdapter by lazy { OpenCityHeaderAdapter(hotCityAdapter) }
    private val cityAdapter: OpenCityAdapter by lazy { OpenCityAdapter() }
    private val searchResultAdapter: OpenCitySearchResultAdapter by lazy { OpenCitySearchResultAdapter() }
    private val indexAdapter: OpenCityIndexAdapter by lazy { OpenCityIndexAdapter() }
    /**
     * Stays empty unless the launching intent supplies it. selectCity compares it with
     * "HomeFragment" to choose how a pick is returned.
     */
    private var startSource: String = ""
    /**
     * Created on first access and reused. selectCity replaces its result listener on every call.
     */
    private val geoCoder: GeoCoder by lazy { GeoCoder.newInstance() }

    override fun getViewBinding(): ActivitySelectCityBinding = ActivitySelectCityBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.select_city

    override fun getPresenter(): SelectCityPresenter = SelectCityPresenter().apply { setView(this@SelectCityActivity) }

    override fun initView(savedInstanceState: Bundle?) {
        // Adding headerAdapter before cityAdapter puts the header at combined position 0 and
        // cityAdapter item i at position i + 1. The index scroll and the scroll listener both rely
        // on this offset.
        val concatAdapter = QuickAdapterHelper.Builder(cityAdapter)
            .build()
        concatAdapter.addBeforeAdapter(headerAdapter)
        binding.rvCity.run {
            // Inside run, the bare name means the RecyclerView property, so the qualified receiver
            // is needed to assign the activity's shared manager.
            layoutManager = this@SelectCityActivity.layoutManager
            adapter = concatAdapter.adapter
        }
        binding.rvSearchCity.run {
            layoutManager = LinearLayoutManager(context)
            adapter = searchResultAdapter
        }
        binding.rvCityIndex.run {
            layoutManager = LinearLayoutManager(context)
            // Adds dp_12 of transparent spacing between index entries, with none after the last
            // entry.
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_12,
                    R.color.transparent,
                    isShowLast = false
                )
            )
            adapter = indexAdapter
        }
    }

    override fun initData() {
        // Reads "start_source" from the "bundle_data" bundle. Either one missing leaves
        // startSource as "".
        intent.getBundleExtra("bundle_data")?.let {
            startSource = it.getString("start_source", "")
        }
        // The loaded lists come back through setHotCityData, setOpenCityData and setCityIndexData
        // below.
        activityPresenter.getOpenCityData()
        // Shows the cached location's city name. formatNullString handles a missing location or a
        // missing name.
        binding.tvCurrentCity.text = CacheUtil.locationData?.cityName.formatNullString()
    }

    override fun addListener() {
        super.addListener()
        // A retry reloads the same data as initData.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getOpenCityData()
        }
        setOnClickListener(binding.ivSearchClearText, listener = this)
        binding.rvCity.addOnScrollListener(onScrollListener)
        indexAdapter.setOnItemClickListener(::indexItemClickListener)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming makes input such as "  " count as blank, which restores the full list.
                val searchKey = s.toString().trim()
                if (searchKey.isNotBlank()) {
                    binding.llSearchCityView.visible()
                    binding.ivSearchClearText.visible()
                    binding.rvCity.gone()
                    binding.rvCityIndex.gone()
                    val matchedCityList: MutableList<OpenCityItemData> = mutableListOf()
                    // Case-sensitive substring match over every item loaded into cityAdapter. For
                    // example, key "an" keeps both "Jian" and "Anyang" but not "AN".
                    for (cityItem in cityAdapter.items) {
                        if (cityItem.cityName.contains(searchKey)) {
                            matchedCityList.add(cityItem)
                        }
                    }
                    if (matchedCityList.isNotEmpty()) {
                        searchResultAdapter.submitList(matchedCityList)
                    } else {
                        // Without matches, a single placeholder flagged isEmptyData is shown.
                        // searchResultItemClickListener ignores taps on it.
                        searchResultAdapter.submitList(mutableListOf(OpenCityItemData(isEmptyData = true)))
                    }
                } else {
                    binding.llSearchCityView.gone()
                    binding.ivSearchClearText.gone()
                    binding.rvCity.visible()
                    binding.rvCityIndex.visible()
                    // Clears stale results so they do not reappear when the search view is shown
                    // again.
                    searchResultAdapter.submitList(mutableListOf())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        hotCityAdapter.setOnItemClickListener(::hotCityItemClickListener)
        cityAdapter.setOnItemClickListener(::cityItemClickListener)
        searchResultAdapter.setOnItemClickListener(::searchResultItemClickListener)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_search_clear_text -> {
                // Setting empty text fires onTextChanged, which hides the search view and shows
                // the full list again.
                binding.etSearch.setText("")
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun setHotCityData(list: List<OpenCityHotItemData>) {
        hotCityAdapter.submitList(list)
    }

    override fun setOpenCityData(list: List<OpenCityItemData>) {
        cityAdapter.submitList(list)
    }

    override fun setCityIndexData(list: List<OpenCityIndexItemData>) {
        indexAdapter.submitList(list)
    }

    override fun hotCityItemClickListener(
        adapter: BaseQuickAdapter<OpenCityHotItemData, *>,
        view: View,
        position: Int
    ) {
        val item = hotCityAdapter.getItem(position)
        item?.run {
            // Hot items carry their own id, name and type, so no position offset is involved.
            selectCity(cityId, cityName, cityType)
        }
    }

    override fun cityItemClickListener(
        adapter: BaseQuickAdapter<OpenCityItemData, *>,
        view: View,
        position: Int
    ) {
        val item = cityAdapter.getItem(position)
        item?.run {
            // Only name rows are selectable. Taps on index heading rows do nothing.
            if (OpenCityAdapter.TYPE_CITY_NAME == itemType) {
                selectCity(cityId, cityName, cityType)
            }
        }
    }

    override fun searchResultItemClickListener(
        adapter: BaseQuickAdapter<OpenCityItemData, *>,
        view: View,
        position: Int
    ) {
        val item = searchResultAdapter.getItem(position)
        item?.run {
            // Skips the "no match" placeholder and any entry with an empty name.
            if (isEmptyData.not() && cityName.isNotEmpty()) {
                selectCity(cityId, cityName, cityType)
            }
        }
    }

    override fun indexItemClickListener(
        adapter: BaseQuickAdapter<OpenCityIndexItemData, *>,
        view: View,
        position: Int
    ) {
        val item = indexAdapter.getItem(position)
        item?.run {
            // The hot entry scrolls to combined position 0, the header holding the hot cities.
            if (R.string.city_index_hot.stringResToString() == index) {
                layoutManager.scrollToPositionWithOffset(0, 0)
            } else {
                // Scans for the heading row whose cityIndex equals the tapped index. The loop does
                // not stop at the first match, so the last matching heading decides the final
                // scroll.
                cityAdapter.items.forEachIndexed { i, data ->
                    // +1 skips the header adapter
                    if (OpenCityAdapter.TYPE_CITY_INDEX == data.itemType && index == data.cityIndex) {
                        // Converts the cityAdapter index to a combined position. For example, a
                        // heading at index 5 scrolls to position 6.
                        layoutManager.scrollToPositionWithOffset(i + 1, 0)
                    }
                }
            }
            // Inside this lambda, index is the loop counter, which shadows the item's index field.
            // Only the tapped position stays selected, and every entry is refreshed.
            indexAdapter.items.forEachIndexed { index, indexData ->
                indexData.selected = index == position
                indexAdapter.notifyItemChanged(index)
            }
        }
    }

    private fun selectCity(cityId: String, cityName: String, cityType: String) {
        // From the "HomeFragment" source, the city name is geocoded and the result is cached as
        // LocationData instead of being returned in an intent.
        if ("HomeFragment" == startSource) {
            geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {

                }

                override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                    val location = result?.location
                    // When geocoding yields no location, nothing is cached and no RESULT_OK is
                    // set, yet the screen still closes through back below.
                    if (result != null && location != null) {
                        val latitude: String =
                            location.latitude.toString().formatNullString()
                        val longitude: String =
                            location.longitude.toString().formatNullString()
                        CacheUtil.locationData =
                            LocationData(
                                cityId,
                                cityName,
                                latitude,
                                longitude
                            )
                        setResult(RESULT_OK)
                    }
                    back()
                }
            })
            // Passes the city name as both the city and the address of the geocode query.
            geoCoder.geocode(GeoCodeOption().city(cityName).address(cityName))
        } else {
            // For every other source, the caller gets the id, name and type as "id", "name" and
            // "type" extras with RESULT_OK.
            val intent = Intent()
            intent.putExtra("id", cityId)
            intent.putExtra("name", cityName)
            intent.putExtra("type", cityType)
            setResult(RESULT_OK, intent)
            back()
        }
    }

    private val onScrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Position 0 is the hot-city header, so the first index entry is highlighted.
                if (firstVisibleItemPosition == 0) {
                    indexAdapter.items.forEachIndexed { index, indexData ->
                        indexData.selected = index == 0
                        indexAdapter.notifyItemChanged(index)
                    }
                } else {
                    indexAdapter.items.forEachIndexed { index, indexData ->
                        indexData.selected = indexData.index == cityAdapter.getItem(firstVisibleItemPosition - 1)?.cityIndex.formatNullString()
                        indexAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Releases the geocoder. Any exception is logged so that teardown continues.
            geoCoder.destroy()
        } catch (e: Exception) {
            LogUtil.e("销毁异常 = $e")
        }
    }
}

/*
 * Drives the appointment screens end to end under Robolectric. Each test opens the main screen or
 * a flow from it, taps views, waits for asynchronous data with waitFor, then checks texts, list
 * sizes, the cached location and the intents that screens start. follow yields the activity of a
 * given class opened from another one, and the private helpers here read intents and item counts.
 * Location permission, login and CacheUtil.locationData are shared state, so tests set them up
 * with grantLocation, login, openHome or firstRun before the screens that read them.
 */
package com.privevik.client.ui.appointment

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.LocationClient
import com.privevik.client.R
import com.privevik.client.enevt.LocationUpdateMessageEvent
import com.privevik.client.extension.sendMessageEvent
import com.privevik.client.ui.appointment.activity.HomemakingActivity
import com.privevik.client.ui.appointment.activity.HomemakingDetailActivity
import com.privevik.client.ui.appointment.activity.MassagistCertificationActivity
import com.privevik.client.ui.appointment.activity.MassagistDetailActivity
import com.privevik.client.ui.appointment.activity.MassagistListActivity
import com.privevik.client.ui.appointment.activity.SelectAddressActivity
import com.privevik.client.ui.appointment.activity.SelectCityActivity
import com.privevik.client.ui.appointment.activity.ServiceDetailActivity
import com.privevik.client.ui.appointment.fragment.ServiceDetailInfoFragment
import com.privevik.client.ui.appointment.fragment.ServiceDetailMassagistFragment
import com.privevik.client.ui.login.activity.OneKeyLoginActivity
import com.privevik.client.ui.main.MainActivity
import com.privevik.client.ui.order.activity.OrderSettlementActivity
import com.privevik.client.ui.previewimage.activity.PreviewImageActivity
import com.privevik.client.ui.video.VideoActivity
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.DataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The appointment jobs of issue 8, one test each, through the screens as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class AppointmentJobsTest : AppointmentTestSupport() {
    /**
     * A getter, so the application is fetched on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Pops the next started intent, so each call consumes one and two calls in a row return
     * different starts.
     */
    private fun Activity.started(): Intent = shadowOf(this).nextStartedActivity
    /**
     * Screens get their arguments in a bundle under "bundle_data"; a missing bundle fails the test
     * with a null-pointer error.
     */
    private fun Intent.data(key: String) = getBundleExtra("bundle_data")!!.getString(key)
    private fun grantLocation() = setLocationPermission(true)
    /**
     * This counts adapter items, not laid-out rows, and throws when there is no adapter.
     */
    private fun rows(rv: RecyclerView) = rv.adapter!!.itemCount

    /** The Huawei channel's first run asks for a city instead of the location: 北京 is picked. */
    private fun firstRun(): MainActivity {
        // On a fresh main screen the city picker is the next activity that follow looks for.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cities = follow(main, SelectCityActivity::class.java)
        // Row 0 holds the nested hot-city list, so this waits until the list has more than that
        // row.
        waitFor("hot cities") { rows(cities.binding.rvCity) > 1 }
        cities.binding.rvCity.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_hot_city).click(0)
        returnResult(main, cities)
        return main
    }

    @Test
    fun homeFirstLoadPicksACityThenLocatesAndPages() {
        val main = firstRun()
        val home = main.home()
        // The first massagist tab, whose list feeds the checks below.
        val good = main.massagistTab(0)
        waitFor("the good-reputation list") { good.getMassagistAdapter().items.size == 10 }
        assertEquals("北京", home.binding.tvLocationAddress.text.toString())
        assertEquals(4, rows(home.binding.rvMenu))
        assertEquals(5, rows(home.binding.rvImmediateDeliveryMenu))
        assertEquals(View.VISIBLE, home.binding.banner.visibility)
        assertEquals("王师傅", good.getMassagistAdapter().items[0].massage_name)
        // Load more: the second page (14 Beijing massagists in all).
        good.binding.rvMassagist.scrollToPosition(9)
        waitFor("page 2") { good.getMassagistAdapter().items.size == 14 }
        // Pull to refresh: back to the first page.
        good.binding.rvMassagist.scrollToPosition(0)
        // Refresh is started on the home screen, not the tab, and the tab's list still falls back
        // to 10 items.
        home.onRefresh()
        waitFor("refreshed") { good.getMassagistAdapter().items.size == 10 }
        // "Nearby" asks for the location the first time; allowed, the device position is used.
        home.binding.viewPager.currentItem = 1
        // The permission is granted before the prompt is confirmed, so confirming finds it
        // allowed.
        grantLocation()
        clickDialog(R.id.btn_confirm)
        waitFor("located") { home.binding.tvLocationAddress.text.toString() == "天安门广场" }
        // The cache now holds the device's latitude, while the city id stays the one from the
        // earlier pick.
        assertEquals("39.9151", CacheUtil.locationData!!.latitude)
        assertEquals("7", CacheUtil.locationData!!.cityId)
        // A row opens the massagist detail.
        good.binding.rvMassagist.scrollToPosition(0)
        good.binding.rvMassagist.click(0)
        // The started detail receives the first row's id in its bundle.
        assertEquals("101", main.started().data("id"))
    }

    @Test
    fun homeContactUsTipsBarLocationSwitchAndAddress() {
        val main = openHome()
        val home = main.home()
        // The bar stays visible until a location succeeds, as checked after the switch below.
        waitFor("the tips bar") { home.binding.clOpenLocationTipsView.visibility == View.VISIBLE }
        // Contact us: the catalogue's texts, then the customer service number is dialled.
        home.binding.ivContactUs.performClick()
        assertTrue((dialogView(R.id.tv_second_tips_content) as TextView).text.contains("客服工作时间"))
        clickDialog(R.id.btn_confirm)
        assertEquals("tel:4008001234", main.started().dataString)
        // "Go open": the app settings, back with the permission but the location service off.
        home.binding.tvGoOpen.performClick()
        // The settings intent is kept so the result answers that exact request.
        val settings = main.started()
        grantLocation()
        // With the permission granted but the location service disabled, the returned result must
        // lead to the switch prompt confirmed next.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null)
        // Lets the screen react to the result before the dialog is clicked.
        idle()
        clickDialog(R.id.btn_confirm) // open the location service switch
        val switch = main.started()
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, switch.action)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // The service is enabled before the switch request is answered, so the location can
        // succeed.
        shadowOf(main).receiveResult(switch, Activity.RESULT_OK, null)
        waitFor("located") { home.binding.tvLocationAddress.text.toString() == "天安门广场" }
        assertEquals(View.GONE, home.binding.clOpenLocationTipsView.visibility)
        // The location text opens the address picker; a pick becomes the home's address.
        home.binding.llLocationCityView.performClick()
        // The address picker opened from the home's location text.
        val picker = follow(main, SelectAddressActivity::class.java)
        waitFor("nearby places") { rows(picker.binding.rvNearbyAddress) > 1 }
        picker.binding.rvNearbyAddress.click(1)
        assertEquals(CacheUtil.locationData!!.addressName, home.binding.tvLocationAddress.text.toString())
        assertTrue(picker.isFinishing)
    }

    @Test
    fun homemakingListDetailAndOrder() {
        val main = openHome()
        val home = main.home()
        waitFor("the home content") { home.binding.clContentView.visibility == View.VISIBLE }
        // The menu's 常规保洁 opens index 1.
        home.binding.rvMenu.click(2)
        val menuIntent = main.started()
        assertEquals("1", menuIntent.data("index"))
        // The menu passes both an index and a service id, while the homemaking view below opens
        // the list instead.
        assertEquals("6063", menuIntent.data("id"))
        home.binding.clHomemakingView.performClick()
        val list = follow(main, HomemakingActivity::class.java)
        waitFor("homemaking services") { rows(list.binding.rvHomemaking) == 15 }
        list.binding.rvHomemaking.click(0)
        val detail = follow(list, HomemakingDetailActivity::class.java)
        waitFor("goods info") { detail.binding.tvServiceName.text.toString() == "常规保洁" }
        // The detail's text and tool count must match DataManager's entries for index 1.
        assertEquals(DataManager.getServicesContentData(1), detail.binding.tvServiceContent.text.toString())
        assertEquals(DataManager.getServiceToolData(1).size, rows(detail.binding.rvServiceTool))
        // Ordering needs a login.
        detail.binding.btnImmediatelyOrder.performClick()
        // Without a login, the order button opens one-key login instead of settlement.
        assertEquals(OneKeyLoginActivity::class.java.name, detail.started().component!!.className)
        login()
        // After login, the same button opens settlement with the massagist and service ids.
        detail.binding.btnImmediatelyOrder.performClick()
        val order = detail.started()
        assertEquals(OrderSettlementActivity::class.java.name, order.component!!.className)
        assertEquals("58252", order.data("massagist_id"))
        assertEquals("6063", order.data("service_id"))
    }

    @Test
    fun massagistListPagesRefreshesAndOpensADetail() {
        val main = openHome()
        main.home().binding.clMassageView.performClick()
        val list = follow(main, MassagistListActivity::class.java)
        val adapter = list.getMassagistListAdapter()
        waitFor("page 1") { adapter.items.size == 10 }
        // The second page fails once; the retry row fetches it below the rows already shown.
        val first = adapter.items[0]
        list.binding.rvMassagist.failNextPageThenRetry()
        waitFor("page 2") { adapter.items.size == 14 }
        // assertSame shows that page 2 was appended rather than reloaded over page 1.
        assertSame(first, adapter.items[0])
        list.binding.rvMassagist.scrollToPosition(0)
        list.onRefresh()
        waitFor("refreshed") { adapter.items.size == 10 }
        list.binding.rvMassagist.scrollToPosition(0)
        list.binding.rvMassagist.click(0)
        // The started detail gets the id of whichever item is first after the refresh.
        assertEquals(adapter.items[0].massage_id, list.started().data("id"))
    }

    /**
     * Opens the first massagist of the first tab and waits until its three services are listed;
     * the detail, certification and service tests use it.
     */
    private fun openDetail(main: MainActivity): MassagistDetailActivity {
        val good = main.massagistTab(0)
        waitFor("the massagists") { good.getMassagistAdapter().items.isNotEmpty() }
        good.binding.rvMassagist.click(0) // 王师傅
        return follow(main, MassagistDetailActivity::class.java).also { detail ->
            waitFor("the services") { rows(detail.binding.rvServiceProject) == 3 }
        }
    }

    @Test
    fun aCityNotServedClosesTheDetailThatAskedForTheLocation() {
        val main = firstRun()
        // From here the device reports a different city from the one picked in firstRun; the
        // expected result is that the detail closes and the cached city id is kept.
        System.setProperty(LocationClient.SETTING, """{"latitude":29.65,"longitude":91.13,"city":"拉萨市","district":"城关区"}""")
        val detail = openDetail(main)
        // The detail's first-ever location prompt: allowed, the home locates for it.
        grantLocation()
        clickDialog(R.id.btn_confirm)
        waitFor("the detail to close") { detail.isFinishing }
        // The cached city id is still the one set by firstRun.
        assertEquals("7", CacheUtil.locationData!!.cityId)
    }

    @Test
    fun massagistDetailGalleryFollowServicesAndCertificate() {
        // Logging in first means the booking checked below goes to settlement rather than to
        // login.
        login()
        val main = openHome()
        val detail = openDetail(main)
        val b = detail.binding
        assertEquals("王师傅", b.tvMassagistName.text.toString())
        assertEquals(View.VISIBLE, b.llQualityCertificationView.visibility)
        // Gallery: avatar, video, three photos; the video plays, a photo opens the preview at it.
        fun clickPage(index: Int) {
            // Both the page and the clicked child use index + 1, one position after the gallery
            // item index.
            b.bannerPhoto.setCurrentItem(index + 1, false)
            (b.bannerPhoto.viewPager2.getChildAt(0) as RecyclerView).click(index + 1)
        }
        clickPage(1)
        assertEquals(VideoActivity::class.java.name, detail.started().also { assertTrue(it.data("url")!!.endsWith("massagist_101.mp4")) }.component!!.className)
        clickPage(2)
        val preview = detail.started()
        assertEquals(PreviewImageActivity::class.java.name, preview.component!!.className)
        assertEquals(1, preview.getBundleExtra("bundle_data")!!.getInt("preview_image_select_index"))
        // Follow: the server keeps it, a new detail shows it.
        b.llUnfollowedView.performClick()
        waitFor("followed") { b.tvFollowed.visibility == View.VISIBLE }
        // A fresh detail built from the same intent must show followed, so the state comes from
        // the server rather than from this screen.
        val again = Robolectric.buildActivity(MassagistDetailActivity::class.java, detail.intent).setup().get()
        waitFor("followed again") { again.binding.tvFollowed.visibility == View.VISIBLE }
        // A service's image opens the service, the row books it, the link opens the certificate.
        b.rvServiceProject.click(0, R.id.riv_service_image)
        assertEquals("1001", detail.started().data("id"))
        // A click on the row itself, not its image, books the service.
        b.rvServiceProject.click(0)
        val order = detail.started()
        assertEquals(OrderSettlementActivity::class.java.name, order.component!!.className)
        assertEquals("101", order.data("massagist_id"))
        assertEquals("1001", order.data("service_id"))
        b.llQualityCertificationView.performClick()
        assertEquals(MassagistCertificationActivity::class.java.name, detail.started().component!!.className)
    }

    @Test
    fun certificationVerifiesThenListsAndPreviews() {
        val detail = openDetail(openHome())
        detail.binding.llQualityCertificationView.performClick()
        val cert = follow(detail, MassagistCertificationActivity::class.java)
        val web: WebView = cert.binding.wvCaptcha
        assertEquals("file:///android_asset/CertCaptcha.html", shadowOf(web).lastLoadedUrl)
        // The page hands the solved captcha to the "result" interface.
        (shadowOf(web).getJavascriptInterface("result") as MassagistCertificationActivity)
            .getVerificationResult("""{"ticket":"ticket-1","randstr":"a1b2"}""")
        // The captcha view goes away once verification succeeds, and the certificate list then
        // loads.
        waitFor("verified") { web.visibility == View.GONE }
        assertEquals(3, rows(cert.binding.rvCert))
        assertEquals("姓名：王建国", cert.binding.tvMassagistName.text.toString())
        cert.binding.rvCert.click(1)
        val preview = cert.started().getBundleExtra("bundle_data")!!
        assertEquals(1, preview.getInt("preview_image_select_index"))
        // All three certificates go to the preview, together with the clicked one's index.
        assertEquals(3, preview.getParcelableArrayList<android.os.Parcelable>("preview_image_data")!!.size)
    }

    @Test
    fun serviceDetailTabsAndBooking() {
        login()
        val detail = openDetail(openHome())
        detail.binding.rvServiceProject.click(0, R.id.riv_service_image)
        val service = follow(detail, ServiceDetailActivity::class.java)
        waitFor("goods info") { service.binding.tvServiceName.text.toString() == "全身推拿" }
        // The screen moves to the introduction tab by itself, and the test waits for that before
        // reading its fragment.
        waitFor("the project introduction tab") { service.binding.viewPager.currentItem == 1 }
        val info = service.supportFragmentManager.fragments.filterIsInstance<ServiceDetailInfoFragment>().first()
        waitFor("taboo") { rows(info.binding.rvServiceTaboo) == 4 }
        // Switching back to tab 0 shows this service's massagist list.
        service.binding.viewPager.currentItem = 0
        val massagists = service.supportFragmentManager.fragments.filterIsInstance<ServiceDetailMassagistFragment>().first()
        val adapter = massagists.getServiceDetailMassagistAdapter()
        waitFor("page 1") { adapter.items.size == 10 }
        val first = adapter.items[0]
        massagists.binding.rvMassagist.failNextPageThenRetry()
        // This service has 13 massagists, so page 2 adds only 3.
        waitFor("page 2") { adapter.items.size == 13 }
        assertSame(first, adapter.items[0])
        massagists.binding.rvMassagist.scrollToPosition(0)
        massagists.binding.rvMassagist.click(0)
        val order = service.started()
        assertEquals(adapter.items[0].massage_id, order.data("massagist_id"))
        assertEquals("1001", order.data("service_id"))
    }

    @Test
    fun cityPickerIndexSearchAndPick() {
        // A fresh main screen again leads to the city picker, as in firstRun.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cities = follow(main, SelectCityActivity::class.java)
        val b = cities.binding
        waitFor("the cities") { rows(b.rvCityIndex) == 6 }
        val index = (b.rvCityIndex.adapter as com.privevik.client.ui.appointment.adapter.OpenCityIndexAdapter).items
        assertEquals(listOf("热门", "B", "C", "G", "H", "S"), index.map { it.index })
        assertTrue(index[0].selected)
        b.etSearch.setText("拉萨")
        // Typing shows the search panel at once, before any result arrives.
        assertEquals(View.VISIBLE, b.llSearchCityView.visibility)
        // The first search row shows the no-result string rather than a city.
        waitFor("no result") { (b.rvSearchCity.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text == cities.getString(R.string.no_search_result) }
        b.etSearch.setText("上海")
        b.rvSearchCity.click(0)
        returnResult(main, cities)
        // The pick writes the city id and its latitude into the cache before the home screen is
        // checked.
        assertEquals("9", CacheUtil.locationData!!.cityId)
        assertEquals("31.230416", CacheUtil.locationData!!.latitude)
        waitFor("home in Shanghai") { main.home().binding.tvLocationAddress.text.toString() == "上海" }
    }

    @Test
    fun addressPickerSearchSwitchCityAndPick() {
        val main = openHome()
        val home = main.home()
        home.binding.llLocationCityView.performClick()
        val picker = follow(main, SelectAddressActivity::class.java)
        val b = picker.binding
        waitFor("nearby places") { rows(b.rvNearbyAddress) > 0 }
        assertEquals("北京", b.tvCityName.text.toString())
        b.etSearch.setText("广场")
        waitFor("search results") { rows(b.rvSearchAddress) == 2 }
        b.etSearch.setText("")
        // Another city: the city picker answers, the places are that city's.
        b.llCityView.performClick()
        // This city picker is started by the address picker, not by main.
        val cities = follow(picker, SelectCityActivity::class.java)
        waitFor("hot cities") { rows(cities.binding.rvCity) > 1 }
        cities.binding.rvCity.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_hot_city).click(1) // 上海
        // The result goes back to the address picker, the activity that started the city picker.
        returnResult(picker, cities)
        waitFor("Shanghai") { b.tvCityName.text.toString() == "上海" }
        // The city name and the places are checked separately; the places count only once the
        // first address begins with the new city.
        waitFor("places in Shanghai") { (b.rvNearbyAddress.adapter as com.privevik.client.ui.appointment.adapter.AddressInfoAdapter).items.firstOrNull()?.address?.startsWith("上海") == true }
        b.rvNearbyAddress.click(0)
        val place = CacheUtil.locationData!!
        assertEquals("9", place.cityId)
        assertEquals("上海", place.cityName)
        // The picked place also becomes the home screen's location text.
        assertEquals(place.addressName, home.binding.tvLocationAddress.text.toString())
    }

    @Test
    fun addressPickerShowsACityOnlyWithItsCoordinates() {
        val main = openHome()
        main.home().binding.llLocationCityView.performClick()
        val picker = follow(main, SelectAddressActivity::class.java)
        val b = picker.binding
        waitFor("nearby places") { rows(b.rvNearbyAddress) > 0 }
        // Opens the city picker from the address picker, searches for name, picks the first
        // result, and hands the picker's result back by hand.
        fun pickCity(name: String): SelectCityActivity {
            b.llCityView.performClick()
            return follow(picker, SelectCityActivity::class.java).apply {
                waitFor("the cities") { rows(binding.rvCityIndex) > 1 }
                binding.etSearch.setText(name)
                binding.rvSearchCity.click(0)
                waitFor("the city picker to finish") { isFinishing }
                shadowOf(picker).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
            }
        }
        // A location update that comes before the picked 上海's coordinates keeps the cached city.
        pickCity("上海")
        LocationUpdateMessageEvent("HomeFragment", "LocationSuccess").sendMessageEvent()
        // An empty EventBus log means the event was posted without any complaint from the bus.
        assertEquals(emptyList<ShadowLog.LogItem>(), ShadowLog.getLogsForTag("EventBus"))
        waitFor("Shanghai") { b.tvCityName.text.toString() == "上海" }
        // 杭州 has no coordinates: after the error the picker is back on the cached 北京 and its places.
        pickCity("杭州")
        // Confirms the error dialog shown for a city without coordinates.
        clickDialog(R.id.btn_confirm)
        waitFor("Beijing") { b.tvCityName.text.toString() == "北京" }
        waitFor("places in Beijing") { (b.rvNearbyAddress.adapter as com.privevik.client.ui.appointment.adapter.AddressInfoAdapter).items.firstOrNull()?.address?.startsWith("北京") == true }
        b.rvNearbyAddress.click(0)
        // The picked place belongs to the cached city, not to the city picked last.
        assertEquals("7", CacheUtil.locationData!!.cityId)
        assertTrue(CacheUtil.locationData!!.latitude.startsWith("39.9"))
    }
}

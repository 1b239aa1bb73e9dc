/*
 * Checks MapUtil.getLocationData against Baidu's LocationClient, which takes its position here
 * from the JSON in the LocationClient.SETTING system property. A full position becomes successful
 * location data with its fields carried over. No property, or a failed offline result, gives data
 * marked as unsuccessful.
 */
package com.privevik.client.utils

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.baidu.location.LocationClient
import com.privevik.client.entity.MapLocationData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapUtilTest {
    @After
    fun clearPosition() {
        // System properties outlive the test, so clearing this one keeps one test's position out
        // of the next.
        System.clearProperty(LocationClient.SETTING)
    }

    private fun locate(): MapLocationData? {
        var result: MapLocationData? = null
        MapUtil.getLocationData(RuntimeEnvironment.getApplication()) { result = it }
        // The callback may arrive through the main looper, so the looper is run before reading;
        // result stays null if no callback came.
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun theDevicePositionBecomesTheLocationData() {
        System.setProperty(
            LocationClient.SETTING,
            """{"latitude":39.9151,"longitude":116.404,"country":"中国","province":"北京市","city":"北京市",
               "district":"东城区","street":"东长安街","streetNumber":"1号","address":"北京市东城区东长安街1号",
               "cityCode":"131","adCode":"110101","pois":["天安门广场","王府井步行街"]}"""
        )
        val data = locate()!!
        assertTrue(data.locationSuccess)
        // A matching latitude shows the coordinates were carried over as given.
        assertEquals(39.9151, data.latitude, 1e-9)
        assertEquals("北京市", data.city)
        assertEquals("北京市东城区东长安街1号", data.address)
        // streetNumber becomes streetNum, and the first of the pois becomes poiName.
        assertEquals("1号", data.streetNum)
        assertEquals("天安门广场", data.poiName)
    }

    @Test
    fun noPositionIsALocationFailure() {
        val data = locate()!!
        assertFalse(data.locationSuccess)
        // Without a position, the latitude stays at 0.0.
        assertEquals(0.0, data.latitude, 0.0)
        // An offline location that failed (67) is no position either.
        System.setProperty(LocationClient.SETTING, """{"latitude":39.9151,"longitude":116.404,"locType":67}""")
        assertFalse(locate()!!.locationSuccess)
    }
}

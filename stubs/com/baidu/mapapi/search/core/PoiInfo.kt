// Stand-in for the Baidu map search SDK (com.baidu.mapapi.search), which no registry serves: a
// server that can't be had. PoiInfo and the POI data that geocoding and POI search run on
// (pois.json beside this file: each city's centre and points of interest).
package com.baidu.mapapi.search.core

import android.os.Handler
import android.os.Looper
import com.baidu.mapapi.model.LatLng
import com.google.gson.Gson
import kotlin.math.cos
import kotlin.math.sqrt

class PoiInfo(
    @JvmField var name: String,
    @JvmField var address: String,
    @JvmField var city: String,
    @JvmField var location: LatLng
)

/** The POI data of the stand-ins, and the main-thread delivery of their answers. */
object PoiCatalog {
    private class City(val name: String, val latitude: Double, val longitude: Double, val pois: List<Point>)
    private class Point(val name: String, val address: String, val latitude: Double, val longitude: Double)
    private class Data(val cities: List<City>)

    private val cities: List<City> by lazy {
        val text = PoiCatalog::class.java.getResourceAsStream("pois.json")!!.reader(Charsets.UTF_8).use { it.readText() }
        Gson().fromJson(text, Data::class.java).cities
    }

    /** "北京" and "北京市" name the same city. */
    private fun sameCity(a: String?, b: String?) = !a.isNullOrBlank() && !b.isNullOrBlank() && a.removeSuffix("市") == b.removeSuffix("市")

    private fun City.info(p: Point) = PoiInfo(p.name, p.address, name, LatLng(p.latitude, p.longitude))

    /** The centre of a city named by [address], else a POI of [city] with that exact name. */
    fun geocode(city: String?, address: String?): LatLng? {
        cities.firstOrNull { sameCity(it.name, address) }?.let { return LatLng(it.latitude, it.longitude) }
        val c = cities.firstOrNull { sameCity(it.name, city) } ?: return null
        return c.pois.firstOrNull { it.name == address }?.let { LatLng(it.latitude, it.longitude) }
    }

    /** The POIs within [radiusKm] of a point, nearest first. */
    fun nearby(location: LatLng, radiusKm: Double = 5.0): List<PoiInfo> =
        cities.flatMap { c -> c.pois.map { c.info(it) } }
            .map { it to distanceKm(location, it.location) }
            .filter { it.second <= radiusKm }
            .sortedBy { it.second }
            .map { it.first }

    /** The POIs of a city whose name or address holds the keyword, one page of them. */
    fun search(city: String?, keyword: String?, pageNum: Int, pageCapacity: Int): List<PoiInfo> {
        val c = cities.firstOrNull { sameCity(it.name, city) } ?: return emptyList()
        if (keyword.isNullOrBlank()) return emptyList()
        return c.pois.filter { it.name.contains(keyword) || it.address.contains(keyword) }
            .drop(pageNum * pageCapacity).take(pageCapacity).map { c.info(it) }
    }

    private fun distanceKm(a: LatLng, b: LatLng): Double {
        val dy = (a.latitude - b.latitude) * 111.2
        val dx = (a.longitude - b.longitude) * 111.2 * cos(Math.toRadians(a.latitude))
        return sqrt(dx * dx + dy * dy)
    }

    fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}

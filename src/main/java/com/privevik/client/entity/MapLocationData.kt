/*
 * Holds one location lookup result: a success flag, coordinates, the address split from country
 * down to street number, region codes, and nearby POI and AOI names. Every field defaults to
 * false, zero or an empty string, so a default instance carries no location. Only latitude is
 * declared var, so it alone can be reassigned after construction.
 */
package com.privevik.client.entity

/**
 * @description: 定位数据
 */
data class MapLocationData(
    val locationSuccess: Boolean = false,
    var latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val address: String = "",
    val country: String = "",
    val province:String = "",
    val city:String = "",
    val district: String =  "",
    val street: String = "",
    val streetNum: String = "",
    val cityCode: String = "", //城市编码 010
    val adCode: String = "", //地区编码 110101
    val poiName: String = "", //通过经纬度定位的POI，附近地址
    val aoiName: String = "", //通过经纬度定位的AOI，区域地址
) {
    /**
     * Replaces the data-class one-line form with a labelled dump that puts each property on its
     * own line, such as "latitude = 39.9", for logging.
     */
    override fun toString(): String {
        return "定位数据：\n" +
                "locationSuccess = $locationSuccess\n" +
                "latitude = $latitude\n" +
                "longitude = $longitude\n" +
                "address = $address\n" +
                "country  = $country\n" +
                "province = $province\n" +
                "city = $city\n" +
                "district = $district\n" +
                "street = $street\n" +
                "streetNum = $streetNum\n" +
                "cityCode= $cityCode\n" +
                "adCode = $adCode\n" +
                "poiName = $poiName\n" +
                "aoiName = $aoiName\n"
    }
}

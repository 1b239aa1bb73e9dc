// Stand-in for the Baidu map SDK's LatLng (com.baidu.mapapi.model), which no registry serves.
package com.baidu.mapapi.model

class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

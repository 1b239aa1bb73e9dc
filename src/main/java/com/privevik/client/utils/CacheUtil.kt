package com.privevik.client.utils

import com.privevik.client.entity.ContactUsData
import com.privevik.client.entity.LocationData
import com.privevik.client.entity.TokenData

object CacheUtil {
    var isFirstOpenApp by CacheDelegate("first_open_app", true)
    /**
     * Parcelable entities use CacheDelegateParcelable because CacheDelegate stores only Int,
     * String and Boolean.
     */
    var tokenData by CacheDelegateParcelable("token_data", TokenData::class.java)
    var locationData by CacheDelegateParcelable("location_data", LocationData::class.java)
    var contactUsData by CacheDelegateParcelable("contact_us_data", ContactUsData::class.java)
    var isFirstRequestLocationPermission by CacheDelegate("is_first_request_location_permission", true)
    /**
     * Empty until getPaySuccessInfoData stores the URL.
     */
    var paySuccessQcCodeUrl by CacheDelegate("pay_success_qc_code_url", "")
}

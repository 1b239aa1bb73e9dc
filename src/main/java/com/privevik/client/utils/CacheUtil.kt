/*
 * App-wide persisted values, where every read and write of a property goes through its delegate to
 * storage instead of a field. Int, String and Boolean values use CacheDelegate. Objects use
 * CacheDelegateParcelable with their class, and keys come from Cache constants.
 */
package com.privevik.client.utils

import com.privevik.client.app.Cache
import com.privevik.client.entity.ContactUsData
import com.privevik.client.entity.LocationData
import com.privevik.client.entity.TokenData

object CacheUtil {
    /**
     * Reads true until something writes false under this key.
     */
    var isFirstOpenApp by CacheDelegate(Cache.FIRST_OPEN_APP, true)
    var tokenData by CacheDelegateParcelable(Cache.TOKEN_DATA, TokenData::class.java)
    var locationData by CacheDelegateParcelable(Cache.LOCATION_DATA, LocationData::class.java)
    var contactUsData by CacheDelegateParcelable(Cache.CONTACT_US_DATA, ContactUsData::class.java)
    var isFirstRequestLocationPermission by CacheDelegate(Cache.IS_FIRST_REQUEST_LOCATION_PERMISSION, true)
    /**
     * Stays empty until getPaySuccessInfoData stores a URL.
     */
    var paySuccessQcCodeUrl by CacheDelegate(Cache.PAY_SUCCESS_QC_CODE_URL, "")
}

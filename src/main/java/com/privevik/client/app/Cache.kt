/*
 * Key names for locally stored values; changing a value here leaves data saved under the old key
 * unread.
 */
package com.privevik.client.app

object Cache {
    const val LOCATION_DATA = "location_data"
    const val TOKEN_DATA = "token_data"
    const val CONTACT_US_DATA = "contact_us_data"
    const val IS_FIRST_REQUEST_LOCATION_PERMISSION = "is_first_request_location_permission"
    const val PAY_SUCCESS_QC_CODE_URL = "pay_success_qc_code_url"
    const val FIRST_OPEN_APP = "first_open_app"
}

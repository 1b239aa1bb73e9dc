/*
 * Fixed string codes naming the app's agreement, policy and notice documents; all ten values are
 * distinct and end in _Android, so they can be compared and passed around as plain strings.
 */
package com.privevik.client.app

object ArticleIdentifier {

    const val USER_PROTOCOL = "YXDJ_User_Protocol_Android"
    const val PRIVACY_POLICY = "YXDJ_Privacy_Policy_Android"
    const val DEVICE_INFORMATION = "YXDJ_Device_Information_Android"
    const val LOCATION_INFORMATION = "YXDJ_Location_Information_Android"
    const val ACCOUNT_INFORMATION = "YXDJ_Account_Information_Android"
    const val USER_BASIC_INFORMATION = "YXDJ_User_Basic_Information_Android"
    const val USER_IDENTITY_INFORMATION = "YXDJ_User_Identity_Information_Android"
    const val LOGOFF_PROTOCOL = "YXDJ_Logoff_Protocol_Android"
    const val THIRD_PARTY_INFORMATION_AND_DATA_SHARING = "YXDJ_Third_Party_Date_Share_Android"
    const val ORDER_NOTICE = "YXDJ_Order_Notice_Android"
}

/*
 * Wraps a user's basic profile, which may be null; each profile field defaults to an empty string.
 */
package com.privevik.client.ui.mine.entity

data class UserData(
    val userInfo:UserInfoData? = null
) {
    data class UserInfoData(
        val id: String = "",
        val mobile: String = "",
        val user_nickname: String = "",
        val user_status: String = ""
    )
}

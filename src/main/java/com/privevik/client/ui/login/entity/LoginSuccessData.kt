/*
 * Immutable holder of five string fields, each defaulting to empty.
 */
package com.privevik.client.ui.login.entity

data class LoginSuccessData(
    val token:String = "",
    val refresh_token:String = "",
    val is_register:String = "",  //判断是否是注册
    val user_id:String = "",
    val mobile:String = ""
)

package com.privevik.client.entity

/**
 * @description: 图形验证码校验结果
 */
data class CaptchaData(
    val ticket: String = "", //验证码票据
    val randstr: String = "" //验证码随机字符串
)

package com.privevik.client.entity

/**
 * @description: 重新获取token数据
 */
data class RefreshTokenData(
    val code: String,
    val message: String,
    val data: TokenData
)

package com.privevik.client.ui.order.entity

/**
 *  隐私号码数据类
 */
class PrivacyNumberData(
    val telX: String = ""
)

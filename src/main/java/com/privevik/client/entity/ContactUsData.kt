package com.privevik.client.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @description: 联系我们数据
 */
@Parcelize
data class ContactUsData(
    val lists: List<String> = emptyList(), //提示内容
    val customer_tel: String = "" //客服电话
) : Parcelable

/*
 * Holds optional follow-up info for a successful payment: a contact phone, an update time and
 * three image addresses, each defaulting to an empty string. followInfo itself defaults to null.
 */
package com.privevik.client.entity

data class PaySuccessInfoData(
    val followInfo: FollowInfoBean? = null
) {
    data class FollowInfoBean(
        val contact_phone: String = "",//联系方式
        val contact_qrcode: String = "",//二维码图片地址
        val pay_success_qrcode: String = "",//支付成功关注图片地址
        val update_time: String = "",//图片更新时间
        val follow_qrcode: String = ""//关注二维码图片地址
    )
}

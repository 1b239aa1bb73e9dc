/*
 * Payment method codes, where the app and H5 variants have values of their own.
 */
package com.privevik.client.app

object PaymentName {
    const val ALIPAY = "alipay" //支付宝
    const val ALIPAY_APP = "alipay_app" //支付宝APP
    const val WECHAT = "weixin" //微信
    const val WECHAT_H5 = "weixin_h5" //H5支付
}

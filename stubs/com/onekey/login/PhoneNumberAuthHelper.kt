/*
 * Stand-in for the one-key login SDK (a sign-in service that reads the SIM's phone number through
 * the carrier), which no registry serves. It shows no page of its own: it reports that this
 * device can't do one-key login unless the setting `privevik.onekey.phone` gives the SIM's number,
 * and then hands back the token `onekey:<number>`, which the stand-in server turns into that number.
 */
package com.onekey.login

interface TokenResultListener {
    fun onTokenSuccess(token: String)
    fun onTokenFailed(reason: String)
}

class PhoneNumberAuthHelper(private val listener: TokenResultListener) {
    private var secret = ""

    fun setAuthSDKInfo(secret: String) {
        this.secret = secret
    }

    fun getLoginToken() {
        val phone = System.getProperty("privevik.onekey.phone").orEmpty()
        if (secret.isBlank() || phone.isBlank()) {
            listener.onTokenFailed("本机不支持一键登录")
        } else {
            listener.onTokenSuccess("onekey:$phone")
        }
    }

    fun quitLoginPage() {}
}

/*
 * View callbacks that start one-key login from a token, quit it, or open the login screen.
 */
package com.privevik.client.ui.login.view

interface OneKeyLoginView {

    fun initOnekeyLoginSDK(token: String)

    fun quitOneKeyLogin()

    fun startToLoginActivity()
}

/*
 * Keeps the login state in CacheUtil.tokenData, which every member here reads or writes.
 * loginStatus reads the token, login stores a new one and posts a LoginSuccessMessageEvent, and
 * logout clears it. isLoginStatus either runs the caller's action or opens the login screen
 * through startLogin, which passes along the current status bar mode.
 */
package com.privevik.client.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.privevik.client.R
import com.privevik.client.app.IntentBundle
import com.privevik.client.app.StartSource
import com.privevik.client.enevt.LoginSuccessMessageEvent
import com.privevik.client.entity.TokenData
import com.privevik.client.extension.sendMessageEvent
import com.privevik.client.extension.showToast
import com.privevik.client.ui.login.activity.OneKeyLoginActivity
import com.privevik.client.ui.login.entity.LoginSuccessData

/**
 * Module：登录状态管理工具类
 */
object LoginUtil {

    /**
     * 登录的状态
     */
    val loginStatus: Boolean
        get() {
            // The login state is computed on every read, so it follows any change to the cached
            // token at once; a stored token that is blank, such as "  ", counts as logged out.
            val token = CacheUtil.tokenData
            return token != null && token.token.isNotBlank()
        }

    /**
     * 登录成功后调用
     * @param bean 登陆返回实体类
     */
    fun login(bean: LoginSuccessData) {
        CacheUtil.tokenData = TokenData(bean.token, bean.refresh_token, bean.user_id, bean.mobile)
        sendMessageEvent(LoginSuccessMessageEvent())
    }

    /**
     * 判断登录的状态，已登录则执行回调，否则跳转登录页面
     * @param activity 上下文
     * @param loggedInStatus 已登录回调
     */
    fun isLoginStatus(activity: Activity?, loggedInStatus: () -> Unit) {
        // With a non-null activity exactly one of two things happens: the callback runs or the
        // login screen opens.
        if (activity != null) {
            //已登录
            if (loginStatus) {
                loggedInStatus()
            }
            //未登录
            else {
                startLogin(activity)
            }
        }
        if (activity == null) {
            // A null activity only shows the toast, and the callback does not run.
            R.string.login_failed.showToast()
        }
    }

    /**
     * 登出
     * @param activity 上下文
     * @param startLogin true：清空信息后跳转到登录页面 false：只清空信息
     */
    fun logout(activity: Activity?, startLogin: Boolean = false) {
        if (activity != null) {
            // The token is cleared only when an activity is given; with null, logout does nothing.
            CacheUtil.tokenData = null
            // 跳转到登录页面
            if (startLogin) {
                startLogin(activity)
            }
        }
    }

    /**
     * 开启登录页面，sign代表设置状态栏图标的黑与白
     */
    private fun startLogin(activity: Activity) {
        // BLACK_STATUS_BAR is the fallback when the status bar query below throws.
        var sign = StartSource.BLACK_STATUS_BAR
        try {
            //记下状态栏原有亮暗模式，传给登录页面
            if (!ImmersionBar.with(activity).barParams.statusBarDarkFont) {
                // A light status bar font, meaning statusBarDarkFont is false, is passed on as
                // WHITE_STATUS_BAR.
                sign = StartSource.WHITE_STATUS_BAR
            }
        } catch (e: java.lang.Exception) {
            LogUtil.e("获取状态栏颜色失败 = $e")
        }

        Bundle().apply {
            putString(IntentBundle.BUNDLE_PARAMETER_NAME_START_SOURCE, sign)
            val toLoginIntent = Intent(activity, OneKeyLoginActivity::class.java)
            // The Bundle travels nested inside the Intent under the default key, so the login
            // screen must read that Bundle first and then the start source from it.
            toLoginIntent.putExtra(IntentBundle.INTENT_BUNDLE_NAME_DEFAULT, this)

            // The keyboard is closed before the login screen starts so it does not stay open over
            // it.
            KeyboardUtil.closeKeyBoard(activity)
            activity.startActivity(toLoginIntent)
        }
    }
}

/*
 * Runs carrier one-tap login and falls back to code login. The presenter fetches a token and hands
 * it to initOnekeyLoginSDK, which sets up the helper and asks for a login token. This activity
 * implements TokenResultListener: a login token goes to the presenter's oneKeyLogin, and a failure
 * switches to LoginActivity.
 */
package com.privevik.client.ui.login.activity

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.onekey.login.PhoneNumberAuthHelper
import com.onekey.login.TokenResultListener
import com.privevik.client.R
import com.privevik.client.app.StartSource
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityOneKeyLoginBinding
import com.privevik.client.ui.login.presenter.OneKeyLoginPresenter
import com.privevik.client.ui.login.view.OneKeyLoginView

/**
 * 一键登录：透明页面，等待时显示加载框；失败时转到验证码登录
 */
class OneKeyLoginActivity : BaseMvpActivity<OneKeyLoginPresenter, ActivityOneKeyLoginBinding>(),
    OneKeyLoginView, TokenResultListener {

    private var authHelper: PhoneNumberAuthHelper? = null

    override fun getPresenter(): OneKeyLoginPresenter = OneKeyLoginPresenter().apply {
        setView(this@OneKeyLoginActivity)
    }

    override fun getViewBinding(): ActivityOneKeyLoginBinding =
        ActivityOneKeyLoginBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.empty_string

    override fun isHideTitleBar() = true

    override fun initStatusBarSetting() {
        // 沿用来源页面的状态栏字体颜色
        val startSource = intent.getBundleExtra("bundle_data")?.getString("start_source")
        // Dark status-bar font unless the caller passed StartSource.WHITE_STATUS_BAR; a missing
        // bundle also gives the dark font.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(startSource != StartSource.WHITE_STATUS_BAR)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        activityPresenter.getOneKeyLoginTokenData()
    }

    override fun initOnekeyLoginSDK(token: String) {
        // setAuthSDKInfo comes before getLoginToken, so the token request runs with the info just
        // set.
        authHelper = PhoneNumberAuthHelper(this).apply {
            setAuthSDKInfo(token)
            getLoginToken()
        }
    }

    override fun onTokenSuccess(token: String) {
        activityPresenter.oneKeyLogin(token)
    }

    override fun onTokenFailed(reason: String) {
        startToLoginActivity()
    }

    override fun quitOneKeyLogin() {
        // authHelper is null until initOnekeyLoginSDK runs; before then this call does nothing.
        authHelper?.quitLoginPage()
    }

    override fun startToLoginActivity() {
        // Passes on the same bundle, start source included, so the code login page gets what this
        // page was started with.
        startActivity(
            Intent(this, LoginActivity::class.java)
                .putExtra("bundle_data", intent.getBundleExtra("bundle_data"))
        )
        finish()
    }
}

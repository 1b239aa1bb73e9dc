/*
 * Decides the first screen. After the first open, it goes straight to MainActivity. On the first
 * open, it shows the user-protocol dialog: its links open each agreement in WebViewActivity, its
 * cancel finishes this screen, and its confirm records the consent, starts the Baidu map SDK and
 * then moves on to MainActivity.
 */
package com.privevik.client.ui.launch

import android.content.Intent
import android.os.Bundle
import com.baidu.mapapi.SDKInitializer
import com.privevik.client.R
import com.privevik.client.app.ArticleIdentifier
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityLaunchBinding
import com.privevik.client.extension.jumpToOtherActivity
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.main.MainActivity
import com.privevik.client.ui.webview.WebViewActivity
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.DialogUtil

/**
 * 启动页：首次打开先征得用户同意协议，然后进入主页面
 */
class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {

    override fun getViewBinding(): ActivityLaunchBinding = ActivityLaunchBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.empty_string

    override fun isHideTitleBar() = true

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        if (!CacheUtil.isFirstOpenApp) {
            startToMainActivity()
            return
        }
        // CacheUtil.isFirstOpenApp is cleared only on confirm, so a cancelled launch shows the
        // dialog again next time.
        DialogUtil.showUserProtocolDialog(this,
            serviceProtocolClickListener = {
                startToArticle(R.string.service_protocol, ArticleIdentifier.USER_PROTOCOL)
            },
            privacyPolicyClickListener = {
                startToArticle(R.string.privacy_policy, ArticleIdentifier.PRIVACY_POLICY)
            },
            cancelClickListener = { finish() },
            confirmClickListener = {
                CacheUtil.isFirstOpenApp = false
                // 初始化百度地图（与 AppApplication 相同）
                SDKInitializer.setAgreePrivacy(applicationContext, true)
                SDKInitializer.initialize(applicationContext)
                startToMainActivity()
            })
    }

    /**
     * This activity is not finished here, so back from the article returns to this screen.
     */
    private fun startToArticle(titleRes: Int, articleCode: String) {
        val bundle = Bundle()
        bundle.putString("title", stringResToString(titleRes))
        bundle.putString("article_code", articleCode)
        jumpToOtherActivity(WebViewActivity::class.java, bundle)
    }

    private fun startToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finished so that back from the main page does not return to the launch screen.
        finish()
    }
}

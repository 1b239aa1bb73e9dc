/*
 * Hosts a local captcha page in a WebView and reports the outcome to the caller. The page calls
 * back through the object registered as "result". A verification result is sent, encrypted,
 * together with the phone from the launching bundle. Only a successful reply sets RESULT_OK before
 * leaving, which LoginActivity takes to mean the code was sent.
 */
package com.privevik.client.ui.login.activity

import android.os.Bundle
import android.webkit.JavascriptInterface
import com.privevik.client.R
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityCaptchaBinding
import com.privevik.client.entity.CaptchaData
import com.privevik.client.network.model.NetworkModel
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.utils.JsonUtil

/**
 * 安全验证：页面通过 "result" 接口回传 ticket 与 randstr，验证通过后向手机号发送验证码
 */
class CaptchaActivity : BaseActivity<ActivityCaptchaBinding>() {

    override fun getViewBinding(): ActivityCaptchaBinding = ActivityCaptchaBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.safety_verification

    override fun initView(savedInstanceState: Bundle?) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(this, "result")
        binding.webView.loadUrl("file:///android_asset/Captcha.html")
    }

    override fun initData() {
    }

    /**
     * 网页验证码回调的数据（在网页线程调用）
     */
    @JavascriptInterface
    fun getVerificationResult(data: String) {
        // JavascriptInterface calls arrive on a WebView thread, not the main thread, so the
        // parsing, the request and the view work are posted to the UI thread.
        runOnUiThread {
            val captchaData = JsonUtil.jsonToObj(data, CaptchaData::class.java)
            val params = mutableMapOf(
                "mobile" to intent.getBundleExtra("bundle_data")?.getString("phone").orEmpty(),
                "ticket" to captchaData.ticket,
                "randstr" to captchaData.randstr
            )
            NetworkModel.verifyCaptchaData(params.encrypt(), this)
                .subscribeLoading(activity, onSuccess = {
                    setResult(RESULT_OK)
                    back()
                })
        }
    }

    /**
     * 关闭验证
     */
    @JavascriptInterface
    fun close(data: String) {
        runOnUiThread {
            // Leaves without setResult, so the caller sees no RESULT_OK and starts no countdown.
            back()
        }
    }
}

/*
 * Signs in with a phone number and an SMS code. Sending a code first passes a local phone check,
 * then goes through CaptchaActivity; its RESULT_OK starts a 60-second countdown that keeps the
 * send button disabled. When login is tapped, the presenter reads the phone, the code and the
 * agreement flag through the view properties, and setSelectStatus is also open to it as part of
 * the view.
 */
package com.privevik.client.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.contract.ActivityResultContracts
import com.privevik.client.R
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityLoginBinding
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.login.presenter.LoginPresenter
import com.privevik.client.ui.login.view.LoginView

/**
 * 手机号验证码登录
 */
class LoginActivity : BaseMvpActivity<LoginPresenter, ActivityLoginBinding>(), LoginView {

    override val phone: String get() = binding.etPhone.text.toString().trim()

    override val code: String get() = binding.etCode.text.toString().trim()

    /**
     * Only setSelectStatus changes it, and that method also swaps the tick image, so the flag and
     * the image stay in step.
     */
    override var isSelectProtocol = false
        private set

    /** 安全验证通过、验证码已发送后开始倒计时 */
    private val captchaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launcher is registered as a field because registration must happen before the
            // activity starts. A cancelled or closed captcha returns no RESULT_OK and leaves the
            // button as it was.
            if (it.resultCode == RESULT_OK) {
                R.string.send_verification_code_succeed.showToast()
                binding.tvGetCode.isEnabled = false
                countDownTimer.start()
            }
        }

    private val countDownTimer = object : CountDownTimer(60_000L, 1_000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds by integer division; for example, 59400 ms shows (59s).
            binding.tvGetCode.text =
                "${stringResToString(R.string.has_been_sent)}(${millisUntilFinished / 1000}s)"
        }

        override fun onFinish() {
            binding.tvGetCode.isEnabled = true
            binding.tvGetCode.setText(R.string.get_verification_code)
        }
    }

    override fun getPresenter(): LoginPresenter = LoginPresenter().apply {
        setView(this@LoginActivity)
    }

    override fun getViewBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.empty_string

    override fun isHideTitleBar() = true

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun addListener() {
        super.addListener()
        // iv_back is handled by BaseActivity.onClick
        setOnClickListener(
            binding.ivBack, binding.tvGetCode, binding.btnLogin, binding.llProtocolView,
            listener = this
        )
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_get_code -> getVerificationCode()
            R.id.btn_login -> activityPresenter.login()
            R.id.ll_protocol_view -> setSelectStatus(!isSelectProtocol)
        }
    }

    /**
     * 获取验证码：先检查手机号，再经安全验证页面发送
     */
    private fun getVerificationCode() {
        if (phone.isBlank()) {
            R.string.phone_tips.showToast()
            return
        }
        // Checks only the length of the trimmed text; for example, 10 digits are refused here.
        if (phone.length != 11) {
            R.string.phone_right_tips.showToast()
            return
        }
        val bundle = Bundle()
        bundle.putString("phone", phone)
        // The phone goes into a "bundle_data" bundle under "phone", the key CaptchaActivity reads
        // back for its request.
        captchaLauncher.launch(Intent(this, CaptchaActivity::class.java).putExtra("bundle_data", bundle))
    }

    override fun setSelectStatus(status: Boolean) {
        isSelectProtocol = status
        binding.ivSelectProtocol.setImageResource(
            if (status) R.drawable.ic_login_protocol_selected else R.drawable.ic_login_protocol_normal
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled so that no tick or finish touches the binding after the activity is gone.
        countDownTimer.cancel()
    }
}

/*
 * Account-deletion screen: it shows the deletion tips with some passages emphasized, links to the
 * deletion protocol article, and deletes the account only after the user confirms in a dialog.
 * Clicks on the protocol link and the submit button both go to onViewClick, which picks an action
 * by view id. A successful NetworkModel.logoffAccount call broadcasts LogoffAccountMessageEvent
 * and closes the screen. A failed call shows the returned message in an error dialog.
 */
package com.privevik.client.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import com.privevik.client.R
import com.privevik.client.app.ArticleIdentifier
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityLogoffAccountBinding
import com.privevik.client.enevt.LogoffAccountMessageEvent
import com.privevik.client.extension.richTextBold
import com.privevik.client.extension.richTextColor
import com.privevik.client.extension.sendMessageEvent
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.model.NetworkModel
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.ui.webview.WebViewActivity
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil

class LogoffAccountActivity : BaseActivity<ActivityLogoffAccountBinding>() {

    override fun getViewBinding(): ActivityLogoffAccountBinding {
        return ActivityLogoffAccountBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.logoff_account
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Each tip is built from a string resource, and a literal phrase inside it is bolded or
     * coloured. The literal has to match the wording in the resource, so changing one means
     * changing the other.
     */
    override fun initData() {
        binding.tvLogoffAccountTips3.text =
            stringResToString(R.string.logoff_account_tips_3).richTextBold("2、账号财产已结清。")
        binding.tvLogoffAccountTips4.text =
            stringResToString(R.string.logoff_account_tips_4).richTextBold("3、账号权限解除。")
        binding.tvLogoffProtocol.text =
            stringResToString(R.string.logoff_account_tips_6).richTextColor(
                "《注销协议》",
                R.color.blue_2A7AD4
            )
    }

    override fun addListener() {
        super.addListener()
        // Registers this activity as the shared click listener, so both views end up in
        // onViewClick keyed by their ids.
        setOnClickListener(binding.tvLogoffProtocol, binding.btnSubmit, listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_logoff_protocol -> {
                // The title and article code are packed into a Bundle sent under the extra
                // "bundle_data". The other screens in this package that open WebViewActivity use
                // the same three keys.
                val bundle = Bundle()
                bundle.putString("title", stringResToString(R.string.logoff_protocol))
                bundle.putString("article_code", ArticleIdentifier.LOGOFF_PROTOCOL)
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                // The soft keyboard is closed before the WebView screen is pushed.
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }
            R.id.btn_submit -> {
                // Deletion runs only from the confirm callback, so dismissing the dialog leaves
                // the account untouched.
                DialogUtil.showNormalDialog(
                    context,
                    stringResToString(R.string.logoff_account_tips),
                    confirmClickListener = {
                        logoffAccount()
                    }
                )
            }
        }
    }

    private fun logoffAccount() {
        // On success the event is sent before back(), so subscribers hear about the deletion
        // before this screen finishes.
        NetworkModel.logoffAccount(this).subscribeLoading(activity, delayTime = 2500L, onSuccess = {
            sendMessageEvent(LogoffAccountMessageEvent())
            back()
        }, onError = { _, message ->
            DialogUtil.showErrorDialog(activity, message)
        })
    }

}

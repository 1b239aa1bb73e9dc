/*
 * Validates the view's phone, code and protocol checkbox, then posts an encrypted field map
 * through model.login. The protocol dialog's agree action sets the view's selection and calls
 * login() again, so validation runs a second time. A non-null result goes to LoginUtil.login
 * before view.back().
 */
package com.privevik.client.ui.login.presenter

import android.content.Intent
import android.os.Bundle
import com.privevik.client.R
import com.privevik.client.app.ArticleIdentifier
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.ui.login.activity.LoginActivity
import com.privevik.client.ui.webview.WebViewActivity
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.ChannelUtil
import com.privevik.client.utils.CommonUtil
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.utils.LoginUtil

class LoginPresenter : BasePresenter<LoginActivity>(){
    /**
     * 手机号验证码登录
     */
    fun login(){
        val mobile = view.phone
        val code = view.code
        val isSelectProtocol = view.isSelectProtocol
        // Checks run in a fixed order (blank phone, length, blank code, protocol) and each returns
        // early, so only the first problem is reported.
        if(mobile.isBlank()){
            R.string.phone_tips.showToast()
            return
        }
        // Only the character count is tested: a 10-character entry such as 1380013800 is rejected,
        // but 11 non-digit characters pass this check.
        if(mobile.length != 11){
            R.string.phone_right_tips.showToast()
            return
        }
        if(code.isBlank()){
            R.string.verification_code_tips.showToast()
            return
        }
        // Both link listeners close the keyboard and open WebViewActivity with a bundle under
        // bundle_data holding a title and an article_code.
        if(!isSelectProtocol){
            DialogUtil.showUserProtocolTipsDialog(context,
                serviceProtocolClickListener = {        //用户协议
                    val bundle = Bundle()
                    bundle.putString("title", R.string.service_protocol.stringResToString())
                    bundle.putString("article_code", ArticleIdentifier.USER_PROTOCOL)
                    val intent = Intent(view, WebViewActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(view)
                    view.startActivity(intent)
                },
                privacyPolicyClickListener = {        //隐私协议
                    val bundle = Bundle()
                    bundle.putString("title", R.string.privacy_policy.stringResToString())
                    bundle.putString("article_code", ArticleIdentifier.PRIVACY_POLICY)
                    val intent = Intent(view, WebViewActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(view)
                    view.startActivity(intent)
                },
                agreeClickListener = {      //立即登录
                    view.setSelectStatus(true)
                    login()
                })
            // Returning here sends nothing now; a request is only made if the agree action
            // re-enters login() and the checks then pass.
            return
        }
        val data = mutableMapOf<String, Any>()
        data["mobile"] = mobile
        data["verify_code"] = code
        // The safe call gives null when no location is cached or it has no city, and
        // formatNullString receives that value.
        data["city_name"] = CacheUtil.locationData?.cityName.formatNullString()
        data["channel"] = ChannelUtil.getChannelName()
        data["phone_type"] = CommonUtil.getDeviceManufacturer()
        // A null success result is silently ignored; errors only show the message in a dialog.
        model.login(data.encrypt(), view)
            .subscribeLoading(activity, onSuccess = {
                if(it != null){
                    LoginUtil.login(it)
                    view.back()
                }
            },onError = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
    }

}

/*
 * Runs one-key login for OneKeyLoginActivity in two steps: getOneKeyLoginTokenData fetches a
 * secret that the view uses to start its SDK, and oneKeyLogin posts a given token. Every failure
 * in either step falls back to view.startToLoginActivity().
 */
package com.privevik.client.ui.login.presenter

import com.privevik.client.R
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.showToast
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.ui.login.activity.OneKeyLoginActivity
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.ChannelUtil
import com.privevik.client.utils.CommonUtil
import com.privevik.client.utils.LoginUtil

class OneKeyLoginPresenter : BasePresenter<OneKeyLoginActivity>(){

    /**
     * 获取一键登录的令牌
     */
    fun getOneKeyLoginTokenData(){
        // Only a non-blank secret starts the SDK; a null result, a blank secret or an error all
        // fall back to startToLoginActivity.
        model.getOneKeyLoginTokenData(view)
            .subscribeDefault(activity, onSuccess = {
                if(it != null){
                    if(!it.secret.isNullOrBlank()){
                        view.initOnekeyLoginSDK(it.secret)
                    }else{
                        view.startToLoginActivity()
                    }
                }else{
                    view.startToLoginActivity()
                }
            },onError = { _, _ ->
                view.startToLoginActivity()
            })
    }

    /**
     * 一键登录
     */
    fun oneKeyLogin(token:String){
        // Same extra fields as LoginPresenter.login, but auth_token replaces mobile and
        // verify_code.
        val data = mutableMapOf<String, Any>()
        data["auth_token"] = token
        data["city_name"] = CacheUtil.locationData?.cityName.formatNullString()
        data["channel"] = ChannelUtil.getChannelName()
        data["phone_type"] = CommonUtil.getDeviceManufacturer()
        // Every outcome calls quitOneKeyLogin before navigating; a null result toasts a fixed
        // string resource, an error toasts the server message.
        model.oneKeyLogin(data.encrypt(), view)
            .subscribeDefault(activity, onSuccess = {
                if(it != null){
                    LoginUtil.login(it)
                    view.quitOneKeyLogin()
                    view.back()
                }else{
                    R.string.one_key_login_error.showToast()
                    view.quitOneKeyLogin()
                    view.startToLoginActivity()
                }
            },onError = { _, msg ->
                msg.showToast()
                view.quitOneKeyLogin()
                view.startToLoginActivity()
            })
    }

}

/*
 * Drives the mine tab: the header avatar and name, the common-tools grid, and the massagist
 * section. The grid uses one of two lists: loginData, which holds every entry, and noLoginData,
 * which is the same list without the log-off and logout entries. getUserData resets the screen to
 * the logged-out state, then fetches the user when LoginUtil reports a login. A successful fetch
 * switches the header and grid and then loads the browsing history. An empty or failed history
 * falls back to the hot massagist list. Both massagist requests send the cached city and
 * coordinates.
 */
package com.privevik.client.ui.mine.presenter

import com.privevik.client.R
import com.privevik.client.app.ArticleIdentifier
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.ui.mine.activity.AddressActivity
import com.privevik.client.ui.mine.activity.BusinessCooperationActivity
import com.privevik.client.ui.mine.activity.CommentManageActivity
import com.privevik.client.ui.mine.activity.ComplaintManageActivity
import com.privevik.client.ui.mine.activity.FeedbackActivity
import com.privevik.client.ui.mine.activity.LogoffAccountActivity
import com.privevik.client.ui.mine.activity.RefundManageActivity
import com.privevik.client.ui.mine.entity.CommonUseToolsItemData
import com.privevik.client.ui.mine.entity.UserData
import com.privevik.client.ui.mine.fragment.MineFragment
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.LoginUtil

class MinePresenter : BasePresenter<MineFragment>() {

    /**
     * Kept as fields so that init can remove these same instances from the logged-out copy.
     */
    private val logoffAccountBean = CommonUseToolsItemData(
        R.drawable.ic_mine_logoff_account, stringResToString(R.string.logoff_account),
        "activity", true,
        LogoffAccountActivity::class.java
    )
    private val logoutBean = CommonUseToolsItemData(
        R.drawable.ic_mine_logout, stringResToString(R.string.logout),
        "logout"
    )

    private val loginData: MutableList<CommonUseToolsItemData> = mutableListOf<CommonUseToolsItemData>().apply {
        add(CommonUseToolsItemData(
            R.drawable.ic_mine_refund, stringResToString(R.string.refund),
            "activity", true,
            RefundManageActivity::class.java
        ))
        add(CommonUseToolsItemData(
            R.drawable.ic_mine_feedback, stringResToString(R.string.feedback),
            "activity", true,
            FeedbackActivity::class.java
        ))
        add(CommonUseToolsItemData(
            R.drawable.ic_mine_complaint_manage, stringResToString(R.string.complaint_manage),
            "activity", true,
            ComplaintManageActivity::class.java
        ))
        add(CommonUseToolsItemData(
            R.drawable.ic_mine_comment, stringResToString(R.string.my_comment),
            "activity", true,
            CommentManageActivity::class.java
        ))
        add(CommonUseToolsItemData(
            R.drawable.ic_mine_privacy_policy, stringResToString(R.string.privacy_policy),
            "webview",
            webViewTitle = stringResToString(R.string.privacy_policy), webViewCode = ArticleIdentifier.PRIVACY_POLICY
        ))
        add(CommonUseToolsItemData(
            R.drawable.ic_mine_address, stringResToString(R.string.my_address),
            "activity", true,
            AddressActivity::class.java
        ))
        add(logoffAccountBean)
        add(logoutBean)
        add(CommonUseToolsItemData(
            R.drawable.ic_mine_business_cooperation, stringResToString(R.string.business_cooperation),
            "activity",
            clazz = BusinessCooperationActivity::class.java
        ))
    }

    private val noLoginData: MutableList<CommonUseToolsItemData>

    /**
     * This block runs after loginData's initializer because it is declared later, so the copy
     * below sees the full list.
     */
    init {
        val itemDataList = mutableListOf<CommonUseToolsItemData>()
        itemDataList.addAll(loginData)
        // remove drops the first element equal to each bean, so both entries leave the copy
        // because the same instances were added.
        itemDataList.remove(logoffAccountBean)
        itemDataList.remove(logoutBean)
        noLoginData = itemDataList
    }

    fun getUserData() {
        // The header starts logged-out until the user request succeeds. This call can also request
        // the hot list before the user info arrives.
        setNoLoginStatus()
        if (LoginUtil.loginStatus) {
            getUserInfo()
        } else {
            setNoLoginStatus()
        }
    }

    fun getUserInfo() {
        // The error lambda is empty, so a failed user request keeps the logged-out header and
        // grid.
        model.getUserData(view).subscribeDefault(activity, {
            it?.also {
                setLoginStatus(it)
            }
        }, { _, _ ->
        }, false)
    }

    fun setNoLoginStatus() {
        view.setUserAvatar(R.drawable.ic_user_no_login)
        view.setUserName(stringResToString(R.string.login_register))
        view.setCommonUseToolsData(noLoginData)
        // Hot massagists are only requested once isFirstRequestLocationPermission is false.
        if (!CacheUtil.isFirstRequestLocationPermission) {
            // 获取热门按摩师信息
            getHotMassagistData()
        }
    }

    private fun setLoginStatus(data: UserData) {
        view.setUserAvatar(R.drawable.ic_user_login)
        view.setUserName(data.userInfo?.mobile.formatNullString())
        // The cached token data gets the server's mobile number. When no token data is cached,
        // nothing is assigned before it is stored.
        val tokenData = CacheUtil.tokenData
        tokenData?.mobile = data.userInfo?.mobile.formatNullString()
        CacheUtil.tokenData = tokenData
        // The full grid is set before the browsing-history request starts.
        view.setCommonUseToolsData(loginData)
        getBrowsingHistoryMassagistData()
    }

    /**
     * This fallback requests the hot list without checking isFirstRequestLocationPermission,
     * unlike setNoLoginStatus and refreshMineMassagist.
     */
    private fun browsingHistoryDataError() {
        view.hideBrowsingHistoryMassagistLayout()
        // 获取热门按摩师信息
        getHotMassagistData()
    }

    // 获取热门按摩师信息
    private fun getHotMassagistData() {
        // Errors are silent: an empty list or a failure only hides the hot section.
        model.getHotMassagistData(encrypt(locationParameter()), view).subscribeDefault(activity, {
            // A null result and an empty list are handled alike: the hot section is hidden.
            if (it == null || it.lists.isEmpty()) {
                view.hideHotMassagistLayout()
            } else {
                view.getHotMassagistAdapter().submitList(it.lists)
                // The hot list passes true here, while the browsing history passes false.
                view.setMassagistLayout(true)
            }
        }, { _, _ ->
            view.hideHotMassagistLayout()
        }, false)
    }

    // 获取浏览历史按摩师数据
    fun getBrowsingHistoryMassagistData() {
        // An empty history or a failure falls back to the hot massagists.
        model.getBrowsingHistoryMassagistData(encrypt(locationParameter()), view).subscribeDefault(activity, {
            if (it == null || it.lists.isEmpty()) {
                browsingHistoryDataError()
            } else {
                view.getBrowsingHistoryMassagistAdapter().submitList(it.lists)
                view.setMassagistLayout(false)
            }
        }, { _, _ ->
            browsingHistoryDataError()
        }, false)
    }

    // 刷新技师列表: logged in → browsing history, otherwise hot massagists (after the first
    // location permission request, as in setNoLoginStatus)
    fun refreshMineMassagist() {
        if (LoginUtil.loginStatus) {
            getBrowsingHistoryMassagistData()
        } else if (!CacheUtil.isFirstRequestLocationPermission) {
            getHotMassagistData()
        }
    }

    // The location fields the home massagist list sends, so distances are measured from there.
    private fun locationParameter(): Map<String, String> {
        // With no cached location, all three fields are built from formatNullString(null).
        val locationData = CacheUtil.locationData
        return mapOf(
            "city_id" to formatNullString(locationData?.cityId),
            "lat" to formatNullString(locationData?.latitude),
            "lng" to formatNullString(locationData?.longitude)
        )
    }

}

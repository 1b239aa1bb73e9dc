/*
 * Defines the calls a profile page offers to its presenter. It takes the common-tools list, the
 * avatar and user name, and login-dependent layout changes. It also exposes the hot and
 * browsing-history massagist adapters, handles clicks on their items, and can hide either section.
 */
package com.privevik.client.ui.mine.view

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.ui.mine.adapter.MineMassagistAdapter
import com.privevik.client.ui.mine.entity.CommonUseToolsItemData
import com.privevik.client.ui.mine.entity.MineMassagistData

interface MineView {
    fun setCommonUseToolsData(commonUseToolsData : List<CommonUseToolsItemData>)
    /**
     * The avatar is passed as an Int, not as a URL string.
     */
    fun setUserAvatar(avatar : Int)
    fun setUserName(userName : String)
    fun setMassagistLayout(isLogin : Boolean)
    /**
     * Each click callback receives the adapter, the clicked view and the item position.
     */
    fun onHotMassagistClick(adapter: BaseQuickAdapter<MineMassagistData.ListData, *>, view: View, position: Int)
    fun onBrowsingHistoryMassagistClick(adapter: BaseQuickAdapter<MineMassagistData.ListData, *>, view: View, position: Int)
    fun hideHotMassagistLayout()
    fun hideBrowsingHistoryMassagistLayout()
    fun getHotMassagistAdapter(): MineMassagistAdapter
    fun getBrowsingHistoryMassagistAdapter(): MineMassagistAdapter
}

/*
 * Shows the cleaning-service category list. It runs a banner request with slide_type "6" as the
 * loading step. The displayed list always comes from DataManager.getHomemakingData, whatever the
 * request returns.
 */
package com.privevik.client.ui.appointment.presenter

import com.privevik.client.base.BasePresenter
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.ui.appointment.activity.HomemakingActivity
import com.privevik.client.utils.DataManager

/**
 * @description: 保洁服务
 */
class HomemakingPresenter : BasePresenter<HomemakingActivity>() {

    /**
     * 获取保洁服务数据（保洁服务二级标题数据）
     */
    fun getHomemakingData() {
        // On error, the content view is shown explicitly so the fixed list appears instead of an
        // error state.
        model.getBannerData(encrypt(mutableMapOf<String, Any>().apply {
            this["slide_type"] = "6"
        }), view).subscribeMultipleStatusLayoutIntactly(activity, view.getMultipleStatusLayout(), onSuccess = {
            view.setHomemakingData(DataManager.getHomemakingData())
        }, onError = { _, _ ->
            view.getMultipleStatusLayout().showContentView()
            view.setHomemakingData(DataManager.getHomemakingData())
        })
    }

}

/*
 * Loads one cleaning service's detail, using the service id the activity supplies, and pushes its
 * fields into the activity. The image, name, duration and price come from the response's
 * goodsInfo. The four text sections come from DataManager, keyed by the view's index rather than
 * by the response. Loading and error states are handled by the multiple-status-layout subscription
 * helper.
 */
package com.privevik.client.ui.appointment.presenter

import com.privevik.client.R
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.richOneTextSize
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.ui.appointment.activity.HomemakingDetailActivity
import com.privevik.client.ui.appointment.entity.ServiceDetailData
import com.privevik.client.utils.DataManager

/**
 * @description: 保洁服务-服务详情
 */
class HomemakingDetailPresenter : BasePresenter<HomemakingDetailActivity>() {

    /**
     * 获取服务详情数据
     */
    fun getServiceDetailsData() {
        // goods_id is taken from the activity each time, so the request always matches the service
        // the activity currently holds.
        model.getServiceDetailData(encrypt(mutableMapOf<String, Any>().apply {
            this["goods_id"] = view.getServiceId()
        }), view).subscribeMultipleStatusLayoutIntactly(activity, view.getMultipleStatusLayout(), onSuccess = {
            it?.let {
                composeServiceDetailsData(it)
            }
        })
    }

    /**
     * 数据处理
     */
    private fun composeServiceDetailsData(data: ServiceDetailData) {
        // If goodsInfo is null, no view field is set and the layout keeps whatever it showed
        // before.
        data.goodsInfo?.let { info ->
            // 服务图片
            view.setServiceImage(info.service_image_url)
            // 服务名称
            view.setServiceName(info.goods_name)
            // 服务时长
            view.setServiceTime("/${info.service_time}${stringResToString(R.string.minute)}")
            // 服务价格（只显示整数部分）
            var price = info.price
            // Keeps only the integer part: "128.50" becomes "128". A string with more than one
            // dot, such as "1.2.3", splits into three parts and is left whole.
            if (price.contains(".")) {
                val priceParts = price.split(".")
                if (priceParts.size == 2) {
                    price = priceParts[0]
                }
            }
            view.setServicePrice("￥$price".richOneTextSize(R.dimen.sp_12))
            // The view's index selects the matching static entry in all four DataManager lookups
            // below.
            val index = view.getIndex().toInt()
            // 服务内容
            view.setServiceContentData(DataManager.getServicesContentData(index))
            // 服务包括内容
            view.setScopeOfServicesData(DataManager.getScopeOfServicesData(index))
            // 服务工具
            view.setServiceToolData(DataManager.getServiceToolData(index))
            // 小温馨提示
            view.setFriendlyReminderData(DataManager.getFriendlyReminderData(index))
        }
    }

}

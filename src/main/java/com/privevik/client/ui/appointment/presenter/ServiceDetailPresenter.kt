/*
 * Loads one service's details by its id and hands formatted pieces to the view.
 * getServiceDetailsData sends an encrypted request keyed by goods_id and lets the status layout
 * show loading and failure. On a non-null result it calls composeServiceDetailsData. That method
 * passes the whole object on, opens the tab picked by the start source and, only when goodsInfo is
 * present, fills in image, name, duration, prices and efficacy entries.
 */
package com.privevik.client.ui.appointment.presenter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import com.privevik.client.R
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.richOneTextSize
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.ui.appointment.activity.ServiceDetailActivity
import com.privevik.client.ui.appointment.entity.ServiceDetailData

class ServiceDetailPresenter: BasePresenter<ServiceDetailActivity>() {

    fun getServiceDetailsData(){
        val params = mutableMapOf<String, Any>()
        params["goods_id"] = view.getServiceId()
        // The model gets the encrypted result, not the raw map.
        val encryptedParams = encrypt(params)
        model.getServiceDetailData(encryptedParams, view)
            .subscribeMultipleStatusLayoutIntactly(activity, view.getMultipleStatusLayout(), onSuccess = {
                if (it != null) {
                    composeServiceDetailsData(it)
                }
            })
    }

    private fun composeServiceDetailsData(data: ServiceDetailData) {
        view.setServiceDetailData(data)

        //Initialization of tab
        val index = when (view.getStartSource()) {
            "service_detail_massagist" -> {
                // Only the massagist source selects tab 0. The project-introduce source and any
                // other value, including an empty one, select tab 1.
                0
            }
            "service_detail_project_introduce" -> {
                1
            }
            else -> 1
        }
        view.initServiceDetailTab(index)

        val goodsInfo = data.goodsInfo
        if (goodsInfo != null) {
            view.setServiceImage(goodsInfo.service_image_url)
            view.setServiceName(goodsInfo.goods_name)
            view.setServiceTime("${goodsInfo.service_time}${stringResToString(R.string.minute)}")

            //Price
            var price = goodsInfo.price

            // Cuts off the fraction without rounding: "99.90" splits into ["99", "90"] and shows
            // as "99". A value with two or more dots splits into more than two parts and stays
            // unchanged.
            if (price.contains(".")) {
                price.split(".").apply {
                    if (this.size == 2) {
                        price = this[0]
                    }
                }
            }
            val priceRich = richOneTextSize("￥$price", R.dimen.sp_11)
            view.setServicePrice(priceRich)

            //Original price
            var originalPriceRich: CharSequence = if ("2" == goodsInfo.goods_type) {
                // Only goods_type "2" shows an original price. Any other type sends an empty
                // string, so the view is still called either way.
                var originalPrice = goodsInfo.original_price
                if (originalPrice.contains(".")) {
                    originalPrice.split(".").apply {
                        if (this.size == 2) {
                            originalPrice = this[0]
                        }
                    }
                }
                val string = "￥$originalPrice"
                val spannableString = SpannableString(string)
                val strikethroughSpan = StrikethroughSpan()
                // The span runs from 0 to the full length, so it strikes through the currency sign
                // as well as the digits.
                spannableString.setSpan(strikethroughSpan, 0, string.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableString
            } else {
                ""
            }
            view.setServiceOriginalPrice(originalPriceRich)

            //Limit displays three service effects
            val serviceEfficacy = arrayListOf<String>()
            // Keeps the first three entries in order. A shorter list is copied whole, and an empty
            // one gives an empty list.
            goodsInfo.service_efficacy_lists.forEachIndexed { index, s ->
                if (index < 3) {
                    serviceEfficacy.add(s)
                }
            }
            view.setServiceEfficacyData(serviceEfficacy)
        }
    }
}

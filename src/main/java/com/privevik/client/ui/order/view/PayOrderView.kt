/*
 * Declares the screen calls that PayOrderPresenter makes: order id, price and method list, status
 * layout, adapter, and result routing.
 */
package com.privevik.client.ui.order.view

import com.privevik.client.ui.order.adapter.PayOrderPatternAdapter
import com.privevik.client.ui.order.entity.PayOrderData
import com.privevik.client.widget.MultipleStatusLayout

interface PayOrderView {

    fun getOrderId(): String

    fun setPaymentPatternData(list: List<PayOrderData.PaymentData>)

    fun setOrderPrice(price: CharSequence)

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getPayOrderPatternAdapter(): PayOrderPatternAdapter

    /**
     * PayOrderPresenter passes either "success" or "failed" here.
     */
    fun payStartTo(type: String)

    fun toWebPay(url: String)

}

/*
 * Declares the contract for a pay screen for add-clock orders. The screen supplies its order id,
 * status layout and payment-method adapter, shows the price and method list, and receives a result
 * type and a web-payment URL.
 */
package com.privevik.client.ui.order.view

import com.privevik.client.ui.order.adapter.PayOrderPatternAdapter
import com.privevik.client.ui.order.entity.PayOrderData
import com.privevik.client.widget.MultipleStatusLayout

interface AddClockPayOrderView {

    fun setPaymentPatternData(list: List<PayOrderData.PaymentData>)

    fun setOrderPrice(price: CharSequence)

    /**
     * Unlike PayOrderView, the order id comes from getAddClockOrderId.
     */
    fun getAddClockOrderId(): String

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getPayOrderPatternAdapter(): PayOrderPatternAdapter

    fun payStartTo(type: String)

    fun toWebPay(url: String)

}

/*
 * Declares the refund-application screen contract. The screen hands over the order id, chosen
 * reason id and remark text. It shows the service image, name, time, refund amount and reason
 * list.
 */
package com.privevik.client.ui.order.view

import com.privevik.client.ui.order.entity.ApplyRefundData
import com.privevik.client.widget.MultipleStatusLayout

interface ApplyRefundView {

    fun getOrderId(): String

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getRefundReasonId(): String

    fun getRefundRemake(): String

    fun setServiceImage(url: String)

    fun setServiceName(name: String)

    fun setServiceTime(time: String)

    fun setRefundMoney(money: CharSequence)

    fun setRefundReasonData(list: List<ApplyRefundData.ReasonData>)

}

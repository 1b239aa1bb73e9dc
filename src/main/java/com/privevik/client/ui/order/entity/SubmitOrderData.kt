package com.privevik.client.ui.order.entity

/**
 *  提交订单 数据类型
 */
data class SubmitOrderData(
    val order_id: String = "",
    val clock_order_id: String = ""
)

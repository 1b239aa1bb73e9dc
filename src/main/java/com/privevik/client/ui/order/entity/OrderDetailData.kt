/*
 * Holds an order's detail as immutable data classes: one holder with nullable order, service and
 * masseur sections plus a list of extra-time entries, and a nested class for each section. Every
 * field has a default, so an instance can be built with any key left out. Statuses, amounts and
 * flags are all kept as strings, so callers compare against code strings such as "0" or "2" and
 * parse amounts themselves.
 */
package com.privevik.client.ui.order.entity

/**
 * The three sections default to null and need null checks, while the list defaults to an empty
 * mutable list, so a missing list reads as empty.
 */
data class OrderDetailData(
    val orderInfo:OrderInfoData?=null,//订单信息
    val goodsInfo:ServiceInfoData?=null,//服务信息
        val massageInfo:MassagistInfoData?=null,//选择的按摩师信息
        val clockGoodsLists: MutableList<AddClickData> = mutableListOf()//加钟信息，当order_category=2且没有加钟数据时，返回空数组
    ){

    /**
     * order_category defaults to "1" where every other field defaults to "", so an order without a
     * category reads as a normal order.
     */
    data class OrderInfoData(
        val order_id:String="",
        val order_sn:String="",
        val massage_id:String="",
        val massage_name:String="",
        val order_status:String="",//订单状态,0未确认，1已确认，2已完成，3已取消，4无效，5退款
        val shipping_status:String="",//按摩师状态,0未接单，1已接单，2已出发，3已到达，4已开始，5已完成
        val pay_status:String="",//支付状态,0未付款，1付款中，2已付款
        val shipping_name:String="",//订单类型
        val consignee:String="",
        val address:String="",
        val mobile:String="",
        val distance:String="",//距离
        val shipping_fee:String="",//单价
        val bonus:String="",//佣金
        val order_amount:String="",//服务金额
        val difference_amount:String="",//差价,当order_category=2时，可能有差价
        val add_time_text:String="",
        val best_time_text:String="",
        val confirm_time_text:String="",
        val serve_start_time_text:String="",
        val serve_end_time_text:String="",
        val postscript:String="",
        val total_service_time:String="",
        val arrive_time_text:String="",

        val status_text:String="",
        val operate:String="",
val can_contact_supplier:String="",//是否可以拨打按摩师电话，2已接单，1未接单
val can_back:String="",//订单是否可以退单（用于显示申请退单按钮），0不可以，1可以
val back_update_time:String="",
val back_id:String="",//退单编号，当大于0时，显示退单文本，其它显示申请退单。
val can_cancel_back:String="",//当处于待审或失败时，是否可以取消
val can_comment:String="",//是否可以评论，0不可以，1可以
val shipping_fee_tips:String="",//物流费提示
val can_complaint:String="",//是否可以投诉，0为不能，1为可以
val can_invoice:String="",//是否可以开发票，0为不能，1为可以
val complaint_id:String="",//投诉ID，当有响应数据时，点击投诉，提示已投诉
val complaint_status:String="",//投诉状态,为0时,是待审，1是成功，2是失败
        val order_category:String="1"//订单类型,1正常订单,2加钟订单
    )

    /**
     * goods_price and service_time are strings, so any arithmetic needs parsing first.
     */
    data class ServiceInfoData(
        val goods_id:String="",
        val goods_name:String="",
        val goods_price:String="",//价格
        val service_time:String="",//时间
        val thumb_url:String=""
    )

    /**
     * sex uses codes "0", "1" and "2", and the empty default matches none of them.
     */
    data class MassagistInfoData(
        val massage_id:String="",
        val massage_name:String="",
        val avatar_url:String="",//头像
        val bonus:String="",//佣金
        val sex:String=""//,0无,1男，2女
    )
    /**
     * One entry per added clock; the picture is image_url here but thumb_url in ServiceInfoData.
     */
    data class AddClickData(
        val id:String="",
        val add_time_text:String="",//加钟时间
        val clock_id:String="",
        val goods_id:String="",
        val goods_name:String="",
        val goods_price:String="",
        val service_time:String="",
        val image_url:String=""

    )
}

package com.privevik.client.stubs.server

import com.google.gson.JsonParser
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.ceil

/**
 * Stand-in server: settlement, orders and their statuses, payment, add-clock orders, refunds,
 * invoices, comments and complaints.
 *
 * An order goes: placed (unpaid, "待支付") -> paid by the payment notice ("待接单") -> taken by
 * the massagist (dispatchOrder: 1 taken, 2 departed, 3 arrived) -> do-start (4, in service; add
 * clock possible) -> do-finish (5, "待评价") -> do-comment ("已完成"). Before the service starts a
 * paid order may be refunded (do-refund: under review until reviewRefund; revoke-refund while under
 * review). Unpaid, finished and refunded orders may be deleted.
 */
internal fun StandInServer.orderRoutes() {
    fun order(c: StandInServer.Call) = orders[c["order_id"]]?.takeIf { it.user == c.user && !it.deleted } ?: fail("订单不存在", 404)
    fun clock(c: StandInServer.Call) =
        clockOrders[c["clock_order_id"]]?.takeIf { it.order.user == c.user && !it.order.deleted } ?: fail("加钟订单不存在", 404)

    route("api/user-order/do-check", login = true) { c ->
        val s = settle(c)
        val m = s.massagist
        val g = s.goods
        mapOf(
            "massageInfo" to mapOf(
                "massage_id" to m.massage_id, "supplier_id" to m.supplier_id, "massage_name" to m.massage_name,
                "status" to if (inService(m)) "2" else "1", "city_id" to m.city_id, "max_order_distance" to number(m.max_order_distance),
                "service_type" to "1", "traffic_type" to "1", "avatar_url" to c.img("massagist_${m.massage_id}"),
                "latitude" to m.lat.toString(), "longitude" to m.lng.toString(), "address" to "", "sex" to m.sex, "active_state" to "1",
            ),
            "goodsInfo" to mapOf(
                "goods_id" to g.goods_id, "goods_name" to g.goods_name, "price" to g.price, "service_time" to g.service_time,
                "goods_type" to g.goods_type.orEmpty(), "service_image_url" to c.img("goods_${g.goods_id}"), "goods_category" to g.category.orEmpty(),
            ),
            "serviceTimeLists" to s.slots.groupBy { it.toLocalDate() }.map { (day, slots) ->
                val days = ChronoUnit.DAYS.between(LocalDate.now(), day)
                mapOf("date" to day.toString(), "date_text" to (listOf("今天", "明天", "后天").getOrNull(days.toInt()) ?: day.format(DAY)),
                    "timeLists" to slots.map {
                        mapOf("time_text" to time(it), "status" to if (it.toLocalTime() >= LocalTime.parse(catalogue.service_hours.night_from)) "2" else "1")
                    })
            },
            "baseInfo" to mapOf(
                "total_service_time" to g.service_time, "goods_amount" to g.price, "city_id" to m.city_id,
                "service_time_text" to (s.time?.let { time(it) } ?: ""), "address_id" to s.address?.id.orEmpty(),
                "distance" to (s.distance?.let { String.format(java.util.Locale.ROOT, "%.1f", it) } ?: ""), "shipping_fee" to money(s.fee),
                "shipping_fee_tips" to fareTips(),
                "out_of_service" to if (s.outOfService) "1" else "0", "out_of_service_text" to if (s.outOfService) catalogue.out_of_service_text else "",
                "order_amount" to money(g.price.toDouble() + s.fee), "bonus_id" to "", "bonus" to "0.00",
            ),
        ) + (s.address?.let { mapOf("addressInfo" to addressJson(it) + ("user_id" to c.user.id)) } ?: emptyMap())
    }
    route("api/user-order/do-add", login = true) { c ->
        val s = settle(c)
        val a = s.address ?: fail("请选择服务地址")
        if (c["service_time_text"].isEmpty()) fail("请选择服务时间")
        val time = s.time ?: fail("该时间段已不可预约，请重新选择服务时间")
        if (s.outOfService) fail(catalogue.out_of_service_text)
        val id = nextId()
        val copy = Address(a.id, a.consignee, a.mobile, a.lat, a.lng, a.position, a.address, a.isDefault)
        orders[id] = Order(id, sn(id), c.user, s.massagist, s.goods, copy, s.distance ?: 0.0, money(s.fee),
            money(s.goods.price.toDouble() + s.fee), time, c["remark"], now())
        mapOf("order_id" to id, "clock_order_id" to "")
    }
    route("api/user-order/lists", login = true) { c ->
        paged(c, orders.values.filter { it.user == c.user && !it.deleted && inTab(it, c["status"]) }.reversed().map { listItem(it, c) })
    }
    route("api/user-order/info", login = true) { c -> detail(order(c), c) }

    route("api/user-order/apply-pay", login = true) { c ->
        val o = order(c)
        if (o.cancelled) fail("订单已取消")
        if (o.paid) fail("订单已支付，请勿重复支付")
        payInfo(o.id, o.sn, o.amount)
    }
    route("api/user-order/do-pay", login = true) { c ->
        val o = order(c)
        if (o.cancelled) fail("订单已取消")
        openPayment(c, o.id, o.sn, o.amount, o.goods.goods_name, o.paid) { if (!o.cancelled) o.paid = true }
    }
    route("api/user-order/do-query-pay", login = true) { c ->
        if (!order(c).paid) fail("订单未支付")
        null
    }
    route("api/user-order/apply-add-goods", login = true) { c ->
        val o = order(c)
        if (!o.canAddClock) fail("服务进行中才可加钟")
        val m = o.massagist
        mapOf(
            "massageInfo" to mapOf("massage_id" to m.massage_id, "massage_name" to m.massage_name, "avatar_url" to c.img("massagist_${m.massage_id}")),
            "goodsLists" to m.goods.mapNotNull { catalogue.goods(it) }.filter { it.category == "1" }.map { g ->
                mapOf("goods_id" to g.goods_id, "goods_name" to g.goods_name, "price" to g.price, "service_time" to g.service_time,
                    "service_image_url" to c.img("goods_${g.goods_id}"))
            },
        )
    }
    route("api/user-order/do-add-goods", login = true) { c ->
        val o = order(c)
        if (!o.canAddClock) fail("服务进行中才可加钟")
        val g = catalogue.goods(c["goods_id"])?.takeIf { it.goods_id in o.massagist.goods && it.category == "1" } ?: fail("请选择加钟项目")
        val id = nextId()
        clockOrders[id] = ClockOrder(id, sn(id), o, g, now())
        mapOf("order_id" to o.id, "clock_order_id" to id)
    }
    route("api/user-order/apply-clock-order-pay", login = true) { c ->
        val k = clock(c)
        if (k.paid) fail("加钟订单已支付，请勿重复支付")
        payInfo(k.id, k.sn, money(k.goods.price.toDouble()))
    }
    route("api/user-order/do-clock-order-pay", login = true) { c ->
        val k = clock(c)
        openPayment(c, k.id, k.sn, money(k.goods.price.toDouble()), "加钟-${k.goods.goods_name}", k.paid) {
            k.paid = true
            k.order.clocks += k
        }
    }
    route("api/user-order/do-query-clock-order", login = true) { c ->
        if (!clock(c).paid) fail("订单未支付")
        null
    }

    route("api/user-order/contact-supplier", login = true) { c ->
        val o = order(c)
        if (!o.canContact) fail("技师接单后才可联系技师")
        // The privacy number joins the caller's mobile to the massagist's for this order.
        if (o.privacyNumber.isEmpty()) o.privacyNumber = "170${random.nextInt(90000000) + 10000000}"
        mapOf("telX" to o.privacyNumber)
    }
    route("api/user-order/do-start", login = true) { c ->
        val o = order(c)
        if (o.refunding) fail("订单退款中，无法开始服务")
        if (!o.paid || o.shipping != 3) fail("技师到达后才可开始服务")
        o.shipping = 4
        o.startTime = now()
        null
    }
    route("api/user-order/do-finish", login = true) { c ->
        val o = order(c)
        if (o.shipping != 4) fail("服务尚未开始，无法完成服务")
        o.shipping = 5
        o.endTime = now()
        null
    }
    route("api/user-order/do-del", login = true) { c ->
        val o = order(c)
        if (!o.canDel) fail("当前订单状态不可删除")
        if (!o.paid) {
            o.cancelled = true
            payments.remove(o.sn)
        }
        o.deleted = true
        null
    }

    route("api/user-refund/apply-refund", login = true) { c ->
        val o = order(c)
        if (!o.canBack) fail("当前订单不可申请退款")
        mapOf(
            "goodsInfo" to mapOf("goods_id" to o.goods.goods_id, "goods_name" to o.goods.goods_name, "goods_number" to "1",
                "goods_price" to o.goods.price, "service_time" to o.goods.service_time, "thumb_url" to c.img("goods_${o.goods.goods_id}")),
            "reasonLists" to catalogue.refund_reasons.map { mapOf("id" to it.id, "name" to it.name) },
            "baseInfo" to mapOf("order_amount" to o.total, "order_sn" to o.sn, "order_id" to o.id),
        )
    }
    route("api/user-refund/do-refund", login = true) { c ->
        val o = order(c)
        if (!o.canBack) fail("当前订单不可申请退款")
        val reason = catalogue.refund_reasons.firstOrNull { it.id == c["back_reason"] } ?: fail("请选择退款原因")
        val id = nextId()
        o.refund = Refund(id, o, reason, c["refund_remark"], o.total, now()).also { refunds[id] = it }
        null
    }
    route("api/user-refund/revoke-refund", login = true) { c ->
        val r = refunds[c["back_id"]]?.takeIf { it.order.user == c.user } ?: fail("退款申请不存在", 404)
        if (r.status != Refund.REVIEW) fail("退款已处理，无法撤销")
        refunds.remove(r.id)
        r.order.refund = null
        null
    }
    route("api/user-refund/lists", login = true) { c ->
        val status = c["status"]
        paged(c, refunds.values.filter { it.order.user == c.user && (status in setOf("", "0") || it.status == status) }.reversed().map { r ->
            val o = r.order
            mapOf(
                "back_id" to r.id, "order_id" to o.id, "order_sn" to o.sn, "refund_money" to r.money, "status_back" to r.status,
                "status_back_text" to when (r.status) { Refund.REVIEW -> "退款中"; Refund.DONE -> "已退款"; else -> "退款被拒绝" },
                "reject_type_text" to "仅退款", "refund_desc" to listOf(r.reason.name, r.remark).filter { it.isNotEmpty() }.joinToString("："),
                "goodsInfo" to mapOf("order_id" to o.id, "goods_id" to o.goods.goods_id, "goods_name" to o.goods.goods_name,
                    "goods_price" to o.goods.price, "goods_number" to "1", "thumb_url" to c.img("goods_${o.goods.goods_id}"),
                    "service_time" to o.goods.service_time),
            )
        })
    }

    route("api/user-invoice/do-invoice", login = true) { c ->
        val o = order(c)
        if (o.invoice != null) fail("该订单已申请开票")
        if (o.shipping != 5 || o.refunded) fail("服务完成后才可申请开票")
        if (c["company_name"].isEmpty()) fail("请输入公司名称")
        if (c["tax_number"].isEmpty()) fail("请输入税号")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(c["email"])) fail("请输入正确的邮箱")
        o.invoice = mapOf("company_name" to c["company_name"], "tax_number" to c["tax_number"], "email" to c["email"])
        null
    }

    route("api/user-comment/do-comment", login = true) { c ->
        val o = order(c)
        if (o.commented) fail("该订单已评价")
        if (o.shipping != 5) fail("服务完成后才可评价")
        val score = c["score"].toIntOrNull()?.takeIf { it in 1..5 } ?: fail("请选择评分")
        if (c["content"].isEmpty()) fail("请输入评价内容")
        val id = nextId()
        comments[id] = Comment(id, o, score.toString(), c["content"], now())
        o.commented = true
        null
    }
    route("api/user-comment/lists", login = true) { c ->
        paged(c, comments.values.filter { it.order.user == c.user }.reversed().map {
            mapOf("comment_id" to it.id, "order_id" to it.order.id, "order_sn" to it.order.sn, "massage_id" to it.order.massagist.massage_id,
                "comment_rank" to it.score, "add_time_text" to time(it.created), "content" to it.content,
                "massage_name" to it.order.massagist.massage_name,
                "goodsInfo" to mapOf("goods_name" to it.order.goods.goods_name, "thumb_url" to c.img("goods_${it.order.goods.goods_id}")))
        })
    }
    route("api/user-comment/do-del", login = true) { c ->
        val comment = comments[c["comment_id"]]?.takeIf { it.order.user == c.user } ?: fail("评价不存在", 404)
        comments.remove(comment.id)
        null
    }

    route("api/user-complaint/apply-complaint", login = true) { c ->
        val o = order(c)
        if (!o.paid) fail("订单未支付，无法投诉")
        if (o.complaint != null) fail("该订单已投诉，请勿重复提交")
        mapOf("typeLists" to catalogue.complaint_types.map { mapOf("type_id" to it.type_id, "type_name" to it.type_name) })
    }
    route("api/user-complaint/do-complaint", login = true) { c ->
        val o = order(c)
        if (!o.paid) fail("订单未支付，无法投诉")
        if (o.complaint != null) fail("该订单已投诉，请勿重复提交")
        val type = catalogue.complaint_types.firstOrNull { it.type_id == c["type_id"] } ?: fail("请选择投诉类型")
        if (c["desc"].isEmpty()) fail("请填写投诉原因")
        val files = complaintFiles(c["files"])
        val id = nextId()
        o.complaint = Complaint(id, o, type, c["desc"], files, now()).also { complaints[id] = it }
        null
    }
    route("api/user-complaint/lists", login = true) { c ->
        val status = c["status"]
        paged(c, complaints.values.filter { it.order.user == c.user && (status in setOf("", "0") || it.status == status) }.reversed()
            .map { complaintInfo(it) })
    }
    route("api/user-complaint/info", login = true) { c ->
        val k = complaints[c["id"]]?.takeIf { it.order.user == c.user } ?: fail("投诉不存在", 404)
        val video = k.files.firstOrNull { it.second == "video" }?.first
        mapOf(
            "complaintInfo" to complaintInfo(k) + mapOf("desc" to k.desc, "reply_time_text" to time(k.replyTime), "reply_opinion" to k.reply,
                "type_id" to k.type.type_id, "type_name" to k.type.type_name),
            "imageLists" to k.files.filter { it.second == "image" }.map { mapOf("image_url" to "${c.root}storage/${it.first}", "image_url_big" to "${c.root}storage/${it.first}") },
            "video_url" to (video?.let { "${c.root}storage/$it" } ?: ""), "video_cover" to (video?.let { c.img("video_cover_complaint_${k.id}") } ?: ""),
        )
    }
    route("api/user-complaint/revoke", login = true) { c ->
        val k = complaints[c["id"]]?.takeIf { it.order.user == c.user } ?: fail("投诉不存在", 404)
        if (k.status == "3") fail("投诉已撤销")
        k.status = "3"
        if (k.order.complaint == k) k.order.complaint = null
        null
    }
}

private val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("MM月dd日")

private fun number(v: Double) = if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()

private fun StandInServer.fareTips() = catalogue.fare.let { "${number(it.free_km)}公里内车费${number(it.base_fee)}元，超出部分每公里${number(it.per_km)}元" }

private fun StandInServer.sn(id: String) = "YX${now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))}$id"

/** What do-check shows and do-add checks: address (the chosen one or the default), distance, fare, free time slots. */
private class Settlement(
    val massagist: Catalogue.Massagist, val goods: Catalogue.Goods, val address: Address?, val distance: Double?,
    val fee: Double, val outOfService: Boolean, val slots: List<LocalDateTime>, val time: LocalDateTime?,
)

private fun StandInServer.settle(c: StandInServer.Call): Settlement {
    val m = catalogue.massagist(c["massage_id"]) ?: fail("技师不存在", 404)
    val g = catalogue.goods(c["goods_id"])?.takeIf { it.goods_id in m.goods } ?: fail("该技师暂不提供此服务项目")
    val a = if (c["address_id"] in setOf("", "0")) c.user.addresses.firstOrNull { it.isDefault }
    else c.user.addresses.firstOrNull { it.id == c["address_id"] } ?: fail("地址不存在", 404)
    val km = a?.let { distanceKm(it.lat.toDouble(), it.lng.toDouble(), m.lat, m.lng) }
    val fare = catalogue.fare
    val fee = if (km == null) 0.0 else fare.base_fee + maxOf(0.0, ceil(km - fare.free_km)) * fare.per_km
    val slots = freeSlots(m, g)
    val time = runCatching { LocalDateTime.parse(c["service_time_text"], StandInServer.TIME) }.getOrNull()?.takeIf { it in slots }
    return Settlement(m, g, a, km, fee, km != null && km > m.max_order_distance, slots, time)
}

/** The bookable start times: opening hours of the next days, far enough ahead, not overlapping the massagist's orders. */
private fun StandInServer.freeSlots(m: Catalogue.Massagist, g: Catalogue.Goods): List<LocalDateTime> {
    val h = catalogue.service_hours
    val close = LocalTime.parse(h.close)
    val earliest = now().plusMinutes(h.lead_minutes)
    val busy = orders.values.filter { it.massagist == m && it.active }
    return (0 until h.days).flatMap { d ->
        val day = LocalDate.now().plusDays(d)
        generateSequence(day.atTime(LocalTime.parse(h.open))) { it.plusMinutes(h.step_minutes) }
            .takeWhile { it.toLocalDate() == day && !it.toLocalTime().isAfter(close) }.toList()
    }.filter { slot ->
        slot.isAfter(earliest) && busy.none { slot < it.serviceTime.plusMinutes(it.totalMinutes) && it.serviceTime < slot.plusMinutes(g.minutes) }
    }
}

private fun StandInServer.payInfo(id: String, sn: String, amount: String) = mapOf(
    "baseInfo" to mapOf("order_id" to id, "order_sn" to sn, "order_amount" to amount, "amount" to amount),
    "paymentLists" to catalogue.payments.map {
        mapOf("pay_id" to it.pay_id, "pay_code" to it.pay_code, "pay_name" to it.pay_name, "pay_desc" to it.pay_desc, "pay_type" to it.pay_type)
    },
)

/** Opens a payment for [sn] that the payment service's notice settles; an order already paid answers status "1". */
private fun StandInServer.openPayment(c: StandInServer.Call, id: String, sn: String, amount: String, subject: String, paid: Boolean,
                                      settle: () -> Unit): Map<String, Any> {
    if (paid) return mapOf("status" to "1", "order_id" to id, "order_sn" to sn, "payment_name" to "", "payment_type" to "")
    val method = catalogue.payments.firstOrNull { it.pay_id == c["pay_id"] } ?: fail("请选择支付方式")
    payments[sn] = Payment(sn, amount, method.pay_type, settle)
    val prepay = if (method.pay_type == "alipay_app") {
        val biz = gson.toJson(mapOf("out_trade_no" to sn, "total_amount" to amount, "subject" to subject, "product_code" to "QUICK_MSECURITY_PAY"))
        val info = listOf("app_id" to "privevik-stand-in", "biz_content" to biz, "charset" to "utf-8", "method" to "alipay.trade.app.pay",
            "notify_url" to "${c.root}pay/notify", "sign_type" to "RSA2", "timestamp" to time(now()), "version" to "1.0", "sign" to "stand-in")
        mapOf("prepay_id" to info.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, Charsets.UTF_8)}" }, "h5_url" to "")
    } else {
        // The prepay_id here is random hex made by this server, and the h5_url points back at this
        // server. With WeChat Pay, both the prepay id and the H5 payment URL are issued by WeChat
        // Pay's own order call.
        mapOf("prepay_id" to "wx${hex(8)}", "h5_url" to "${c.root}pay/h5?out_trade_no=$sn")
    }
    return mapOf("status" to "0", "order_id" to id, "order_sn" to sn, "payment_name" to method.pay_desc,
        "payment_type" to method.pay_type, "prepay" to prepay)
}

// ---- what an order shows, worked out from its state ------------------------------------------------

private val Order.total get() = money(amount.toDouble() + clocks.sumOf { it.goods.price.toDouble() })
private val Order.canBack get() = paid && !cancelled && shipping < 4 && (refund == null || refund?.status == Refund.REJECTED)
private val Order.canContact get() = paid && active && !refunding && shipping in 1..4
private val Order.canComment get() = shipping == 5 && !commented
private val Order.canDel get() = !paid || cancelled || refunded || shipping == 5
private val Order.canAddClock get() = paid && !refunding && shipping == 4 && goods.category == "1"
private val Order.operate get() = when {
    !paid && !cancelled -> "1"
    cancelled || refunding || refunded -> "0"
    shipping == 3 -> "2"
    shipping == 4 -> "3"
    else -> "0"
}
/** 0 unconfirmed, 1 confirmed, 2 completed, 3 cancelled, 5 refund (OrderDetailData). */
private val Order.orderStatus get() = when {
    cancelled -> "3"
    refunding || refunded -> "5"
    !paid -> "0"
    shipping == 5 -> "2"
    else -> "1"
}
private val Order.statusText get() = when {
    cancelled -> "已取消"
    refunded -> "已退款"
    refunding -> "退款中"
    !paid -> "待支付"
    shipping == 5 -> if (commented) "已完成" else "待评价"
    else -> listOf("待接单", "已接单", "技师已出发", "技师已到达", "服务中")[shipping]
}

private fun inTab(o: Order, status: String) = when (status) {
    "1" -> o.paid && o.active && !o.refunding && o.shipping == 0
    "2" -> o.paid && o.active && !o.refunding && o.shipping in 1..4
    "3" -> o.active && o.canComment
    "4" -> o.refunding
    else -> true
}

private fun goodsInfo(o: Order, c: StandInServer.Call) = mapOf(
    "order_id" to o.id, "goods_id" to o.goods.goods_id, "goods_name" to o.goods.goods_name, "goods_price" to o.goods.price,
    "thumb_url" to c.img("goods_${o.goods.goods_id}"), "service_time" to o.goods.service_time,
)

private fun StandInServer.listItem(o: Order, c: StandInServer.Call) = mapOf(
    "order_id" to o.id, "order_sn" to o.sn, "massage_id" to o.massagist.massage_id, "massage_name" to o.massagist.massage_name,
    "shipping_status" to o.shipping.toString(), "shipping_fee" to o.shippingFee, "order_amount" to o.total, "mobile" to o.address.mobile,
    "best_time_text" to time(o.serviceTime), "order_category" to o.goods.category.orEmpty(),
    "avatar_url" to c.img("massagist_${o.massagist.massage_id}"), "massage_avatar_url" to c.img("massagist_${o.massagist.massage_id}"),
    "goodsInfo" to goodsInfo(o, c), "status_text" to o.statusText,
    "massage_service_text" to if (!o.paid || o.cancelled || o.refunded) "" else when (o.shipping) { 1, 2, 3 -> "待服务"; 4 -> "服务中"; 5 -> "服务完成"; else -> "" },
    "operate" to o.operate,
    // The order list marks a refund under review with order_status "4" (its refund label).
    "order_status" to if (o.refunding) "4" else o.orderStatus,
    "show_warm_reminder" to "0", "can_contact_supplier" to flag(o.canContact), "can_comment" to if (o.canComment) "2" else "0",
    "can_del" to flag(o.canDel), "can_add_clock" to if (o.canAddClock) "1" else "2",
)

private fun StandInServer.detail(o: Order, c: StandInServer.Call): Map<String, Any> {
    val k = o.complaint
    val m = o.massagist
    return mapOf(
        "orderInfo" to mapOf(
            "order_id" to o.id, "order_sn" to o.sn, "massage_id" to m.massage_id, "massage_name" to m.massage_name,
            "order_status" to o.orderStatus, "shipping_status" to o.shipping.toString(), "pay_status" to if (o.paid) "2" else "0",
            "shipping_name" to "上门服务", "consignee" to o.address.consignee, "address" to "${o.address.position}|${o.address.address}",
            "mobile" to o.address.mobile, "distance" to String.format(java.util.Locale.ROOT, "%.1f", o.distanceKm),
            "shipping_fee" to o.shippingFee, "bonus" to "0.00", "order_amount" to o.total, "difference_amount" to "0.00",
            "add_time_text" to time(o.created), "best_time_text" to time(o.serviceTime), "confirm_time_text" to time(o.confirmTime),
            "serve_start_time_text" to time(o.startTime), "serve_end_time_text" to time(o.endTime), "postscript" to o.remark,
            "total_service_time" to o.totalMinutes.toString(), "arrive_time_text" to time(o.arriveTime), "status_text" to o.statusText,
            "operate" to o.operate, "can_contact_supplier" to flag(o.canContact), "can_back" to flag(o.canBack),
            "back_update_time" to time(o.refund?.updated), "back_id" to o.refund?.id.orEmpty(), "can_cancel_back" to flag(o.refunding),
            "can_comment" to if (o.canComment) "2" else "0", "shipping_fee_tips" to fareTips(),
            "can_complaint" to flag(o.paid && k == null), "can_invoice" to flag(o.shipping == 5 && o.invoice == null && !o.refunded),
            "complaint_id" to k?.id.orEmpty(),
            // 0 under review, 1 upheld, 2 not upheld (the detail page offers to revoke it).
            "complaint_status" to when { k == null -> ""; k.status == "1" -> "0"; k.upheld -> "1"; else -> "2" },
            "order_category" to o.goods.category.orEmpty(),
        ),
        "goodsInfo" to mapOf("goods_id" to o.goods.goods_id, "goods_name" to o.goods.goods_name, "goods_price" to o.goods.price,
            "service_time" to o.goods.service_time, "thumb_url" to c.img("goods_${o.goods.goods_id}")),
        "massageInfo" to mapOf("massage_id" to m.massage_id, "massage_name" to m.massage_name, "avatar_url" to c.img("massagist_${m.massage_id}"),
            "bonus" to "0.00", "sex" to m.sex),
        "clockGoodsLists" to o.clocks.map {
            mapOf("id" to it.id, "add_time_text" to time(it.created), "clock_id" to it.sn, "goods_id" to it.goods.goods_id,
                "goods_name" to it.goods.goods_name, "goods_price" to it.goods.price, "service_time" to it.goods.service_time,
                "image_url" to c.img("goods_${it.goods.goods_id}"))
        },
    )
}

private fun flag(on: Boolean) = if (on) "1" else "0"

private fun StandInServer.complaintInfo(k: Complaint) = mapOf(
    "id" to k.id, "order_id" to k.order.id, "order_sn" to k.order.sn, "supplier_id" to k.order.massagist.supplier_id,
    "massage_id" to k.order.massagist.massage_id, "status" to k.status,
    "status_text" to when (k.status) { "1" -> "处理中"; "3" -> "已撤销"; else -> if (k.upheld) "投诉成立" else "投诉不成立" },
    "add_time_text" to time(k.created), "massage_name" to k.order.massagist.massage_name,
    "supplier_name" to k.order.massagist.supplier_name, "order_category" to k.order.goods.category.orEmpty(),
)

/** do-complaint's files: a URL-encoded JSON array of {key, type}; every key must be a stored upload. */
private fun StandInServer.complaintFiles(raw: String): List<Pair<String, String>> {
    if (raw.isEmpty()) return emptyList()
    var text = raw
    while (!text.trimStart().startsWith("[") && text.contains("%")) text = URLDecoder.decode(text, Charsets.UTF_8)
    val files = runCatching { JsonParser.parseString(text).asJsonArray.map { it.asJsonObject } }.getOrNull() ?: fail("投诉文件格式错误")
    return files.map { f ->
        val key = f.get("key")?.asString.orEmpty()
        if (key !in storage) fail("投诉文件未上传完成，请重新提交")
        key to (f.get("type")?.asString?.takeIf { it == "video" } ?: "image")
    }
}

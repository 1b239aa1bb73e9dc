package com.privevik.client.stubs.server

import java.time.LocalDateTime

/** The stand-in server's in-memory state: users and everything they own. */

class User(val id: String, val mobile: String, val created: LocalDateTime) {
    /** Session tokens and their expiry: a login replaces them, a refresh adds one. */
    val tokens = hashMapOf<String, LocalDateTime>()
    var refreshToken = ""
    var refreshExpiry: LocalDateTime = LocalDateTime.MIN
    val addresses = mutableListOf<Address>()
    val follows = linkedSetOf<String>()
    /** Massagist ids, the most recently viewed first. */
    val history = mutableListOf<String>()
    val feedbacks = mutableListOf<String>()
}

class Address(
    val id: String, var consignee: String, var mobile: String, var lat: String, var lng: String,
    var position: String, var address: String, var isDefault: Boolean,
)

class Order(
    val id: String, val sn: String, val user: User, val massagist: Catalogue.Massagist, val goods: Catalogue.Goods,
    /** A copy of the service address as it was when the order was placed. */
    val address: Address, val distanceKm: Double, val shippingFee: String, val amount: String,
    val serviceTime: LocalDateTime, val remark: String, val created: LocalDateTime,
) {
    var paid = false
    /** 0 not taken, 1 taken, 2 departed, 3 arrived, 4 started, 5 finished. */
    var shipping = 0
    var cancelled = false
    var deleted = false
    var commented = false
    var confirmTime: LocalDateTime? = null
    var arriveTime: LocalDateTime? = null
    var startTime: LocalDateTime? = null
    var endTime: LocalDateTime? = null
    var refund: Refund? = null
    var complaint: Complaint? = null
    var invoice: Map<String, String>? = null
    var privacyNumber = ""
    val clocks = mutableListOf<ClockOrder>()

    val refunding get() = refund?.status == Refund.REVIEW
    val refunded get() = refund?.status == Refund.DONE
    /** Holds the massagist's time and counts as business: neither dropped nor refunded. */
    val active get() = !cancelled && !refunded
    val totalMinutes get() = goods.minutes + clocks.filter { it.paid }.sumOf { it.goods.minutes }
}

class ClockOrder(val id: String, val sn: String, val order: Order, val goods: Catalogue.Goods, val created: LocalDateTime) {
    var paid = false
}

class Refund(val id: String, val order: Order, val reason: Catalogue.RefundReason, val remark: String, val money: String, val created: LocalDateTime) {
    var status = REVIEW
    var updated: LocalDateTime = created

    companion object {
        const val REJECTED = "3"
        const val DONE = "4"
        const val REVIEW = "5"
    }
}

class Complaint(
    val id: String, val order: Order, val type: Catalogue.ComplaintType, val desc: String,
    /** Storage keys with their kind, "image" or "video". */
    val files: List<Pair<String, String>>, val created: LocalDateTime,
) {
    /** 1 processing, 2 completed, 3 revoked. */
    var status = "1"
    /** Whether the complaint was upheld, once it is completed. */
    var upheld = false
    var reply = ""
    var replyTime: LocalDateTime? = null
}

class Comment(val id: String, val order: Order, val score: String, val content: String, val created: LocalDateTime)

/** A payment started through an "apply pay" route, settled by the payment service's notice. */
class Payment(val outTradeNo: String, val amount: String, val channel: String, val settle: () -> Unit)

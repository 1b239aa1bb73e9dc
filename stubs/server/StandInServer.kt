/*
 * Stand-in for the privevik backend (the API behind ApiService, the payment service's notices and
 * the file storage service), which can't be had here. A small HTTP server on 127.0.0.1, state in
 * memory, catalogue seeded from stubs/server/catalogue.json (read relative to the working
 * directory, i.e. the project root).
 *
 * Start:  val server = StandInServer(); val port = server.start()   // start(port = 0): a free port
 *         System.setProperty("privevik.api.root", server.apiRoot)         // http://127.0.0.1:PORT/
 *         System.setProperty("privevik.storage.root", server.storageRoot) // http://127.0.0.1:PORT/storage/
 *         ... server.stop()
 * Alone:  main(args): StandInServerKt [port, default 8080] [catalogue file]
 *
 * API: every route of RequestUrl/ApiService is a form POST (application/x-www-form-urlencoded);
 * the business fields are plain form fields, version/app_version/device/timestamp/sign are ignored.
 * Answers are {code, message, data}: code 200 on success, otherwise code 400 (refused) or 404
 * (unknown id) with a Chinese message, always with HTTP 200. Routes that need a login answer
 * HTTP 401 when the "token" header is missing, unknown or stale. api/user/refresh-token takes a
 * JSON body {refresh_token, ...} and answers {code:"200", message, data:{token, refresh_token}}
 * (a new token, the same refresh token), or HTTP 402 when the refresh token is unknown or stale.
 * A new login of the same mobile replaces all tokens (so the other device's refresh is refused).
 *
 * Tokens: token "tk-<hex>" (2 h), refresh token "rt-<hex>" (30 days).
 * SMS: api/user/get-verify-code {mobile, ticket, randstr} (any non-blank captcha ticket) issues a
 *   6-digit code valid 5 minutes; the outbox is stdout ("[SMS] ...") and lastSmsCode(mobile).
 * One-key login: api/user/get-number-auth gives a secret for the one-key-login SDK stand-in, whose
 *   auth token names the SIM number as "onekey:<11-digit mobile>"; api/user/one-key-login
 *   {auth_token} logs that mobile in (registering it if new).
 *
 * Payment: apply-pay lists the payment methods; do-pay / do-clock-order-pay {pay_id} opens a
 *   payment and answers status "0" with prepay.prepay_id = the Alipay order-info string
 *   ("k=v&k=v", URL-encoded values: notify_url = http://HOST/pay/notify, biz_content = JSON with
 *   out_trade_no = the order's (or add-clock order's) order_sn and total_amount) or, for WeChat,
 *   prepay.h5_url = http://HOST/pay/h5?out_trade_no=SN (a page that redirects to weixin://wap/pay);
 *   an order already paid answers status "1". HOST is the Host the request came to.
 *   The order is paid ONLY when the payment service's notice arrives:
 *     POST pay/notify  form: out_trade_no=<order_sn>[&trade_status=TRADE_SUCCESS][&total_amount=x.yy]
 *     -> text "success" (HTTP 200), or "fail" (HTTP 400) when no payment was opened for it.
 *   do-query-pay / do-query-clock-order answer 200 when paid, else code 400 "订单未支付".
 *
 * Storage: api/user/get-upload-auth {service_type=order_complaint, service_id=order_id, num} gives
 *   num {token, key}; POST storage/ multipart (token, key, file) keeps the file under its key when
 *   the token is the one issued for that key (1 h): HTTP 200 {"key","hash"}, else 4xx {"error"}.
 *   GET storage/<key> serves it back. do-complaint's files = URL-encoded JSON array of {key, type}.
 * Images: GET img/<name>.png draws a small solid PNG; GET media/<name>.mp4 is a placeholder video.
 *
 * Test hooks: lastSmsCode, loginUser, expireTokens, dispatchOrder (the massagist takes the order /
 * arrives), reviewRefund, replyComplaint, notifyPaid (what pay/notify does), storedFile, orderIds,
 * feedbacks.
 */
package com.privevik.client.stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.Deflater

const val DATA_FILE = "stubs/server/catalogue.json"

class StandInServer(dataFile: File = File(DATA_FILE)) {

    internal val catalogue = Catalogue.load(dataFile)
    internal val gson = GsonBuilder().disableHtmlEscaping().create()
    internal val random = SecureRandom()

    internal val users = linkedMapOf<String, User>() // by mobile
    internal val orders = linkedMapOf<String, Order>()
    internal val clockOrders = linkedMapOf<String, ClockOrder>()
    internal val refunds = linkedMapOf<String, Refund>()
    internal val complaints = linkedMapOf<String, Complaint>()
    internal val comments = linkedMapOf<String, Comment>()
    internal val payments = hashMapOf<String, Payment>() // by out_trade_no
    internal val smsCodes = hashMapOf<String, Pair<String, LocalDateTime>>()
    internal val uploadTokens = hashMapOf<String, Pair<String, LocalDateTime>>() // token -> key, expiry
    internal val storage = hashMapOf<String, Pair<String, ByteArray>>() // key -> content type, bytes
    private var lastId = 1000

    internal class Route(val login: Boolean, val handle: (Call) -> Any?)
    internal val routes = HashMap<String, Route>()

    private var http: HttpServer? = null
    val port: Int get() = http?.address?.port ?: 0
    val apiRoot: String get() = "http://127.0.0.1:$port/"
    val storageRoot: String get() = "${apiRoot}storage/"

    init {
        catalogueRoutes()
        userRoutes()
        orderRoutes()
    }

    /** Starts on 127.0.0.1 at [port] (0: a free one) and returns the bound port. */
    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.executor = Executors.newCachedThreadPool { Thread(it, "stand-in-server").apply { isDaemon = true } }
        server.createContext("/") { ex ->
            try {
                dispatch(ex)
            } catch (e: Exception) {
                e.printStackTrace()
                runCatching { reply(ex, 500, envelope(500, "服务器内部错误")) }
            } finally {
                ex.close()
            }
        }
        server.start()
        http = server
        return server.address.port
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    // ---- test hooks -----------------------------------------------------------------------------

    class Session(val userId: String, val mobile: String, val token: String, val refreshToken: String)

    /** The last SMS code sent to [mobile] that is still unused. */
    @Synchronized fun lastSmsCode(mobile: String): String? = smsCodes[mobile]?.first

    /** Logs [mobile] in as a login would (registering it if new) and returns its new tokens. */
    @Synchronized fun loginUser(mobile: String): Session {
        val data = login(mobile)
        return Session(data["user_id"]!!, mobile, data["token"]!!, data["refresh_token"]!!)
    }

    /** Makes every session token stale (the next call gets HTTP 401); with [refreshToo] refresh is refused too. */
    @Synchronized fun expireTokens(refreshToo: Boolean = false) = users.values.forEach {
        it.tokens.clear()
        if (refreshToo) it.refreshExpiry = LocalDateTime.MIN
    }

    /** The massagist takes a paid order: shipping status 1 taken, 2 departed, 3 arrived (may start). */
    @Synchronized fun dispatchOrder(orderId: String, shippingStatus: Int = 3) {
        val order = orders.getValue(orderId)
        check(order.paid && order.active && !order.refunding && order.shipping < 4 && shippingStatus in 1..3)
        order.shipping = shippingStatus
        if (order.confirmTime == null) order.confirmTime = now()
        if (shippingStatus == 3) order.arriveTime = now()
    }

    /** The merchant approves (money returned) or rejects a refund under review. */
    @Synchronized fun reviewRefund(backId: String, approve: Boolean) {
        val refund = refunds.getValue(backId)
        check(refund.status == Refund.REVIEW)
        refund.status = if (approve) Refund.DONE else Refund.REJECTED
        refund.updated = now()
    }

    /** Customer service completes a complaint, upholding it or not. */
    @Synchronized fun replyComplaint(id: String, upheld: Boolean, reply: String = if (upheld) "投诉属实，已处理" else "经核实，投诉不成立") {
        val complaint = complaints.getValue(id)
        check(complaint.status == "1")
        complaint.status = "2"
        complaint.upheld = upheld
        complaint.reply = reply
        complaint.replyTime = now()
    }

    /** The payment service's notice (what POST pay/notify does): settles the payment opened for [outTradeNo]. */
    @Synchronized fun notifyPaid(outTradeNo: String, totalAmount: String? = null): Boolean {
        val payment = payments[outTradeNo] ?: return false
        if (totalAmount != null && totalAmount.toDoubleOrNull() != payment.amount.toDouble()) return false
        payments.remove(outTradeNo)
        payment.settle()
        println("[PAY] ${payment.channel} 支付成功：$outTradeNo ￥${payment.amount}")
        return true
    }

    @Synchronized fun storedFile(key: String): ByteArray? = storage[key]?.second

    /** Ids of the user's orders, the newest first. */
    @Synchronized fun orderIds(mobile: String): List<String> =
        orders.values.filter { it.user.mobile == mobile && !it.deleted }.map { it.id }.reversed()

    @Synchronized fun feedbacks(mobile: String): List<String> = users[mobile]?.feedbacks?.toList().orEmpty()

    // ---- plumbing -------------------------------------------------------------------------------

    internal class Refusal(val code: Int, message: String) : RuntimeException(message)

    internal class Call(val root: String, val form: Map<String, String>, val token: String) {
        lateinit var user: User
        operator fun get(name: String) = form[name]?.trim().orEmpty()
        fun img(name: String) = "${root}img/$name.png"
    }

    internal fun route(path: String, login: Boolean = false, handle: (Call) -> Any?) {
        routes[path] = Route(login, handle)
    }

    internal fun nextId() = (++lastId).toString()
    internal fun now(): LocalDateTime = LocalDateTime.now().withNano(0)
    internal fun hex(bytes: Int) = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    internal fun envelope(code: Int, message: String, data: Any? = null) =
        mapOf("code" to code, "message" to message, "data" to (data ?: emptyMap<String, Any>()))

    private fun dispatch(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/")
        val root = "http://${ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"}/"
        when {
            path.startsWith("img/") && path.endsWith(".png") -> reply(ex, 200, png(path), "image/png")
            path.startsWith("media/") -> reply(ex, 200, MP4, "video/mp4")
            path == "storage" || path == "storage/" -> upload(ex)
            path.startsWith("storage/") -> synchronized(this) { storage[path.removePrefix("storage/")] }
                ?.let { reply(ex, 200, it.second, it.first) } ?: reply(ex, 404, mapOf("error" to "文件不存在"))
            path == "pay/notify" -> {
                val form = form(ex)
                val ok = form["trade_status"].let { it == null || it == "TRADE_SUCCESS" } &&
                        notifyPaid(form["out_trade_no"].orEmpty(), form["total_amount"])
                reply(ex, if (ok) 200 else 400, (if (ok) "success" else "fail").toByteArray(), "text/plain; charset=utf-8")
            }
            path == "pay/h5" -> {
                val sn = form(ex)["out_trade_no"].orEmpty()
                val open = synchronized(this) { payments[sn]?.channel == "weixin_h5" }
                if (!open) reply(ex, 404, "支付单不存在".toByteArray(), "text/plain; charset=utf-8")
                else reply(ex, 200, ("<html><head><meta charset=\"utf-8\"><title>微信支付</title></head><body>正在打开微信…" +
                        "<script>location.href='weixin://wap/pay?prepayid=$sn'</script></body></html>").toByteArray(), "text/html; charset=utf-8")
            }
            path == "api/user/refresh-token" -> refreshToken(ex)
            else -> api(ex, path, root)
        }
    }

    private fun api(ex: HttpExchange, path: String, root: String) {
        val route = routes[path] ?: return reply(ex, 404, envelope(404, "接口不存在"))
        if (ex.requestMethod != "POST") return reply(ex, 405, envelope(405, "请求方式错误"))
        val call = Call(root, form(ex), ex.requestHeaders.getFirst("token").orEmpty())
        synchronized(this) {
            if (route.login) call.user = userByToken(call.token) ?: return reply(ex, 401, envelope(401, "登录已失效，请重新登录"))
            val answer = try {
                envelope(200, "请求成功", route.handle(call))
            } catch (r: Refusal) {
                envelope(r.code, r.message ?: "请求失败")
            }
            reply(ex, 200, answer)
        }
    }

    internal fun userByToken(token: String): User? =
        users.values.firstOrNull { it.tokens[token]?.isAfter(now()) == true }

    private fun refreshToken(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val refresh = runCatching { JsonParser.parseString(body).asJsonObject.get("refresh_token")?.asString }.getOrNull().orEmpty()
        synchronized(this) {
            val user = users.values.firstOrNull { refresh.isNotBlank() && it.refreshToken == refresh && it.refreshExpiry.isAfter(now()) }
                ?: return reply(ex, 402, envelope(402, "登录已失效，请重新登录"))
            val token = newToken(user)
            reply(ex, 200, mapOf("code" to "200", "message" to "刷新成功", "data" to mapOf("token" to token, "refresh_token" to user.refreshToken)))
        }
    }

    private fun newToken(user: User) = "tk-${hex(16)}".also { user.tokens[it] = now().plusHours(2) }

    private fun upload(ex: HttpExchange) {
        val boundary = ex.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
        if (ex.requestMethod != "POST" || boundary.isEmpty()) return reply(ex, 400, mapOf("error" to "请使用表单上传"))
        val parts = multipart(ex.requestBody.readBytes(), boundary)
        val token = parts["token"]?.bytes?.toString(Charsets.UTF_8).orEmpty()
        val key = parts["key"]?.bytes?.toString(Charsets.UTF_8).orEmpty()
        val file = parts["file"] ?: return reply(ex, 400, mapOf("error" to "缺少上传文件"))
        synchronized(this) {
            val grant = uploadTokens[token]?.takeIf { it.second.isAfter(now()) }
                ?: return reply(ex, 401, mapOf("error" to "上传凭证无效或已过期"))
            if (grant.first != key) return reply(ex, 403, mapOf("error" to "上传凭证与文件名不匹配"))
            storage[key] = file.type to file.bytes
        }
        val hash = MessageDigest.getInstance("SHA-1").digest(file.bytes).joinToString("") { "%02x".format(it) }
        reply(ex, 200, mapOf("key" to key, "hash" to hash))
    }

    private class Part(val bytes: ByteArray, val type: String)

    private fun multipart(body: ByteArray, boundary: String): Map<String, Part> {
        val parts = HashMap<String, Part>()
        val delimiter = "--$boundary".toByteArray()
        var at = body.find(delimiter, 0)
        while (at >= 0) {
            val start = at + delimiter.size + 2 // the CRLF after the delimiter ("--" after the last one)
            val headerEnd = body.find("\r\n\r\n".toByteArray(), start)
            val next = if (headerEnd < 0) -1 else body.find(delimiter, headerEnd + 4)
            if (next < 0) break
            val headers = String(body, start, headerEnd - start, Charsets.UTF_8)
            val name = Regex(";\\s*name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty()
            val type = Regex("(?i)content-type:\\s*([^\\r\\n]+)").find(headers)?.groupValues?.get(1) ?: "application/octet-stream"
            parts[name] = Part(body.copyOfRange(headerEnd + 4, next - 2), type)
            at = next
        }
        return parts
    }

    private fun ByteArray.find(what: ByteArray, from: Int): Int {
        outer@ for (i in from..size - what.size) {
            for (j in what.indices) if (this[i + j] != what[j]) continue@outer
            return i
        }
        return -1
    }

    private fun form(ex: HttpExchange): Map<String, String> {
        val body = if (ex.requestMethod == "POST") ex.requestBody.readBytes().toString(Charsets.UTF_8) else ""
        return (listOfNotNull(ex.requestURI.rawQuery, body).joinToString("&")).split("&").filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore("="), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter("=", ""), Charsets.UTF_8)
        }
    }

    private fun reply(ex: HttpExchange, status: Int, json: Map<String, Any?>) =
        reply(ex, status, gson.toJson(json).toByteArray(), "application/json; charset=utf-8")

    private fun reply(ex: HttpExchange, status: Int, body: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    /** An 8x8 PNG in one colour taken from the name, so different pictures look different. */
    private fun png(name: String): ByteArray {
        val rgb = name.hashCode().let { byteArrayOf((it shr 16).toByte(), (it shr 8).toByte(), it.toByte()) }
        val raw = ByteArray(8 * 25) { i -> if (i % 25 == 0) 0 else rgb[(i % 25 - 1) % 3] }
        val deflater = Deflater().apply { setInput(raw); finish() }
        val idat = ByteArray(512).let { it.copyOf(deflater.deflate(it)) }
        fun chunk(type: String, data: ByteArray): ByteArray {
            val head = type.toByteArray() + data
            val crc = CRC32().apply { update(head) }.value
            return int(data.size) + head + int(crc.toInt())
        }
        val ihdr = int(8) + int(8) + byteArrayOf(8, 2, 0, 0, 0)
        return byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10) + chunk("IHDR", ihdr) + chunk("IDAT", idat) + chunk("IEND", ByteArray(0))
    }

    private fun int(v: Int) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())

    // ---- shared by the routes -------------------------------------------------------------------

    /** Logs [mobile] in, registering it if new, and answers LoginSuccessData's fields. */
    internal fun login(mobile: String): Map<String, String> {
        val isNew = mobile !in users
        val user = users.getOrPut(mobile) { User(nextId(), mobile, now()) }
        user.tokens.clear()
        user.refreshToken = "rt-${hex(16)}"
        user.refreshExpiry = now().plusDays(30)
        return mapOf("token" to newToken(user), "refresh_token" to user.refreshToken, "is_register" to if (isNew) "1" else "0",
            "user_id" to user.id, "mobile" to mobile)
    }

    internal fun time(t: LocalDateTime?) = t?.format(TIME).orEmpty()

    companion object {
        internal val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        internal val MOBILE = Regex("1\\d{10}")
        /** A placeholder MP4: a bare "ftyp" box, no tracks. */
        private val MP4 = byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isomiso2".toByteArray()
    }
}

internal fun fail(message: String, code: Int = 400): Nothing = throw StandInServer.Refusal(code, message)

internal fun money(v: Double) = String.format(Locale.ROOT, "%.2f", v)

/** Starts the stand-in server alone: `[port] [catalogue file]`. */
fun main(args: Array<String>) {
    val server = StandInServer(File(args.getOrNull(1) ?: DATA_FILE))
    val port = server.start(args.getOrNull(0)?.toInt() ?: 8080)
    println("privevik stand-in server: API http://127.0.0.1:$port/  storage http://127.0.0.1:$port/storage/")
    println("run the app with -Dprivevik.api.root=http://127.0.0.1:$port/ -Dprivevik.storage.root=http://127.0.0.1:$port/storage/")
}

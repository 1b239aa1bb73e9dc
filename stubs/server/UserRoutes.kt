package com.privevik.client.stubs.server

/** Stand-in server: login, account, addresses, follows, browsing history, feedback, upload grants. */
internal fun StandInServer.userRoutes() {
    route("api/user/get-verify-code") { c ->
        val mobile = c["mobile"]
        if (!StandInServer.MOBILE.matches(mobile)) fail("请输入正确的手机号")
        if (c["ticket"].isEmpty() || c["randstr"].isEmpty()) fail("请先完成安全验证")
        val code = (random.nextInt(900000) + 100000).toString()
        smsCodes[mobile] = code to now().plusMinutes(5)
        println("[SMS] 发送至 $mobile：您的验证码是 $code，5分钟内有效。")
        null
    }
    route("api/user/do-login") { c ->
        val mobile = c["mobile"]
        if (!StandInServer.MOBILE.matches(mobile)) fail("请输入正确的手机号")
        val (code, expiry) = smsCodes[mobile] ?: fail("请先获取验证码")
        if (expiry.isBefore(now())) {
            smsCodes.remove(mobile)
            fail("验证码已过期，请重新获取")
        }
        if (code != c["verify_code"]) fail("验证码错误")
        smsCodes.remove(mobile)
        login(mobile)
    }
    route("api/user/get-number-auth") { mapOf("secret" to "sk-${hex(12)}") }
    route("api/user/one-key-login") { c ->
        val mobile = Regex("onekey:(1\\d{10})").matchEntire(c["auth_token"])?.groupValues?.get(1)
            ?: fail("一键登录失败，请使用验证码登录")
        login(mobile)
    }
    route("api/user/center", login = true) { c ->
        val u = c.user
        mapOf("userInfo" to mapOf("id" to u.id, "mobile" to u.mobile, "user_nickname" to "用户${u.mobile.takeLast(4)}", "user_status" to "1"))
    }
    route("api/user/deregister", login = true) { c ->
        val mine = orders.values.filter { it.user == c.user }
        if (mine.any { it.paid && it.active && it.shipping < 5 }) fail("您有进行中的订单，暂时无法注销账号")
        mine.forEach { o -> orders.remove(o.id); o.clocks.forEach { clockOrders.remove(it.id) } }
        refunds.values.removeIf { it.order.user == c.user }
        complaints.values.removeIf { it.order.user == c.user }
        comments.values.removeIf { it.order.user == c.user }
        users.remove(c.user.mobile)
        null
    }
    route("api/user/do-feedback", login = true) { c ->
        if (c["type_id"].isEmpty()) fail("请选择反馈类型")
        if (c["content"].isEmpty()) fail("请输入反馈内容")
        c.user.feedbacks += "[${c["type_id"]}] ${c["content"]}"
        null
    }
    route("api/user/get-upload-auth", login = true) { c ->
        if (c["service_type"] != "order_complaint") fail("不支持的上传类型")
        val order = orders[c["service_id"]]?.takeIf { it.user == c.user && !it.deleted } ?: fail("订单不存在", 404)
        val num = c["num"].toIntOrNull()?.takeIf { it in 1..10 } ?: fail("上传文件数量不正确")
        mapOf("lists" to List(num) {
            val key = "complaint/${order.id}/${hex(8)}"
            val token = "up-${hex(16)}"
            uploadTokens[token] = key to now().plusHours(1)
            mapOf("token" to token, "key" to key)
        })
    }

    route("api/user-collection/collection-massage", login = true) { c ->
        val m = catalogue.massagist(c["massage_id"]) ?: fail("技师不存在", 404)
        when (c["status"]) {
            "1" -> c.user.follows += m.massage_id
            "2" -> c.user.follows -= m.massage_id
            else -> fail("参数错误")
        }
        null
    }
    route("api/user-history/lists", login = true) { c ->
        mapOf("lists" to c.user.history.mapNotNull { catalogue.massagist(it) }.map { massagistItem(it, c) })
    }

    fun ownAddress(c: StandInServer.Call) = c.user.addresses.firstOrNull { it.id == c["address_id"] } ?: fail("地址不存在", 404)
    fun check(c: StandInServer.Call) {
        if (c["consignee"].isEmpty()) fail("请输入联系人")
        if (!StandInServer.MOBILE.matches(c["mobile"])) fail("请输入正确的手机号")
        if (c["position"].trim('|').isEmpty() || c["lat"].toDoubleOrNull() == null || c["lng"].toDoubleOrNull() == null) fail("请选择服务地址")
    }
    route("api/user-address/lists", login = true) { c ->
        mapOf("lists" to c.user.addresses.sortedWith(compareBy({ !it.isDefault }, { -it.id.toInt() })).map {
            addressJson(it) + ("default" to if (it.isDefault) "1" else "0")
        })
    }
    route("api/user-address/info", login = true) { c -> mapOf("addressInfo" to addressJson(ownAddress(c)) + ("user_id" to c.user.id)) }
    route("api/user-address/do-add", login = true) { c ->
        check(c)
        c.user.addresses += Address(nextId(), c["consignee"], c["mobile"], c["lat"], c["lng"], c["position"], c["address"], c.user.addresses.isEmpty())
        null
    }
    route("api/user-address/do-edit", login = true) { c ->
        val a = ownAddress(c)
        check(c)
        a.consignee = c["consignee"]; a.mobile = c["mobile"]; a.lat = c["lat"]; a.lng = c["lng"]
        a.position = c["position"]; a.address = c["address"]
        null
    }
    route("api/user-address/do-default", login = true) { c ->
        val a = ownAddress(c)
        c.user.addresses.forEach { it.isDefault = it == a }
        null
    }
    route("api/user-address/do-del", login = true) { c ->
        val a = ownAddress(c)
        c.user.addresses.remove(a)
        if (a.isDefault) c.user.addresses.firstOrNull()?.isDefault = true
        null
    }
}

internal fun addressJson(a: Address) = mapOf(
    "address_id" to a.id, "consignee" to a.consignee, "mobile" to a.mobile, "lat" to a.lat, "lng" to a.lng,
    "position" to a.position, "address" to a.address,
)

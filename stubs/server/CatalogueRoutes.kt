package com.privevik.client.stubs.server

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

/** Stand-in server: cities, banners, massagists, goods, articles and the other catalogue routes. */
internal fun StandInServer.catalogueRoutes() {
    route("api/index/slide-lists") { c ->
        val type = c["slide_type"]
        mapOf("lists" to catalogue.banners[type].orEmpty().mapIndexed { i, b ->
            mapOf("title" to b.title, "url" to b.url, "image_url" to c.img("banner_${type}_${i + 1}"), "open_type" to b.open_type, "url_type" to b.url_type)
        })
    }
    route("api/index-city/get-city-by-name") { c ->
        val city = catalogue.cityByName(c["city_name"])
        if (city == null) mapOf("cityExist" to "0") else mapOf("cityExist" to "1", "cityInfo" to city(city))
    }
    route("api/index-city/index") {
        val groups = catalogue.cities.groupBy { it.char }.toSortedMap()
        mapOf(
            "charLists" to groups.keys.toList(),
            "popularLists" to catalogue.cities.filter { it.hot }.map(::city),
            "indexLists" to groups.map { (char, cities) -> mapOf("char" to char, "children" to cities.map(::city)) },
        )
    }
    route("api/index/contact-us") { mapOf("lists" to catalogue.contact_us.lists, "customer_tel" to catalogue.contact_us.customer_tel) }
    route("api/index/follow-info") { c ->
        mapOf("followInfo" to mapOf(
            "contact_phone" to catalogue.follow_info.contact_phone, "contact_qrcode" to c.img("contact_qrcode"),
            "pay_success_qrcode" to c.img("pay_success_qrcode"), "update_time" to catalogue.follow_info.update_time,
            "follow_qrcode" to c.img("follow_qrcode"),
        ))
    }
    route("api/index-goods/taboo") { mapOf("title" to catalogue.taboo.title, "items" to catalogue.taboo.items) }
    route("api/index-article/info") { c ->
        val article = catalogue.articles[c["article_code"]] ?: fail("文章不存在", 404)
        mapOf("articleInfo" to mapOf("article_code" to c["article_code"], "post_title" to article.title, "post_content" to article.content))
    }

    // Massagist lists: a city's massage therapists (the homemaking team is not among them).
    fun inCity(c: StandInServer.Call) = catalogue.massagists.filter { it.category == "1" && (c["city_id"].isEmpty() || it.city_id == c["city_id"]) }
    route("api/index/massage-lists") { c ->
        val list = if (c["cate_id"] == "2") inCity(c).sortedBy { distanceKm(it, c) ?: Double.MAX_VALUE }
        else inCity(c).sortedByDescending { it.comment_score.toDoubleOrNull() ?: 0.0 }
        paged(c, list.map { massagistItem(it, c) })
    }
    route("api/index-massage/preferred-lists") { c ->
        paged(c, inCity(c).sortedWith(compareBy({ it.rank_level }, { -massagistOrders(it) })).map { massagistItem(it, c) })
    }
    route("api/index/preferred-lists") { c ->
        mapOf("lists" to inCity(c).sortedByDescending { massagistOrders(it) }.take(6).map { massagistItem(it, c) })
    }
    route("api/index-goods/massage-lists") { c ->
        val goodsId = c["goods_id"]
        val list = catalogue.massagists.filter { goodsId in it.goods && (c["city_id"].isEmpty() || it.city_id == c["city_id"]) }
        paged(c, list.sortedBy { distanceKm(it, c) ?: 0.0 }.map { massagistItem(it, c) })
    }
    route("api/index-massage/info") { c ->
        val m = catalogue.massagist(c["massage_id"]) ?: return@route mapOf("massageExist" to "0")
        // The login is optional here: the token if it is good, else the user_id the app sends.
        val user = userByToken(c.token) ?: users.values.firstOrNull { it.id == c["user_id"] && c["user_id"].isNotEmpty() }
        user?.history?.apply { remove(m.massage_id); add(0, m.massage_id); if (size > 50) removeAt(50) }
        val id = m.massage_id
        mapOf(
            "massageExist" to "1",
            "massageInfo" to mapOf(
                "massage_id" to id, "supplier_id" to m.supplier_id, "massage_name" to m.massage_name,
                "avatar_url" to c.img("massagist_$id"), "avatar_url_big" to c.img("massagist_${id}_big"),
                "status" to if (inService(m)) "2" else "1", "status_name" to if (inService(m)) "服务中" else "可预约",
                "sex" to m.sex, "desc" to m.desc, "similar_text" to m.similar_text, "traffic_type_text" to m.traffic_type_text,
                "experience" to m.experience, "comment_count" to (m.comment_count + comments.values.count { it.order.massagist == m }).toString(),
                "comment_score" to m.comment_score, "cert" to if (m.cert_name.isNotEmpty() || m.health_name.isNotEmpty() || m.license) "1" else "",
                "supplier_name" to m.supplier_name, "distance_text" to distanceText(distanceKm(m, c)), "age_label" to m.age_label,
                "is_collection" to if (user != null && id in user.follows) "1" else "0",
            ),
            "videoInfo" to mapOf("video" to if (m.video) "${c.root}media/massagist_$id.mp4" else "", "video_cover" to if (m.video) c.img("video_cover_$id") else ""),
            "imageLists" to (1..m.photos).map { mapOf("image_url" to c.img("massagist_${id}_photo$it"), "image_url_big" to c.img("massagist_${id}_photo${it}_big")) },
        )
    }
    route("api/index-massage/goods-lists") { c ->
        val m = catalogue.massagist(c["massage_id"]) ?: fail("技师不存在", 404)
        mapOf("lists" to m.goods.mapNotNull { catalogue.goods(it) }.map { g ->
            mapOf("goods_id" to g.goods_id, "goods_name" to g.goods_name, "price" to g.price, "service_time" to g.service_time,
                "service_image_url" to c.img("goods_${g.goods_id}"), "order_count" to goodsOrders(g).toString(),
                "goods_type" to g.goods_type.orEmpty(), "service_efficacy_lists" to g.efficacy)
        })
    }
    route("api/index-massage/cert-info") { c ->
        val m = catalogue.massagist(c["massage_id"]) ?: fail("技师不存在", 404)
        val id = m.massage_id
        fun pic(on: Boolean, name: String) = if (on) c.img(name) else ""
        mapOf("massageInfo" to mapOf(
            "massage_id" to id, "real_name" to m.real_name,
            "cert_name" to m.cert_name, "cert_url" to pic(m.cert_name.isNotEmpty(), "cert_$id"), "cert_url_big" to pic(m.cert_name.isNotEmpty(), "cert_${id}_big"),
            "health_name" to m.health_name, "health_url" to pic(m.health_name.isNotEmpty(), "health_$id"),
            "health_url_big" to pic(m.health_name.isNotEmpty(), "health_${id}_big"), "license_url" to pic(m.license, "license_${m.supplier_id}"),
        ))
    }
    route("api/index-massage/verify-captcha") { c ->
        if (c["ticket"].isEmpty() || c["randstr"].isEmpty()) fail("安全验证未通过，请重新验证")
        null
    }
    route("api/index-goods/info") { c ->
        val g = catalogue.goods(c["goods_id"]) ?: return@route mapOf("goodsExist" to "0")
        mapOf("goodsExist" to "1", "goodsInfo" to mapOf(
            "goods_id" to g.goods_id, "goods_name" to g.goods_name, "goods_type" to g.goods_type.orEmpty(), "price" to g.price,
            "original_price" to (g.original_price ?: g.price), "service_time" to g.service_time, "supplier_id" to g.supplier_id.orEmpty(),
            "service_process" to g.service_process.orEmpty(), "service_image_url" to c.img("goods_${g.goods_id}"),
            "order_count" to goodsOrders(g).toString(), "apply_group_lists" to g.apply, "unfavorable_group_lists" to g.unfavorable,
            "service_efficacy_lists" to g.efficacy, "service_tool_lists" to g.tools,
        ))
    }
}

private fun city(c: Catalogue.City) = mapOf("city_id" to c.city_id, "city_name" to c.city_name, "city_type" to c.city_type)

/** Orders taken so far: the catalogue's count plus the paid orders held here. */
internal fun StandInServer.massagistOrders(m: Catalogue.Massagist) = m.order_count + orders.values.count { it.massagist == m && it.paid && it.active }
internal fun StandInServer.goodsOrders(g: Catalogue.Goods) = g.order_count + orders.values.count { it.goods.goods_id == g.goods_id && it.paid && it.active }
internal fun StandInServer.inService(m: Catalogue.Massagist) = orders.values.any { it.massagist == m && it.active && it.shipping == 4 }

/** A row of MassagistData / MineMassagistData, its distance from the lat/lng the app sent. */
internal fun StandInServer.massagistItem(m: Catalogue.Massagist, c: StandInServer.Call): Map<String, String> {
    val km = distanceKm(m, c)
    return mapOf(
        "massage_id" to m.massage_id, "massage_name" to m.massage_name, "avatar_url" to c.img("massagist_${m.massage_id}"),
        "distance" to (km?.let { (it * 1000).roundToLong().toString() } ?: ""),
        "distance_type" to when { km == null -> ""; km <= 7 -> "1"; km <= 14 -> "2"; km <= 21 -> "3"; else -> "4" },
        "distance_text" to distanceText(km), "age_label" to m.age_label,
        "discount_goods" to m.goods.firstOrNull()?.let { catalogue.goods(it)?.goods_name }.orEmpty(),
        "comment_score" to m.comment_score, "order_count" to massagistOrders(m).toString(), "rank_level" to m.rank_level,
        "traffic_type_text" to m.traffic_type_text,
    )
}

internal fun distanceKm(m: Catalogue.Massagist, c: StandInServer.Call): Double? {
    val lat = c["lat"].toDoubleOrNull() ?: return null
    val lng = c["lng"].toDoubleOrNull() ?: return null
    return distanceKm(lat, lng, m.lat, m.lng)
}

/** Great-circle distance in km. */
internal fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = Math.PI / 180
    val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(h))
}

private fun distanceText(km: Double?) = when {
    km == null -> ""
    km < 1 -> "距离 ${(km * 1000).roundToLong()}m"
    else -> "距离 ${String.format(java.util.Locale.ROOT, "%.1f", km)}km"
}

/** One page of [items] as the list entities want it: lists + pager (page and page_size from the form). */
internal fun paged(c: StandInServer.Call, items: List<Any>): Map<String, Any> {
    val size = c["page_size"].toIntOrNull()?.coerceIn(1, 100) ?: 10
    val page = c["page"].toIntOrNull()?.coerceAtLeast(1) ?: 1
    val totalPage = maxOf(1, (items.size + size - 1) / size)
    return mapOf(
        "lists" to items.drop((page - 1) * size).take(size),
        "pager" to mapOf("page" to page, "page_size" to size, "total_page" to totalPage, "total_count" to items.size),
    )
}

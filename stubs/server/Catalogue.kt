package com.privevik.client.stubs.server

import com.google.gson.Gson
import java.io.File

/**
 * The stand-in server's catalogue, read once from `stubs/server/catalogue.json`. Image addresses
 * are not in the file: the server names them after the ids (`img/massagist_101.png`, ...) and
 * draws them itself.
 */
class Catalogue(
    val cities: List<City> = emptyList(),
    val banners: Map<String, List<Banner>> = emptyMap(),
    val massagists: List<Massagist> = emptyList(),
    val goods: List<Goods> = emptyList(),
    val homemaking: Goods = Goods(),
    val taboo: Taboo = Taboo(),
    val articles: Map<String, Article> = emptyMap(),
    val contact_us: ContactUs = ContactUs(),
    val follow_info: FollowInfo = FollowInfo(),
    val complaint_types: List<ComplaintType> = emptyList(),
    val refund_reasons: List<RefundReason> = emptyList(),
    val payments: List<Payment> = emptyList(),
    val fare: Fare = Fare(),
    val service_hours: ServiceHours = ServiceHours(),
    val out_of_service_text: String = "",
) {
    class City(val city_id: String = "", val city_name: String = "", val city_type: String = "", val char: String = "",
               val hot: Boolean = false, val lat: Double = 0.0, val lng: Double = 0.0)

    class Banner(val title: String = "", val url: String = "", val open_type: String = "", val url_type: String = "")

    class Massagist(
        val massage_id: String = "", val supplier_id: String = "", val supplier_name: String = "", val massage_name: String = "",
        val real_name: String = "", val sex: String = "", val age_label: String = "", val experience: String = "",
        val desc: String = "", val similar_text: String = "", val traffic_type_text: String = "", val rank_level: String = "",
        val comment_score: String = "", val comment_count: Int = 0, val order_count: Int = 0, val city_id: String = "",
        val lat: Double = 0.0, val lng: Double = 0.0, val max_order_distance: Double = 0.0, val category: String = "1",
        val goods: List<String> = emptyList(), val photos: Int = 0, val video: Boolean = false,
        val cert_name: String = "", val health_name: String = "", val license: Boolean = false,
    )

    /** Homemaking goods (6063..6077) leave out what `homemaking` gives them all. */
    class Goods(
        val goods_id: String = "", val goods_name: String = "", val goods_type: String? = null, val price: String = "",
        val original_price: String? = null, val service_time: String = "", val supplier_id: String? = null,
        val service_process: String? = null, val order_count: Int = 0, val category: String? = null,
        val efficacy: List<String> = emptyList(), val tools: List<String> = emptyList(),
        val apply: List<String> = emptyList(), val unfavorable: List<String> = emptyList(),
    ) {
        val minutes: Long get() = service_time.toLongOrNull() ?: 60L
    }

    class Taboo(val title: String = "", val items: List<String> = emptyList())
    class Article(val title: String = "", val content: String = "")
    class ContactUs(val lists: List<String> = emptyList(), val customer_tel: String = "")
    class FollowInfo(val contact_phone: String = "", val update_time: String = "")
    class ComplaintType(val type_id: String = "", val type_name: String = "")
    class RefundReason(val id: String = "", val name: String = "")
    class Payment(val pay_id: String = "", val pay_code: String = "", val pay_name: String = "", val pay_desc: String = "", val pay_type: String = "")
    class Fare(val free_km: Double = 0.0, val base_fee: Double = 0.0, val per_km: Double = 0.0)
    class ServiceHours(val open: String = "09:00", val close: String = "23:30", val step_minutes: Long = 30, val days: Long = 3,
                       val night_from: String = "22:00", val lead_minutes: Long = 60)

    fun massagist(id: String) = massagists.firstOrNull { it.massage_id == id }

    /** A goods entry with the homemaking defaults filled in where the file leaves them out. */
    fun goods(id: String): Goods? = goods.firstOrNull { it.goods_id == id }?.let { g ->
        if (g.category != null) g else Goods(
            g.goods_id, g.goods_name, homemaking.goods_type, g.price, g.original_price ?: g.price, g.service_time,
            homemaking.supplier_id, homemaking.service_process, g.order_count, homemaking.category,
            g.efficacy, g.tools, g.apply, g.unfavorable,
        )
    }

    /** "北京" and "北京市" name the same city. */
    fun cityByName(name: String) = name.trim().removeSuffix("市").let { n -> cities.firstOrNull { it.city_name == n } }

    companion object {
        fun load(file: File): Catalogue {
            require(file.isFile) { "stand-in server catalogue not found: ${file.absolutePath} (start from the project root)" }
            return Gson().fromJson(file.readText(), Catalogue::class.java)
        }
    }
}

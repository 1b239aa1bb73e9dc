/*
 * Service goods details built as Parcelable so they can travel in a Bundle or Intent, with
 * goodsExist holding a cart flag and goodsInfo holding the optional product record. Every field
 * has a default, so a no-argument instance is empty strings, empty lists and a null goodsInfo.
 * Prices, durations and counts stay strings, so callers must parse them before doing arithmetic.
 */
package com.privevik.client.ui.appointment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 服务商品详情
 */
@Parcelize
data class ServiceDetailData(
    val goodsExist: String = "", // 0购物车没有商品 | 1购物车有商品
    val goodsInfo: ServiceInfoData? = null,
) : Parcelable {

    @Parcelize
    data class ServiceInfoData(
        val goods_id: String = "", // 商品ID
        val goods_name: String = "", // 名称
        val goods_type: String = "", // 商品类型 0 普通、1优惠卷、2积分 3服务商品 4服务卡商品 5会员商品
        val price: String = "", // 售价
        val original_price: String = "", // 原价
        val service_time: String = "", // 时长
        val supplier_id: String = "", // 所属商户ID
        val service_process: String = "", // 流程
        val service_image_url: String = "", // banner

        val order_count: String = "", // 预约数
        val apply_group_lists: List<String> = arrayListOf(),
        val unfavorable_group_lists: List<String> = arrayListOf(),
        val service_efficacy_lists: List<String> = arrayListOf(),
        val service_tool_lists: List<String> = arrayListOf(),
    ) : Parcelable
}

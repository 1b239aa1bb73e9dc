/*
 * Holds a list of technician entries plus paging data; every entry field is a String with an empty
 * default, so numeric values such as distance and score are kept as text.
 */
package com.privevik.client.ui.appointment.entity

import com.privevik.client.entity.PagerData

/**
 * Omitting lists in the constructor gives an empty ArrayList rather than null.
 */
class MassagistData(
    val lists: List<ListData> = ArrayList(),
    val pager: PagerData? = null,
) {
    data class ListData(
        val massage_id: String = "", //": "1", 技师id
        val massage_name: String = "", // 用户别名
        val avatar_url: String = "", // 头像
        val distance: String = "", //": "204099", 距离，单位米
        val distance_type: String = "", //": "4",: 距离高亮，1(绿色)：7公里；2（黄色）：14公里；3（橙色）：21公里；4（红色）：28公里以上
        val distance_text: String = "", //": "距离 204.1km",
        val age_label: String = "", //": "1岁",
        val discount_goods: String = "", //": "KI财神按摩",
        val comment_score: String = "", //": "96",
        val order_count: String = "", //": "60",
        val rank_level: String = "", //": "普通会员",
        val traffic_type_text: String = "", //": "站内交通"
    )
}

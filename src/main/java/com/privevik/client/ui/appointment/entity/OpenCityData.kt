/*
 * Groups city data into three lists: index letters, popular cities, and per-letter groups that
 * each hold their own cities. Every field has an empty default, so the classes can be built with
 * no arguments.
 */
package com.privevik.client.ui.appointment.entity

/**
 * 开放的城市列表数据
 */
data class OpenCityData(
        val charLists: List<String> = ArrayList(),  // 字母索引
        val popularLists: List<PopularData> = ArrayList(),  // 热门城市
        val indexLists: List<IndexData> = ArrayList()  // 开放的城市数据
) {

    // 热门城市
    data class PopularData(
            val city_id: String = "",
            val city_name: String = "",
            val city_type: String = ""
    )

    // 城市列表
    data class IndexData(
            val char: String = "",  // 索引对应的首字母
            val children: List<ChildrenBean> = ArrayList()
    ) {

        /**
         * Has the same three fields as PopularData but is a separate type, so the two are not
         * interchangeable.
         */
        data class ChildrenBean(
                val city_id: String = "",
                val city_name: String = "",
                val city_type: String = ""
        )
    }
}

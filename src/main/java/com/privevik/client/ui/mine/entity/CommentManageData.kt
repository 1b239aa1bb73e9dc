/*
 * Models one page of comment records together with paging info; each record carries order
 * identifiers, rank, text and an optional nested service summary.
 */
package com.privevik.client.ui.mine.entity

import com.privevik.client.entity.PagerData

data class CommentManageData( // 数据
    val lists: MutableList<ListData> = mutableListOf(),
    val pager: PagerData? = null
) {

    /**
     * comment_rank is held as a string, so sorting or comparing by rank needs parsing first.
     */
    data class ListData( // 评价
        val comment_id: String = "",
        val order_id: String = "",
        val order_sn: String = "",
        val massage_id: String = "",
        val comment_rank: String = "",
        val add_time_text: String = "",
        val content: String = "",
        val massage_name: String = "",
        val goodsInfo: ServiceInfoData? = null
    ) {

        data class ServiceInfoData( // 服务
            val goods_name: String = "", // 名称
            val thumb_url: String = "" // 图片
        )

    }

}

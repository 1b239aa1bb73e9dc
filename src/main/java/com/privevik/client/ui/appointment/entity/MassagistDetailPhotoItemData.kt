package com.privevik.client.ui.appointment.entity

/**
 * 按摩师详情照片item数据
 */
data class MassagistDetailPhotoItemData(
        val imageUrl: String = "",
        val imageUrlBig: String = "",
        val videoUrl: String = "",
        val videoCoverUrl: String = "",
        val type: String = "",
        var index: Int = -1   // 当前item的索引
)

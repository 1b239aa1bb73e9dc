package com.privevik.client.entity

/**
 * @description: 分页
 */
data class PagerData(
    val page: Int = 1,
    val page_size: Int = 1,
    val total_page: Int = 1,
    val total_count: Int = 1
)

/*
 * Holds an article whose body is HTML text, empty by default.
 */
package com.privevik.client.entity

/**
 * @description: 文章数据
 */
data class ArticleData(
    val articleInfo: ArticleInfo? = null
) {
    data class ArticleInfo(
        val post_content: String = "" //文章内容（html）
    )
}

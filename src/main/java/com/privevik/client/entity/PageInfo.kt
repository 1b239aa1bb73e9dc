/*
 * Tracks a one-based page cursor against a total page count. Nothing clamps the cursor, so callers
 * must check the bounds before calling nextPage or subtractPage.
 */
package com.privevik.client.entity

/**
 * @description: page管理类
 */
class PageInfo {
    private var page = 1
    private var totalPage = 1 //全部页面数量

    val currentPage: Int
        get() = page

    fun setTotalPage(totalPage: Int) {
        this.totalPage = totalPage
    }

    fun nextPage() {
        page++
    }

    fun resetPage() {
        page = 1
    }

    fun subtractPage() {
        page--
    }

    fun isStartPage():Boolean {
        return page == 1
    }

    /**
     * Uses exact equality, so once page moves past totalPage this returns false.
     */
    fun isEndPage(): Boolean {
        return page == totalPage
    }
}

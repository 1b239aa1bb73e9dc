/*
 * Checks PageInfo across three pages: it starts on the start page, is neither start nor end in the
 * middle, reaches the end on page three, and returns to page one after a reset.
 */
package com.privevik.client.entity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PageInfoTest {
    @Test
    fun listPagingStepsToTheLastPageAndBackToTheFirst() {
        val pageInfo = PageInfo()
        pageInfo.setTotalPage(3)
        assertTrue(pageInfo.isStartPage())
        pageInfo.nextPage()
        assertFalse(pageInfo.isStartPage())
        assertFalse(pageInfo.isEndPage())
        pageInfo.nextPage()
        assertEquals(3, pageInfo.currentPage)
        assertTrue(pageInfo.isEndPage())
        pageInfo.resetPage()
        assertEquals(1, pageInfo.currentPage)
    }
}

/*
 * Checks HistoryManager's saved places through its public calls only: newest first, unique by
 * name, at most 15, and a working clear.
 */
package com.base

import com.base.bean.Position
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HistoryManagerTest : AppTestBase() {

    private fun names() = HistoryManager.getSearch().map { it.name }

    @Test
    fun newestFirstAndUniqueByName() {
        HistoryManager.saveSearch(Position("A", 1.0, 2.0))
        HistoryManager.saveSearch(Position("B"))
        HistoryManager.saveSearch(Position("A", 3.0, 4.0))
        assertEquals(listOf("A", "B"), names())
        // The second "A" replaced the first, so its latitude is 3.0, not 1.0.
        assertEquals(3.0, HistoryManager.getSearch()[0].latitude, 0.0)
    }

    @Test
    fun keepsAtMostFifteenAndClears() {
        for (i in 1..16) HistoryManager.saveSearch(Position("P$i"))
        // After 16 saves, P1 is dropped and 15 remain, newest first.
        assertEquals((16 downTo 2).map { "P$it" }, names())
        HistoryManager.clearSearch()
        assertTrue(HistoryManager.getSearch().isEmpty())
    }
}

/*
 * Keeps a most-recent-first search history of Position objects as one JSON array string in
 * key-value storage. Each save reads, edits and rewrites the whole list. Clearing writes an empty
 * string, which reads back as an empty list.
 */
package com.base

import com.alibaba.fastjson.JSON
import com.base.bean.Position

object HistoryManager {
    private const val KEY_MAP_SEARCH_HISTORY = "KEY_MAP_SEARCH_HISTORY"

    fun saveSearch(position: Position) {
        val historyStr = KeyValueUtils.getString(KEY_MAP_SEARCH_HISTORY)
        val list =
            if (historyStr.isNotEmpty()) JSON.parseArray(historyStr, Position::class.java) else ArrayList()
        var index = -1
        list.forEachIndexed { i, p ->
            if (position.name == p.name) {
                index = i
            }
        }
        if (index >= 0) list.removeAt(index)
        // This runs after any same-name entry is removed, so searching a name again never evicts
        // another entry. A new name on a full list of 15 drops the oldest, which keeps at most 15
        // entries.
        if (list.size >= 15) {
            list.removeAt(list.size - 1)
        }

        list.add(0, position)

        KeyValueUtils.setString(KEY_MAP_SEARCH_HISTORY, JSON.toJSONString(list))
    }

    fun getSearch(): MutableList<Position> {
        val historyStr = KeyValueUtils.getString(KEY_MAP_SEARCH_HISTORY)
        return if (historyStr.isNotEmpty()) JSON.parseArray(
            historyStr,
            Position::class.java
        ) else ArrayList()
    }

    fun clearSearch() {
        KeyValueUtils.setString(KEY_MAP_SEARCH_HISTORY, "")
    }

}

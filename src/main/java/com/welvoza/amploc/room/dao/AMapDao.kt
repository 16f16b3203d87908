/*
 * Room access to cached AMapTip search results: insert, fuzzy lookup by request keyword within a
 * city, and delete by entity.
 */
package com.welvoza.amploc.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvoza.amploc.room.bean.AMapTip

@Dao
interface AMapDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: AMapTip)

    /**
     * The keyword is wrapped in % on both sides, so "caf" matches a stored "cafe"; the city must
     * match exactly, and rows are sorted by requestKeyword descending.
     */
    @Query("SELECT *FROM a_map_tip WHERE requestKeyword like '%' || :keyword ||  '%' AND requestCity =:city ORDER BY requestKeyword DESC")
    fun queryByKeyword(keyword:String,city:String ): List<AMapTip>

    @Delete
    fun delete(aMapTip: AMapTip)
}

/*
 * Declares the Room database, at schema version 1001, that stores AMapTip rows and is reached
 * through AMapDao.
 */
package com.welvoza.amploc.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.welvoza.amploc.room.bean.AMapTip
import com.welvoza.amploc.room.dao.AMapDao

@Database(entities = [AMapTip::class], version = 1001)
abstract class AMapDatabase : RoomDatabase() {
    abstract fun aMapDao(): AMapDao
}

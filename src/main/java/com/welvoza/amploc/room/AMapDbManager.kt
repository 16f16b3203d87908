/*
 * Lazily builds one Room database named map_poi_db and returns that same instance on every later
 * call.
 */
package com.welvoza.amploc.room

import android.content.Context
import androidx.room.Room
import com.blankj.utilcode.util.Utils

object AMapDbManager {
    @Volatile
    private var database: AMapDatabase? = null

    private const val DB_NAME = "map_poi_db"

    fun getDb(context: Context = Utils.getApp()): AMapDatabase {
        return database
            ?: synchronized(this) {
                // The field is read again inside the lock, so threads that race past the first
                // check build only one database; the application context avoids holding on to an
                // activity.
                this.database ?: Room.databaseBuilder(
                    context.applicationContext,
                    AMapDatabase::class.java,
                    DB_NAME
                ).build().also { this.database = it }
            }
    }
}

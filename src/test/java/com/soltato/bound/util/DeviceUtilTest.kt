/*
 * Checks this package's memory, storage and size-text helpers against figures planted in
 * Robolectric shadows. Memory comes from ActivityManager.MemoryInfo and storage from a
 * ShadowStatFs entry for the external storage directory. Each used amount and percentage is
 * expected as total minus what is left.
 */
package com.soltato.bound.util

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import com.base.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.util.UUID

class DeviceUtilTest : AppTestBase() {
    /**
     * One gibibyte, 2^30 bytes, so the figures below are whole GiB.
     */
    private val gb = 1L shl 30

    @Test
    fun memoryAndStorageFiguresAgreeWithTheDevice() {
        val context = RuntimeEnvironment.getApplication()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 8 * gb; availMem = 2 * gb })
        assertEquals(8 * gb, getTotalMemory(context))
        // Used memory is total minus available: 8 GiB minus 2 GiB gives 6 GiB, and 6 of 8 is the
        // 75 percent asserted next.
        assertEquals(6 * gb, getUsageMemory(context))
        assertEquals(75, getMemoryUsageProportion(context))

        // 1000 blocks of 4 KiB (ShadowStatFs' block size), 250 free
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 200)
        assertEquals(1000L * 4096, getTotalStorage())
        // Used storage is 1000 - 250 = 750 blocks, counted from the 250 free blocks and not the
        // 200 available ones, which again gives 75 percent.
        assertEquals(750L * 4096, getUsageStorage())
        assertEquals(75, getStorageUsageProportion())
        // a volume the stats service doesn't know counts as 0, so its filesystem total is used
        assertEquals(0L, getUUID(context, UUID.randomUUID().toString()))
    }

    @Test
    fun fileSizeTextUses1024StepsAndOneDecimal() {
        assertEquals("0B", getFileSizeDescription(0))
        assertEquals("512B", getFileSizeDescription(512))
        assertEquals("1.5KB", getFileSizeDescription(1536))
        // 2,411,724 / 1024 / 1024 is about 2.2999, which rounds to 2.3MB at one decimal.
        assertEquals("2.3MB", getFileSizeDescription(2_411_724))
        assertEquals("3.0GB", getFileSizeDescription(3 * gb))
    }
}

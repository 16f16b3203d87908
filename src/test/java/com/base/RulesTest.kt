/*
 * Pins app-wide rules by calling each helper directly and reading back the key-value store. Time
 * windows are tested one hour inside and one hour outside their limit by writing timestamps back
 * in time. Once-only flags are tested by recomputing the key the event helper stores.
 */
package com.base

import com.velratix.jalrevik.base.beans.AdModuleExcitationBean
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the pages rest on: time windows, once-only flags, keyword cleanup, bean copies. */
class RulesTest : AppTestBase() {
    private val hour = 60 * 60 * 1000L

    @Test
    fun permissionViewModelDenialWindowIs24Hours() {
        val vm = PermissionViewModel()
        assertFalse(vm.isUserDenyPermission())
        assertTrue(vm.isUserDenyPermissionOutTime())
        // 23 h ago is inside the 24 h window, so the denial still counts and is not yet out of
        // time. The 25 h step below crosses the window.
        vm.setUserDenyTime(System.currentTimeMillis() - 23 * hour)
        assertTrue(vm.isUserDenyPermission())
        assertFalse(vm.isUserDenyPermissionOutTime())
        vm.setUserDenyTime(System.currentTimeMillis() - 25 * hour)
        assertTrue(vm.isUserDenyPermissionOutTime())
        // per-type denials are kept apart from the general one
        vm.setUserDenyTime(0L)
        vm.setUserDenyTime(System.currentTimeMillis(), 2)
        assertTrue(vm.isUserDenyPermission(2))
        assertFalse(vm.isUserDenyPermission(3))
        assertFalse(vm.isUserDenyPermission())
    }

    @Test
    fun permissionRequestRecordWindowIsTwoDays() {
        val key = "perm"
        assertTrue(PermissionRequestRecordUtil.isPermissionIntervalValid(key))
        PermissionRequestRecordUtil.savePermissionRecordTimestamp(key)
        assertFalse(PermissionRequestRecordUtil.isPermissionIntervalValid(key))
        // The record is a plain timestamp under the same key, so writing it directly moves the
        // last request 47 h back, which is still inside the 48 h window.
        KeyValueUtils.setLong(key, System.currentTimeMillis() - 47 * hour)
        assertFalse(PermissionRequestRecordUtil.isPermissionIntervalValid(key))
        KeyValueUtils.setLong(key, System.currentTimeMillis() - 49 * hour)
        assertTrue(PermissionRequestRecordUtil.isPermissionIntervalValid(key))
    }

    @Test
    fun onceOnlyEventsSetTheirFlagPerEventAndSuffix() {
        // The flag key is the hash code of the event name followed by a JSON object of the
        // key-value pairs. The unpaired last key gets an empty value.
        val flag = ("open" + JSONObject().put("a", "1").put("b", "").toString()).hashCode().toString()
        assertFalse(KeyValueUtils.getBoolean(flag, false))
        SensorDataUtils.trackEventOnce("open", "a", "1", "b")
        assertTrue(KeyValueUtils.getBoolean(flag, false))

        // The daily variant appends the given day to the same key, so another day's flag stays
        // unset.
        SensorDataUtils.trackEventOnceEveryDay("open", "2026-12-18", "a", "1", "b")
        assertTrue(KeyValueUtils.getBoolean(flag + "2026-12-18", false))
        assertFalse(KeyValueUtils.getBoolean(flag + "2026-12-19", false))
    }

    @Test
    fun keywordCleanupDropsPunctuationAndKeepsDigits() {
        assertEquals("中山路39号3号楼", "中山路 39号，3号楼!".patternIgnoreKeyword())
    }

    @Test
    fun adModuleBeanDeepCloneIsACopy() {
        val bean = AdModuleExcitationBean().apply { moduleName = "签到"; award = 30 }
        val copy = bean.deepClone()
        assertNotSame(bean, copy)
        assertEquals("签到", copy.moduleName)
        assertEquals(30, copy.award)
    }
}

/*
 * Stores a per-key timestamp for a permission request and reports whether more than two days have
 * passed since then.
 */
package com.base;

public class PermissionRequestRecordUtil {
    /**
     * Two days: 1000*60*60*24*2 = 172,800,000 ms.
     */
    private static final long TWO_DAYS_MILLIS = 1000L * 60 * 60 * 24 * 2;

    public static void savePermissionRecordTimestamp(String key) {
        KeyValueUtils.setLong(key, System.currentTimeMillis());
    }

    public static long getPermissionRecordTimestamp(String key) {
        return KeyValueUtils.getLong(key);
    }

    public static boolean isPermissionIntervalValid(String key) {
        // The comparison is strict: exactly 172,800,000 ms elapsed still returns false.
        return System.currentTimeMillis() - getPermissionRecordTimestamp(key) > TWO_DAYS_MILLIS;
    }
}

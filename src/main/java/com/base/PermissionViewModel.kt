/*
 * Records when the user denied a permission as a timestamp in key-value storage. The timestamp
 * goes under one shared key, or under that key with a numeric permission type appended.
 */
package com.base

class PermissionViewModel : AbstractViewModel() {

    companion object {
        /**
         * 权限是否被拒绝
         */
        const val KEY_PERMISSION_REQUEST_TIME = "KEY_PERMISSION_REQUEST_TIME"

        /**
         * Equals 86,400,000 milliseconds.
         */
        private const val ONE_DAY = 24 * 60 * 60 * 1000L
    }

    fun isUserDenyPermission(): Boolean {
        val userDenyTime: Long = KeyValueUtils.getLong(KEY_PERMISSION_REQUEST_TIME)
        // A stored 0 means no denial was recorded.
        return userDenyTime != 0L
    }

    /**
     * 是否过去24小时
     * @return Boolean
     */
    fun isUserDenyPermissionOutTime(): Boolean {
        val deny: Long = KeyValueUtils.getLong(KEY_PERMISSION_REQUEST_TIME)
        // With nothing stored, deny is 0 and the result is true. A denial stored an hour ago gives
        // false.
        return System.currentTimeMillis() - deny > ONE_DAY
    }

    fun setUserDenyTime(time: Long) {
        KeyValueUtils.setLong(KEY_PERMISSION_REQUEST_TIME, time)
    }

    fun isUserDenyPermission(permissionType: Int): Boolean {
        // For example, type 2 reads KEY_PERMISSION_REQUEST_TIME2, which is separate from the
        // untyped key.
        val userDenyTime: Long = KeyValueUtils.getLong("$KEY_PERMISSION_REQUEST_TIME$permissionType")
        return userDenyTime != 0L
    }

    fun setUserDenyTime(time: Long, permissionType: Int) {
        KeyValueUtils.setLong(
            "${KEY_PERMISSION_REQUEST_TIME}$permissionType",
            time
        )
    }
}

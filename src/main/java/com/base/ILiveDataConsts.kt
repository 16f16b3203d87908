/*
 * Collects string keys for event channels. Each value spells its own constant name, so no two keys
 * collide.
 */
package com.base

/**
 * LiveData 常量
 */
object ILiveDataConsts {

    const val LISTEN_SELECT_NEW_POI = "LISTEN_SELECT_NEW_POI" // 添加有效的地址
    const val LISTEN_ACTIVITY_NONE = "LISTEN_ACTIVITY_NONE"
    const val LISTEN_LOCATION_CHANGE = "LISTEN_LOCATION_CHANGE"
    const val LISTEN_SECOND_PAGE_CLOSE = "LISTEN_SECOND_PAGE_CLOSE"
    const val LISTEN_CHANGE_HISTORY = "LISTEN_CHANGE_HISTORY"
    // 切换到第几个tab
    const val LISTEN_CHANGE_TAB_ID = "LISTEN_CHANGE_TAB_ID"
    const val LISTEN_CHANGE_COLLECTION = "LISTEN_CHANGE_COLLECTION"
    const val LISTEN_REFRESH_COLLECTION = "LISTEN_REFRESH_COLLECTION"
    //激励视频是否观看回调
    const val SHOW_AD_30048 = "SHOW_AD_30048"
    //权限申请回调
    const val PERMISSION_RESULT = "PERMISSION_RESULT"
    /**
     * There is one result key per permission kind, matching the location, camera, gallery and
     * record checks in PermissionCheck.
     */
    const val PERMISSION_CALL_RESULT = "PERMISSION_CALL_RESULT"
    const val PERMISSION_LOCATION_RESULT = "PERMISSION_LOCATION_RESULT"
    const val PERMISSION_CAMERA_RESULT = "PERMISSION_CAMERA_RESULT"
    const val PERMISSION_GALLERY_RESULT = "PERMISSION_GALLERY_RESULT"
    const val PERMISSION_RECORD_RESULT = "PERMISSION_RECORD_RESULT"

    /**
     * Tab switching has two keys: this one selects a tab by name, and LISTEN_CHANGE_TAB_ID selects
     * one by index.
     */
    const val JUMP_TAB_BY_NAME = "JUMP_TAB_BY_NAME"
}

/*
 * Holds the event names and property keys used with SensorDataUtils as compile-time constants in a
 * companion object, so Kotlin code reads them as SensorKey.name. Each value is the same text as
 * its identifier.
 */
package com.base

interface SensorKey {
    companion object{
        /**
         * Event name used by SensorDataUtils.trackAppActivity, which also fills activity_name and
         * activity_state.
         */
        const val app_activity = "app_activity"
        const val ck_module = "ck_module"

        //通用事件前缀
        const val page_view = "page_view"
        const val pop_show = "pop_show"
        const val page_name = "page_name"
        const val page_click = "page_click"
        const val pop_click = "pop_click"


        //入口弹框
        const val open_entrance = "open_entrance"
        const val object_bool = "object_bool"
        const val pop_title = "pop_title"
        const val object_string = "object_string"


        //app启动相关参数
        const val activity_entry = "activity_entry"
        const val activity_name = "activity_name"
        const val activity_state = "activity_state"


        //动态壁纸开关操作
        const val wallpaper_state = "wallpaper_state"

        const val object_string1 = "object_string1"
        const val object_string2 = "object_string2"
        const val object_string3 = "object_string3"
        const val object_string4 = "object_string4"
        const val object_string5 = "object_string5"
    }
}

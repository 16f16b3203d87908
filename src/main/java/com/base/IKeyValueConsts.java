/*
 * Constant string keys for values kept in a key-value store. Most constants hold their own name as
 * the stored key; KEY_HAS_SET_CP is the one exception.
 */
package com.base;

/**
 * keyvalues中需要存储的key值
 */
public interface IKeyValueConsts {
    //首页地图的图层id
    String KEY_MAP_LAYER = "KEY_MAP_LAYER";

    /**
     * The stored string drops the KEY_ prefix, so changing it would stop reads from finding values
     * already saved under "HAS_SET_CP".
     */
    String KEY_HAS_SET_CP = "HAS_SET_CP";

    //新手指引页
    String KEY_NEW_USER_GUIDE_PAGE = "KEY_NEW_USER_GUIDE_PAGE";

    //防擦除开关 荣耀手机
    String KEY_FUNCTION_HONOR_WALLPAPER_ENABLE = "KEY_FUNCTION_HONOR_WALLPAPER_ENABLE";

    //点击的次数
    String KEY_FIRST_CLICK_GUIDE = "KEY_FIRST_CLICK_GUIDE";

    //上次请求插屏广告时间
    String KEY_FIRST_REQUEST_INTER_AD = "KEY_FIRST_REQUEST_INTER_AD";

    //每天插屏广告展示次数
    String KEY_FIRST_REQUEST_INTER_AD_ONCE= "KEY_FIRST_REQUEST_INTER_AD_ONCE";

    //主界面插屏展示最后时间
    String KEY_LAST_MAIN_INTER_AD= "KEY_LAST_MAIN_INTER_AD";

    // 上次请求全屏广告时间
    String KEY_LAST_HOT_AD = "KEY_LAST_HOT_AD";

    /**
     * Keys are matched as whole strings, so THE_APP_START_TIMES and THE_APP_START name separate
     * entries despite the shared prefix.
     */
    String THE_APP_START_TIMES = "THE_APP_START_TIMES";

    String THE_APP_START = "THE_APP_START";

    String KEY_FIGURE_GUIDE = "KEY_FIGURE_GUIDE";

    String KEY_UNLOCK_FIGURE_GUIDE = "KEY_UNLOCK_FIGURE_GUIDE";

    String KEY_LAST_SCENE_CITY_GUIDE = "KEY_LAST_SCENE_CITY_GUIDE";
}

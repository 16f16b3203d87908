/*
 * Collects the SDK's shared constant keys, storage paths, server path fragments and host
 * addresses. Interface fields are implicitly static and final. The Path values are therefore
 * computed once, when that nested interface is first initialized, from the external storage
 * directory and the app package name at that moment. The other strings are compile-time constants.
 */
package com.velratix.jalrevik.base;

import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

public interface BaseConstants {
    /**
     * The platform file separator, '/' on Android, used to join every Path entry.
     */
    String SEPARATOR = File.separator;
    String APPNAME = "xmscenesdk";

    String KEY_ACTIVITY_ENTRANCE = "activityEntrance";
    String KEY_ACTIVITY_ID = "activityId";
    String START_FROM = "start_from";

    /**
     * Example: with a storage root of /sdcard, APP_PATH is /sdcard/xmscenesdk and IMAGE_CACHE_PATH
     * is /sdcard/xmscenesdk/image_cache.
     */
    interface Path {
        String SDCARD = Environment.getExternalStorageDirectory().getPath();
        String APP_PATH = SDCARD + SEPARATOR + APPNAME;
        String IMAGE_CACHE_PATH = APP_PATH + SEPARATOR + "image_cache";
        /**
         * Includes the package name, so for a package com.example.app the file is
         * APP_PATH/com.example.app_log_test_file.txt, and each app sharing the folder gets its own
         * log file.
         */
        String LOG_TEST_FILE = APP_PATH + SEPARATOR + AppUtils.getAppPackageName() + "_log_test_file.txt";
        String DOWNLOAD_APP_PATH = APP_PATH + SEPARATOR + "app_download";
    }

    /**
     * Relative server paths, each starting with a slash. Entries with a PB or PROTO suffix point
     * under /api/pb/, while GROUP entries without such a suffix point under /api/ad/group/.
     */
    interface API {
        String UPLOAD_AD_TIMES = "/api/uploadAdTimes";
        String PROTOCOL_AGREEMENT_CHANGE = "/common/protocol/getProtocolNotice";
        String LOG_COLLECT = "/api/sdkConfig/sendLog";
        String SDK_CONFIG_GLOBAL_CONFIG = "/api/ad/config/v2/combineGlobalConfig";
        String SDK_CONFIG_GLOBAL_CONFIG_PB = "/api/pb/globalConfig";
        String POSITION_CONFIG_GLOBAL_CONFIG = "/api/ad/config/v2/globalConfig";
        String POSITION_CONFIG_GLOBAL_CONFIG2 = "/api/ad/config/v2/globalAssistConfig";


        String POSITION_CONFIG_POSLIST = "/api/ad/config/v2/posList";
        String POSITION_CONFIG_POSLIST_GROUP = "/api/ad/group/config/posList";
        String POSITION_CONFIG_RULELIST = "/api/ad/config/v2/ruleList";
        String POSITION_CONFIG_RULELIST_GROUP = "/api/ad/group/config/ruleList";
        String POSITION_CONFIG_RULELIST_PROTO = "/api/pb/ruleList";
        String POSITION_CONFIG_RULELIST_GROUP_PROTO = "/api/pb/groupRuleList";

        String POSITION_CONFIG_PRE_LOAD_LIST = "/api/ad/config/v2/preLoadList";
        String POSITION_CONFIG_PRE_LOAD_LIST_GROUP = "/api/ad/group/config/preLoad";

        String POSITION_CONFIG_RATE_POOL_CONFIG = "/api/ad/config/v2/ratePoolConfig";
        String POSITION_CONFIG_RATE_POOL_CONFIG_GROUP = "/api/ad/group/config/ratePoolConfig";
        String AUTO_STRATEGY_CONFIG = "/api/ad/group/config/v2/autoStrategyList";
        String AUTO_STRATEGY_CONFIG_PB = "/api/pb/autoStrategyList";

        String ACCOUNT_RESTORE_ACCOUNT = "/api/account/restoreAccount";
        String ACCOUNT_CHECKSTATUS = "/api/account/checkStatus";

        String UPLOAD_SHENCE_LIST = "/api/sensor/event";
        /**
         * Holds the same path as UPLOAD_SHENCE_USER_PROPERTY, so the two names are
         * interchangeable.
         */
        String UPLOAD_SHENCE_PROP = "/api/common/uploadShenceUserProperty";
        String UPLOAD_SHENCE_DATA = "/api/common/uploadShenceData";
        String UPLOAD_SHENCE_USER_PROPERTY = "/api/common/uploadShenceUserProperty";

        String DATA_GET_PACKAGE = "/api/countCoinCide/getTotalPackage";
        String DATA_UPLOAD_PACKAGE = "/api/countCoinCide/insertCoinCidePackage";

        String ERROR_AD = "/api/error/adError";
    }

    /**
     * Base addresses, each ending with a slash. TEST_HOST, PRE_HOST, DEV_HOST,
     * HOST_COMMERCE_NEW_TEST and JPUSH_TEST use plain http, and all the others use https.
     */
    interface Net {
        //发布版本的host
        String HOST = "https://mainhost.example/";
        String HOST_COMMERCE = "https://commerce.mainhost.example/";
        String HOST_COMMERCE_NEW = "https://commerce.sharehost.example/";

        String TEST_HOST = "http://test.mainhost.example/";

        String PRE_HOST = "http://pre.mainhost.example/";

        String DEV_HOST = "http://commerce-dev.sharehost.example/";
        String HOST_COMMERCE_NEW_TEST = "http://commerce-test.sharehost.example/";
        /**
         * JPUSH repeats HOST_COMMERCE_NEW, and JPUSH_TEST repeats HOST_COMMERCE_NEW_TEST.
         */
        String JPUSH = "https://commerce.sharehost.example/";
        String HOST_COMMERCE_NEW_AD = "https://adp.sharehost.example/";
        String JPUSH_TEST = "http://commerce-test.sharehost.example/";

        String HOST_XMSENSORS = "https://xmsensors.sharehost.example/";

        String HOST_SDK_YINGZHONGSHARE = "https://sdk.sharehost.example/";

        String HOST_HUSAN_RELEASE = "https://game.sharehost.example/";
        String HOST_HUSAN_TEST = "https://testgame.gamehost.example/";

        String HOST_INDICATOR_RELEASE = "https://indicator.sharehost.example/";
        String HOST_CLICK = "https://click.sharehost.example/";
    }
}

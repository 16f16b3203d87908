/*
 * Answers device questions from android.os.Build, the default Locale, utilcode's RomUtils and one
 * system property. Brand checks compare the constants to Build.BRAND or Build.MANUFACTURER,
 * ignoring case. The HyperOS check also needs the ro.mi.os.version.name property, which getProp
 * reads by reflection.
 */
package com.base

import android.os.Build
import com.blankj.utilcode.util.RomUtils
import java.util.Locale

object SystemBrandUtil {
    //获取装备语言，不带国别
    fun getSystemLanguage(): String {
        // Returns the language code only, e.g. "zh" for a zh_CN locale.
        return Locale.getDefault().language
    }


    //获取系统语言列表
    fun getSystemLanguageList(): Array<Locale> {
        // Returns every locale the runtime has available, not only the ones the user picked.
        return Locale.getAvailableLocales()
    }

    //获取系统版本
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    //获取手机型号
    fun getSystemModel(): String {
        return Build.MODEL
    }


    //获取手机厂商
    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    fun getDeviceManufacturer():String{
        return Build.MANUFACTURER
    }

    //华为
    const val PHONE_HUAWEI = "Huawei"
    //荣耀
    const val PHONE_HONOR = "HONOR"
    //小米
    const val PHONE_XIAOMI = "xiaomi"
    //    红米
    const val PHONE_RED_MI = "Redmi"
    //    三星
    const val PHONE_SAMSUNG = "samsung"
    //    OPPO
    const val PHONE_OPPO = "OPPO"
    //    OnePlus一加
    const val PHONE_OnePlus = "OnePlus"
    //    vivo
    const val PHONE_VIVO = "vivo"
    //魅族
    const val PHONE_MEIZU = "Meizu"
    const val PHONE_NOVA = "nova"
    //索尼
    const val PHONE_SONY = "sony"
    //LG
    const val PHONE_LG = "lg"
    //HTC
    const val PHONE_HTC = "htc"
    //联想
    const val PHONE_LENOVO = "lenovo"
    //乐视
    const val PHONE_Letv = "letv"
    //锤子
    const val PHONE_SMARTISAN = "smartisan"

    //真我
    const val PHONE_REAL_ME = "Realme"


    //判断是否是荣耀
    fun isHonor():Boolean{
        // equals is called with ignoreCase true, so "honor" or "Honor" also match.
        return PHONE_HONOR.equals(getDeviceBrand(),true)
    }

    //判断是否是真我手机
    fun isRealMe():Boolean{
        return PHONE_REAL_ME.equals(getDeviceBrand(),true)
    }

    //是否是小米和澎湃OS
    fun isHyperOS():Boolean{
        // True when brand or manufacturer is xiaomi or Redmi in any case and the HyperOS version
        // property is non-empty. Each clause may read the property again.
        return ((PHONE_XIAOMI.equals(getDeviceBrand(), true) && getHyperVersion() != "")
                || (PHONE_XIAOMI.equals(getDeviceManufacturer(), true) && getHyperVersion() != "")
                || (PHONE_RED_MI.equals(getDeviceBrand(), true) && getHyperVersion() != "")
                || (PHONE_RED_MI.equals(getDeviceManufacturer(), true) && getHyperVersion() != ""))
    }

    fun isXiaomiOrHyperOS():Boolean{
        return RomUtils.isXiaomi() || isHyperOS()
    }

    //oppo 判断是否是oneplus和realme
    @JvmStatic
    fun isOppo():Boolean{
        // Groups OnePlus and Realme devices with OPPO.
        return RomUtils.isOppo() || RomUtils.isOneplus()|| isRealMe()
    }
        

    fun isHuaweiOrHonor():Boolean{
        return RomUtils.isHuawei() || isHonor()
    }
    /**
     * 获取澎湃OS版本号
     */
    private fun getHyperVersion(): String {
        return getProp("ro.mi.os.version.name", "")
    }

    private fun getProp(property: String, defaultValue: String): String {
        return try {
            val spClz =
                Class.forName("android.os.SystemProperties")
            val method =
                spClz.getDeclaredMethod("get", String::class.java)
            // SystemProperties.get is static, so the receiver passed to invoke is ignored. A null
            // result becomes "" before the check.
            var value = method.invoke(spClz, property)
            if (value == null) value = ""
            if ("" != value) {
                value.toString()
            } else {
                defaultValue
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            defaultValue
        }
    }
}

/*
 * Picks and shows a privacy-consent dialog based on the app's signing identity. Both public paths
 * first turn the result of SignaturesMD5Util.getAppSignaturesHash into a string and compare it
 * with the PRIVACY_STYLE_ constants. isNeedCustomDialog only reports whether that string matches.
 * The three-argument showDialog maps a match to one AbstractPrivacyDialog subclass and passes it
 * to the four-argument overload, which attaches the caller's Callback, stores the app name in the
 * dialog's argument Bundle and shows it through the given FragmentManager. The object keeps no
 * mutable state, so the calls need no fixed order, and isNeedCustomDialog is the only way to learn
 * in advance whether showDialog will display anything.
 */
package com.valvatec.toolprivacydialog

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.valvatec.toolprivacydialog.base.AbstractPrivacyDialog
import com.valvatec.toolprivacydialog.style.AnmingshiPrivacyDialog
import com.valvatec.toolprivacydialog.style.BodianPrivacyDialog
import com.valvatec.toolprivacydialog.style.ChuangfeiPrivacyDialog
import com.valvatec.toolprivacydialog.style.DuocaiPrivacyDialog
import com.valvatec.toolprivacydialog.style.GongliangPrivacyDialog
import com.valvatec.toolprivacydialog.style.GuangcaiPrivacyDialog
import com.valvatec.toolprivacydialog.style.HaiyuanyuPrivacyDialog
import com.valvatec.toolprivacydialog.style.HeyuPrivacyDialog
import com.valvatec.toolprivacydialog.style.HezexinPrivacyDialog
import com.valvatec.toolprivacydialog.style.JishuPrivacyDialog
import com.valvatec.toolprivacydialog.style.JubaoliangPrivacyDialog
import com.valvatec.toolprivacydialog.style.LangranPrivacyDialog
import com.valvatec.toolprivacydialog.style.LanyingPrivacyDialog
import com.valvatec.toolprivacydialog.style.LewentuPrivacyDialog
import com.valvatec.toolprivacydialog.style.LonglongPrivacyDialog
import com.valvatec.toolprivacydialog.style.LongtuiPrivacyDialog
import com.valvatec.toolprivacydialog.style.MaidengPrivacyDialog
import com.valvatec.toolprivacydialog.style.MailiangbeijingPrivacyDialog
import com.valvatec.toolprivacydialog.style.MailiangchengduPrivacyDialog
import com.valvatec.toolprivacydialog.style.MairuiPrivacyDialog
import com.valvatec.toolprivacydialog.style.MaiyouPrivacyDialog
import com.valvatec.toolprivacydialog.style.MaiyuanPrivacyDialog
import com.valvatec.toolprivacydialog.style.MingluePrivacyDialog
import com.valvatec.toolprivacydialog.style.MomenshiPrivacyDialog
import com.valvatec.toolprivacydialog.style.MoruiPrivacyDialog
import com.valvatec.toolprivacydialog.style.QianShuoPrivacyDialog
import com.valvatec.toolprivacydialog.style.RuitengPrivacyDialog
import com.valvatec.toolprivacydialog.style.SainiePrivacyDialog
import com.valvatec.toolprivacydialog.style.ShiqiuPrivacyDialog
import com.valvatec.toolprivacydialog.style.ShuhongPrivacyDialog
import com.valvatec.toolprivacydialog.style.SuohongPrivacyDialog
import com.valvatec.toolprivacydialog.style.TanfengPrivacyDialog
import com.valvatec.toolprivacydialog.style.TayuePrivacyDialog
import com.valvatec.toolprivacydialog.style.WeizhuangPrivacyDialog
import com.valvatec.toolprivacydialog.style.WuxiaPrivacyDialog
import com.valvatec.toolprivacydialog.style.XiangxinPrivacyDialog
import com.valvatec.toolprivacydialog.style.XinglijuPrivacyDialog
import com.valvatec.toolprivacydialog.style.XintaPrivacyDialog
import com.valvatec.toolprivacydialog.style.YichituoPrivacyDialog
import com.valvatec.toolprivacydialog.style.YinfeiPrivacyDialog
import com.valvatec.toolprivacydialog.style.YingmaiPrivacyDialog
import com.valvatec.toolprivacydialog.style.YingyuPrivacyDialog
import com.valvatec.toolprivacydialog.style.YituohangPrivacyDialog
import com.valvatec.toolprivacydialog.style.YouBoYiPrivacyDialog
import com.valvatec.toolprivacydialog.style.YouhaoPrivacyDialog
import com.valvatec.toolprivacydialog.style.YoulianPrivacyDialog
import com.valvatec.toolprivacydialog.style.YouliangPrivacyDialog
import com.valvatec.toolprivacydialog.style.YouyuPrivacyDialog
import com.valvatec.toolprivacydialog.style.ZhenHaPrivacyDialog
import com.valvatec.toolprivacydialog.style.ZhenzhenPrivacyDialog
import com.valvatec.toolprivacydialog.style.ZhongkePrivacyDialog
import com.valvatec.toolprivacydialog.util.SignaturesMD5Util

import kotlin.jvm.JvmStatic

object PrivacyDialogHelper {
    /**
     * Each constant is a bracketed run of sixteen colon-separated uppercase hex pairs. It is
     * matched against the rendered signature hash by exact, case-sensitive string equality, so a
     * value in any other format or letter case never matches. Adding a style means adding a
     * constant here, listing it in isNeedCustomDialog and giving it a branch in showDialog.
     */
    const val PRIVACY_STYLE_HEYU = "[01:DE:38:B9:E0:4E:AA:53:5B:EB:A2:00:80:99:7D:7C]"
    const val PRIVACY_STYLE_QIANSHUO = "[20:DC:E9:1B:90:7F:51:64:17:72:77:43:5D:AA:96:C6]"
    const val PRIVACY_STYLE_ZHONGKE = "[4B:26:C7:6E:91:4E:DB:0E:5D:EF:94:45:FB:31:84:7E]"
    const val PRIVACY_STYLE_MAIYOU = "[03:FB:B2:4C:F9:C1:F9:FE:61:EA:A8:D0:51:03:C3:D1]"
    const val PRIVACY_STYLE_HEZEXIN = "[4D:50:91:88:A7:53:72:03:1D:E6:84:27:A9:3D:07:C9]"
    const val PRIVACY_STYLE_CHUANGFEI = "[BD:6C:21:8C:7C:1E:F7:DD:AE:DB:46:CC:55:AE:4E:F6]"
    const val PRIVACY_STYLE_JUBAOLIANG = "[D7:03:FE:9D:1F:BD:59:2E:C0:73:30:A1:03:0E:D9:A1]"
    const val PRIVACY_STYLE_BODIAN = "[71:27:C2:73:9D:86:9A:02:3C:87:A0:97:54:F5:0B:E3]"
    const val PRIVACY_STYLE_XINTA = "[1A:81:B2:F2:A3:BD:A0:44:0C:B8:D2:9D:FF:72:FF:BD]"
    const val PRIVACY_STYLE_LEWENTU = "[AF:78:FA:93:39:97:ED:9D:90:48:13:85:98:0C:34:41]"
    const val PRIVACY_STYLE_SUOHONG = "[F7:19:9C:32:6D:2D:87:15:97:FB:AB:C3:96:29:2F:12]"
    const val PRIVACY_STYLE_YOUBOYI = "[8E:E0:FA:3C:18:0A:8F:52:EC:54:5F:6C:33:27:E6:7D]"
    const val PRIVACY_STYLE_YOUHAO = "[6B:BC:33:05:97:87:86:CE:D9:1A:E7:2C:DE:57:9A:B0]"
    const val PRIVACY_STYLE_WUXIA = "[27:91:1F:74:E0:8B:40:FF:CD:23:A9:98:35:A3:C6:FF]"
    const val PRIVACY_STYLE_LANGRAN = "[CB:FE:75:36:CE:39:54:3B:F2:40:E4:27:39:65:BA:A1]"
    const val PRIVACY_STYLE_SHUHONG = "[48:83:B3:5E:86:1B:E7:FF:60:C8:7C:87:9C:9F:8E:2D]"
    const val PRIVACY_STYLE_JISHU = "[03:E3:C9:2D:A5:D6:DA:47:FA:80:43:F0:7D:DD:1E:93]"
    const val PRIVACY_STYLE_GONGLIANG = "[C3:E5:A5:BD:9D:76:35:6A:09:A8:3E:39:7F:EC:D0:2B]"
    const val PRIVACY_STYLE_HAIYUANYU = "[AF:DA:DE:7F:C8:14:19:A7:99:F0:7A:90:E0:D4:F1:DD]"
    const val PRIVACY_STYLE_YIHONG = "[3B:B0:49:09:CB:E0:97:21:57:AE:81:CA:6F:E6:62:DC]"
    const val PRIVACY_STYLE_MOMENSHI = "[17:37:E0:66:B5:05:FA:16:FF:8C:E9:BD:B1:1F:F8:5E]"
    const val PRIVACY_STYLE_SHIQIU = "[6B:C7:6F:FF:EF:93:EF:21:D6:BB:4C:B2:45:13:A9:50]"
    const val PRIVACY_STYLE_MINGLUE = "[47:2E:DD:D4:1F:F9:2F:6E:A3:D2:F9:B0:0A:98:FA:DE]"
    const val PRIVACY_STYLE_MAILIANGCHENGDU = "[37:54:50:89:D8:CC:16:AD:39:57:8E:77:AF:7F:0C:5F]"
    const val PRIVACY_STYLE_MAIRUI = "[CE:E2:0C:08:17:5F:2B:CE:13:9D:B1:41:DD:98:45:32]"
    const val PRIVACY_STYLE_ZHENHA = "[27:71:CD:EA:68:84:9D:B0:F2:B1:1F:4D:DC:5F:55:CB]"
    const val PRIVACY_STYLE_LONGLONG = "[49:7B:C2:BB:00:E2:F7:7B:E3:02:E1:1E:AF:A2:3D:2F]"
    const val PRIVACY_STYLE_ZHENZHEN = "[04:6E:C2:E5:00:DA:7A:2C:C1:89:F0:81:C0:4C:05:01]"
    const val PRIVACY_STYLE_MAIYUAN = "[EC:A0:BF:34:E1:1A:96:1D:2F:60:B3:79:F6:DD:B3:A1]"
    const val PRIVACY_STYLE_YOUYU = "[C2:AE:4D:67:BF:54:16:A6:A9:38:EF:4B:9D:1A:8B:2B]"
    const val PRIVACY_STYLE_YINGYU = "[EB:6F:F1:44:25:4E:CA:86:0C:72:FD:68:19:00:0A:FF]"
    const val PRIVACY_STYLE_TANFENG_1 = "[DB:CB:4E:EC:AF:44:AD:E8:30:CF:59:2A:61:DF:22:3A]"
    const val PRIVACY_STYLE_TANFENG_2 = "[80:EB:35:8D:05:4D:72:44:15:B8:D6:D0:F2:95:B8:32]"
    const val PRIVACY_STYLE_DUOCAI = "[30:A3:FA:94:0D:88:67:03:D1:0F:51:D2:E9:A9:4C:4B]"
    const val PRIVACY_STYLE_WEIZHUANG = "[CD:9D:40:34:2D:9D:EC:14:D3:BC:82:93:12:DA:3E:5B]"
    const val PRIVACY_STYLE_MORUI = "[1E:30:5D:D5:49:24:AD:A1:B5:88:ED:19:5D:95:54:98]"
    const val PRIVACY_STYLE_TAYUE = "[41:A4:AF:69:07:DB:6F:AF:90:4F:29:7B:D0:D4:C9:20]"
    const val PRIVACY_STYLE_RUITENG = "[B8:0A:9D:C4:46:ED:9D:D1:19:CF:46:32:9D:0D:F2:51]"
    const val PRIVACY_STYLE_GUANGCAI = "[AD:9F:AF:14:71:8B:C3:80:2E:82:BF:47:97:A5:FD:EB]"
    const val PRIVACY_STYLE_MAILIANGBEIJING = "[6B:FD:4A:FA:38:7C:0A:CB:EB:6C:0A:50:77:24:0C:1C]"
    const val PRIVACY_STYLE_LONGTUI = "[60:E3:BB:DD:6E:96:54:6E:88:89:F8:1D:F7:25:5A:D7]"
    const val PRIVACY_STYLE_XIANGXIN = "[92:88:38:B0:E2:FB:F4:EB:CA:35:25:B5:AA:FE:C8:52]"
    const val PRIVACY_STYLE_SAINIE = "[B8:7D:DC:A3:91:84:92:BD:BA:8D:99:B7:46:F0:81:FA]"
    const val PRIVACY_STYLE_YINFEI = "[A3:E9:F7:81:35:F7:E5:0E:5D:41:AA:8B:81:12:F4:01]"
    const val PRIVACY_STYLE_XINGLIJU = "[64:64:3C:A7:3D:AA:B2:28:DA:B4:EB:F8:90:30:57:19]"
    const val PRIVACY_STYLE_LANYING = "[99:52:DF:0E:BB:57:49:7D:04:5E:7E:49:B6:ED:1A:F0]"
    const val PRIVACY_STYLE_YOULIAN = "[C0:B0:2B:81:54:59:4C:35:60:1D:7D:71:67:6E:B7:27]"
    const val PRIVACY_STYLE_YOULIANG = "[16:1F:E8:70:91:4E:F5:50:71:4C:80:0F:F7:87:B7:42]"
    const val PRIVACY_STYLE_YICHITUO = "[1B:D2:94:4F:D6:18:DB:57:47:50:DE:7D:A8:36:EE:15]"
    const val PRIVACY_STYLE_YITUOHANG = "[3E:3A:1C:C6:DB:3A:55:BF:28:6A:74:82:D0:6F:A9:A3]"
    const val PRIVACY_STYLE_ANMINGSHI = "[97:D1:DD:4B:ED:E1:86:7B:8D:05:53:69:08:0E:A3:DD]"
    const val PRIVACY_STYLE_MAIDENG = "[94:76:BC:CC:CE:11:BE:F9:BB:21:96:32:AB:A5:3F:CA]"
    const val PRIVACY_STYLE_YINGMAI = "[CC:65:6C:91:EE:9A:A4:73:5C:45:61:B7:85:85:6F:4E]"

    /**
     * Bundle key under which the four-argument showDialog stores the app name. It is a public
     * constant so code outside this helper can use the same key.
     */
    const val EXTRAS_KEY_APP_NAME = "app_name"

    /**
     * Listener supplied by the caller for the dialog's outcomes. The helper only passes it on
     * through setPrivacyDialogCallback and never calls these methods itself, so the dialog class
     * decides when each one fires.
     */
    interface Callback {
        fun onPrivacyAgree()

        fun onPrivacyDisagree()

        fun handleShowUserAgreementDetail()

        fun handleShowPrivacyDetail()
    }

    /**
     * 应用签名匹配到自定义隐私弹窗样式时返回 true
     */
    @JvmStatic
    fun isNeedCustomDialog(context: Context): Boolean {
        // The hash string is rebuilt on every call, and nothing is cached in the object between
        // queries.
        val appSignaturesMD5 = appSignaturesMD5(context)
        // A when on a String compares the value with each listed constant using equals. Any string
        // not listed, including one that differs only in case or formatting, falls through to
        // else.
        return when (appSignaturesMD5) {
            // This list must stay in step with the branches of showDialog. A constant that returns
            // true here but has no branch there would make a caller expect a dialog that
            // showDialog then silently skips. A branch with no entry here would hide a dialog the
            // caller could have shown.
            PRIVACY_STYLE_ZHENZHEN,
            PRIVACY_STYLE_YOUHAO,
            PRIVACY_STYLE_HEZEXIN,
            PRIVACY_STYLE_SHUHONG,
            PRIVACY_STYLE_HEYU,
            PRIVACY_STYLE_TANFENG_1,
            PRIVACY_STYLE_TANFENG_2,
            PRIVACY_STYLE_LONGLONG,
            PRIVACY_STYLE_BODIAN,
            PRIVACY_STYLE_XINGLIJU,
            PRIVACY_STYLE_YOUYU,
            PRIVACY_STYLE_QIANSHUO,
            PRIVACY_STYLE_ZHENHA,
            PRIVACY_STYLE_YOUBOYI,
            PRIVACY_STYLE_LANGRAN,
            PRIVACY_STYLE_LANYING,
            PRIVACY_STYLE_YINGYU,
            PRIVACY_STYLE_RUITENG,
            PRIVACY_STYLE_XIANGXIN,
            PRIVACY_STYLE_YIHONG,
            PRIVACY_STYLE_HAIYUANYU,
            PRIVACY_STYLE_LEWENTU,
            PRIVACY_STYLE_MOMENSHI,
            PRIVACY_STYLE_WUXIA,
            PRIVACY_STYLE_YOULIAN,
            PRIVACY_STYLE_MAILIANGCHENGDU,
            PRIVACY_STYLE_MAILIANGBEIJING,
            PRIVACY_STYLE_JISHU,
            PRIVACY_STYLE_LONGTUI,
            PRIVACY_STYLE_CHUANGFEI,
            PRIVACY_STYLE_MAIYOU,
            PRIVACY_STYLE_JUBAOLIANG,
            PRIVACY_STYLE_XINTA,
            PRIVACY_STYLE_MAIRUI,
            PRIVACY_STYLE_SUOHONG,
            PRIVACY_STYLE_DUOCAI,
            PRIVACY_STYLE_YINFEI,
            PRIVACY_STYLE_TAYUE,
            PRIVACY_STYLE_GUANGCAI,
            PRIVACY_STYLE_MORUI,
            PRIVACY_STYLE_SHIQIU,
            PRIVACY_STYLE_MAIYUAN,
            PRIVACY_STYLE_YOULIANG,
            PRIVACY_STYLE_ZHONGKE,
            PRIVACY_STYLE_GONGLIANG,
            PRIVACY_STYLE_SAINIE,
            PRIVACY_STYLE_MINGLUE,
            PRIVACY_STYLE_WEIZHUANG,
            PRIVACY_STYLE_ANMINGSHI,
            PRIVACY_STYLE_YITUOHANG,
            PRIVACY_STYLE_YICHITUO,
            PRIVACY_STYLE_MAIDENG,
            PRIVACY_STYLE_YINGMAI -> true
            else -> {
                // False means the three-argument showDialog would show nothing for this app and
                // would never call the callback.
                false
            }
        }
    }

    /**
     * Renders whatever getAppSignaturesHash returns through a string template, so all matching in
     * this object runs against that value's toString form rather than the raw value. If the call
     * can yield null, the template produces the text null, which matches no constant.
     */
    private fun appSignaturesMD5(context: Context): String {
        val signatures = SignaturesMD5Util.getAppSignaturesHash(context)
        return "$signatures"
    }

    /**
     * Resolves the style from the signature string and shows the matching dialog. It returns
     * nothing, so a caller that must know whether a dialog appeared has to check
     * isNeedCustomDialog first.
     */
    @JvmStatic
    fun showDialog(context: Context, manager: FragmentManager, callback: Callback) {
        // Uses the same string form as isNeedCustomDialog, so the two functions agree for a given
        // app.
        val appSignaturesMD5 = appSignaturesMD5(context)
        // Stays null when no branch matches; the nullable type lets the check after the when skip
        // showing instead of failing.
        var privacyDialog: AbstractPrivacyDialog<*>? = null
        // Each branch constructs a new dialog instance, so calling this twice creates and shows
        // two separate dialog objects rather than reusing one. For example, a string equal to
        // neither constant in the shared branch nor any other constant reaches else and leaves the
        // variable null.
        when (appSignaturesMD5) {
            PRIVACY_STYLE_ZHENZHEN -> {
                privacyDialog = ZhenzhenPrivacyDialog()
            }
            PRIVACY_STYLE_HEZEXIN -> {
                privacyDialog = HezexinPrivacyDialog()
            }
            PRIVACY_STYLE_SHUHONG -> {
                privacyDialog = ShuhongPrivacyDialog()
            }
            PRIVACY_STYLE_HEYU -> {
                privacyDialog = HeyuPrivacyDialog()
            }
            PRIVACY_STYLE_HAIYUANYU -> {
                privacyDialog = HaiyuanyuPrivacyDialog()
            }
            // Two distinct signature constants share this branch, so an app signed with either one
            // gets the same dialog class.
            PRIVACY_STYLE_TANFENG_1, PRIVACY_STYLE_TANFENG_2 -> {
                privacyDialog = TanfengPrivacyDialog()
            }
            PRIVACY_STYLE_LONGLONG -> {
                privacyDialog = LonglongPrivacyDialog()
            }
            PRIVACY_STYLE_BODIAN -> {
                privacyDialog = BodianPrivacyDialog()
            }
            PRIVACY_STYLE_YOUHAO -> {
                privacyDialog = YouhaoPrivacyDialog()
            }
            PRIVACY_STYLE_XINGLIJU -> {
                privacyDialog = XinglijuPrivacyDialog()
            }
            PRIVACY_STYLE_YOUYU -> {
                privacyDialog = YouyuPrivacyDialog()
            }
            PRIVACY_STYLE_QIANSHUO -> {
                privacyDialog = QianShuoPrivacyDialog()
            }
            PRIVACY_STYLE_ZHENHA -> {
                privacyDialog = ZhenHaPrivacyDialog()
            }
            PRIVACY_STYLE_YOUBOYI -> {
                privacyDialog = YouBoYiPrivacyDialog()
            }
            PRIVACY_STYLE_LANGRAN -> {
                privacyDialog = LangranPrivacyDialog()
            }
            PRIVACY_STYLE_LANYING -> {
                privacyDialog = LanyingPrivacyDialog()
            }
            PRIVACY_STYLE_YINGYU -> {
                privacyDialog = YingyuPrivacyDialog()
            }
            PRIVACY_STYLE_RUITENG -> {
                privacyDialog = RuitengPrivacyDialog()
            }
            PRIVACY_STYLE_XIANGXIN -> {
                privacyDialog = XiangxinPrivacyDialog()
            }
            PRIVACY_STYLE_YIHONG -> {
                privacyDialog = XiangxinPrivacyDialog()
            }
            PRIVACY_STYLE_LEWENTU -> {
                privacyDialog = LewentuPrivacyDialog()
            }
            PRIVACY_STYLE_MOMENSHI -> {
                privacyDialog = MomenshiPrivacyDialog()
            }
            PRIVACY_STYLE_WUXIA -> {
                privacyDialog = WuxiaPrivacyDialog()
            }
            PRIVACY_STYLE_YOULIAN -> {
                privacyDialog = YoulianPrivacyDialog()
            }
            PRIVACY_STYLE_MAILIANGCHENGDU -> {
                privacyDialog = MailiangchengduPrivacyDialog()
            }
            PRIVACY_STYLE_MAILIANGBEIJING -> {
                privacyDialog = MailiangbeijingPrivacyDialog()
            }
            PRIVACY_STYLE_JISHU -> {
                privacyDialog = JishuPrivacyDialog()
            }
            PRIVACY_STYLE_LONGTUI -> {
                privacyDialog = LongtuiPrivacyDialog()
            }
            PRIVACY_STYLE_CHUANGFEI -> {
                privacyDialog = ChuangfeiPrivacyDialog()
            }
            PRIVACY_STYLE_MAIYOU -> {
                privacyDialog = MaiyouPrivacyDialog()
            }
            PRIVACY_STYLE_JUBAOLIANG -> {
                privacyDialog = JubaoliangPrivacyDialog()
            }
            PRIVACY_STYLE_XINTA -> {
                privacyDialog = XintaPrivacyDialog()
            }
            PRIVACY_STYLE_MAIRUI -> {
                privacyDialog = MairuiPrivacyDialog()
            }
            PRIVACY_STYLE_SUOHONG -> {
                privacyDialog = SuohongPrivacyDialog()
            }
            PRIVACY_STYLE_DUOCAI -> {
                privacyDialog = DuocaiPrivacyDialog()
            }
            PRIVACY_STYLE_YINFEI -> {
                privacyDialog = YinfeiPrivacyDialog()
            }
            PRIVACY_STYLE_TAYUE -> {
                privacyDialog = TayuePrivacyDialog()
            }
            PRIVACY_STYLE_GUANGCAI -> {
                privacyDialog = GuangcaiPrivacyDialog()
            }
            PRIVACY_STYLE_MORUI -> {
                privacyDialog = MoruiPrivacyDialog()
            }
            PRIVACY_STYLE_SHIQIU -> {
                privacyDialog = ShiqiuPrivacyDialog()
            }
            PRIVACY_STYLE_MAIYUAN -> {
                privacyDialog = MaiyuanPrivacyDialog()
            }
            PRIVACY_STYLE_YOULIANG -> {
                privacyDialog = YouliangPrivacyDialog()
            }
            PRIVACY_STYLE_ZHONGKE -> {
                privacyDialog = ZhongkePrivacyDialog()
            }
            PRIVACY_STYLE_GONGLIANG -> {
                privacyDialog = GongliangPrivacyDialog()
            }
            PRIVACY_STYLE_SAINIE -> {
                privacyDialog = SainiePrivacyDialog()
            }
            PRIVACY_STYLE_MINGLUE -> {
                privacyDialog = MingluePrivacyDialog()
            }
            PRIVACY_STYLE_WEIZHUANG -> {
                privacyDialog = WeizhuangPrivacyDialog()
            }
            PRIVACY_STYLE_ANMINGSHI -> {
                privacyDialog = AnmingshiPrivacyDialog()
            }
            PRIVACY_STYLE_YITUOHANG -> {
                privacyDialog = YituohangPrivacyDialog()
            }
            PRIVACY_STYLE_YICHITUO -> {
                privacyDialog = YichituoPrivacyDialog()
            }
            PRIVACY_STYLE_MAIDENG -> {
                privacyDialog = MaidengPrivacyDialog()
            }
            PRIVACY_STYLE_YINGMAI -> {
                privacyDialog = YingmaiPrivacyDialog()
            }
            else -> {}
        }
        // For an unmatched signature, nothing is shown and the callback receives no call at all,
        // not even onPrivacyDisagree. The caller is left without any outcome.
        if (privacyDialog != null) {
            // Delegates to the overload, so the callback wiring and the argument setup live in one
            // place for both built-in and caller-built dialogs.
            showDialog(context, manager, privacyDialog, callback)
        }
    }

    /**
     * Public overload that shows any given AbstractPrivacyDialog. It lets a caller skip signature
     * matching entirely and supply a dialog it built itself.
     */
    @JvmStatic
    fun showDialog(
        context: Context,
        manager: FragmentManager,
        dialog: AbstractPrivacyDialog<*>,
        callback: Callback
    ) {
        // The callback is attached before show is called, so it is already set when the dialog is
        // handed to the manager.
        dialog.setPrivacyDialogCallback(callback)
        dialog.apply {
            // Reuses the existing arguments Bundle when the dialog already has one, so values a
            // caller put there are kept. Only EXTRAS_KEY_APP_NAME is written, replacing any
            // earlier value under that key, and a new Bundle is created only when arguments is
            // null.
            arguments = (arguments ?: Bundle()).apply {
                // The app name is looked up at show time and is independent of the signature
                // match, so caller-built dialogs receive it as well.
                putString(EXTRAS_KEY_APP_NAME, SignaturesMD5Util.getAppName(context))
            }
            // Arguments are assigned before show because a Fragment rejects new arguments once it
            // is added and its state has been saved. The tag is fixed, so every style is
            // registered in the manager under the same tag.
            show(manager, "BasePrivacyDialog")
        }
    }
}

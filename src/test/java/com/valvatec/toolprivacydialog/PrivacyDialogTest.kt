/*
 * Drives the consent flow that SplashActivity shows on first start: a ZhenzhenPrivacyDialog
 * fragment tagged BasePrivacyDialog, whose confirm button, cancel button and in-text links the
 * tests press. Consent lives as the boolean agree in the sp_data preferences. Agreeing writes it,
 * disagreeing leaves it absent, and a stored true makes the next start skip the dialog and open
 * MainActivity. After each click the main looper is idled, so queued fragment and activity work
 * has run before the assertions. The last test plants an app signature whose hash selects no
 * dialog style, so PrivacyDialogHelper shows nothing.
 */
package com.valvatec.toolprivacydialog

import android.content.Context
import android.content.pm.Signature
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.base.AppTestBase
import com.quavario.clash.activity.MainActivity
import com.quavario.clash.activity.SplashActivity
import com.quavario.clash.web.PrivacyActivity
import com.quavario.clash.web.UserActivity
import com.valvatec.toolprivacydialog.base.AbstractPrivacyDialog
import com.valvatec.toolprivacydialog.style.ZhenzhenPrivacyDialog
import com.valvatec.toolprivacydialog.util.SignaturesMD5Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class PrivacyDialogTest : AppTestBase() {

    /**
     * The sp_data file, opened in private mode, holds the agree flag that every test checks or
     * seeds.
     */
    private fun consent() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("sp_data", Context.MODE_PRIVATE)

    /**
     * Builds the activity through its full setup and then idles the main looper, so work posted
     * during start-up has run before the caller looks up the dialog.
     */
    private fun startSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return splash
    }

    /**
     * Finds the dialog by the tag it is added under. It returns null once the dialog is removed or
     * if it was never shown, which the agree and second-start tests rely on.
     */
    private fun dialogOf(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag("BasePrivacyDialog") as AbstractPrivacyDialog<*>?

    private fun view(activity: FragmentActivity, id: Int): TextView =
        dialogOf(activity)!!.requireDialog().findViewById(id)

    /**
     * Pops the next started intent from the shadow activity, so each call consumes one start. In
     * the links test the second call therefore sees the second start, not the first one again.
     */
    private fun nextStarted(activity: FragmentActivity) =
        shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstStartShowsZhenzhenDialogWithAppName() {
        val splash = startSplash()
        val dialog = dialogOf(splash)
        assertTrue(dialog is ZhenzhenPrivacyDialog)
        assertTrue(dialog!!.requireDialog().isShowing)
        assertTrue(view(splash, R.id.tv_content).text.contains("Clash"))
    }

    @Test
    fun agreeStoresConsentAndOpensMain() {
        val splash = startSplash()
        // tv_confirm is the agree button. After it, the dialog is expected to be removed, consent
        // stored, MainActivity started and the splash finishing.
        view(splash, R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(consent().getBoolean("agree", false))
        assertEquals(MainActivity::class.java.name, nextStarted(splash))
        assertTrue(splash.isFinishing)
        assertNull(dialogOf(splash))
    }

    @Test
    fun disagreeFinishesWithoutConsent() {
        val splash = startSplash()
        view(splash, R.id.tv_cancel).performClick()
        ShadowLooper.idleMainLooper()
        // Uses contains rather than getBoolean, because disagreeing must leave no key at all; a
        // stored false would also fail this check.
        assertFalse(consent().contains("agree"))
        assertNull(nextStarted(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun linksOpenAgreementPagesOverSplash() {
        val splash = startSplash()
        val text = view(splash, R.id.tv_content).text as Spanned
        // Maps each clickable span by the text it covers, so a link is found by its wording
        // (《用户协议》 or 《隐私政策》) whatever its position.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
            .associateBy { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        val content = view(splash, R.id.tv_content)
        links.getValue("《用户协议》").onClick(content)
        assertEquals(UserActivity::class.java.name, nextStarted(splash))
        links.getValue("《隐私政策》").onClick(content)
        assertEquals(PrivacyActivity::class.java.name, nextStarted(splash))
        // Following a link must leave the splash running and the dialog still showing, so the user
        // can return and still choose.
        assertFalse(splash.isFinishing)
        assertTrue(dialogOf(splash)!!.requireDialog().isShowing)
    }

    @Test
    fun secondStartSkipsDialog() {
        // commit writes synchronously, so the consent is stored before the splash reads it.
        consent().edit().putBoolean("agree", true).commit()
        val splash = startSplash()
        assertNull(dialogOf(splash))
        assertEquals(MainActivity::class.java.name, nextStarted(splash))
    }

    @Test
    fun unknownSignatureShowsNoStyle() {
        val app = RuntimeEnvironment.getApplication()
        // Replaces the package signatures with a single made-up signature. The expected bracketed
        // MD5 text pins the exact hash the helper computes before isNeedCustomDialog sees it.
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("30820102abcdef"))
        assertEquals("[77:56:E9:B9:70:3E:83:1B:52:18:5C:AF:40:2C:03:BD]",
            "${SignaturesMD5Util.getAppSignaturesHash(app)}")
        assertFalse(PrivacyDialogHelper.isNeedCustomDialog(app))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With no matching style, showDialog is expected to add no fragment, which the empty
        // fragment list then confirms.
        PrivacyDialogHelper.showDialog(activity, activity.supportFragmentManager, Callback())
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    /**
     * A no-op callback: the test only checks that nothing is shown, so none of its methods needs
     * to act.
     */
    private class Callback : PrivacyDialogHelper.Callback {
        override fun onPrivacyAgree() = Unit
        override fun onPrivacyDisagree() = Unit
        override fun handleShowUserAgreementDetail() = Unit
        override fun handleShowPrivacyDetail() = Unit
    }
}

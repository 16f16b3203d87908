/*
 * Gates the main screen on a privacy-agreement flag kept in the "sp_data" preferences. Without the
 * flag, a privacy dialog is shown: agreeing stores the flag and opens MainActivity, disagreeing
 * just closes, and the detail links open PrivacyActivity or UserActivity without ending the
 * dialog. With the flag already set, MainActivity opens at once.
 */
package com.quavario.clash.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavario.clash.web.PrivacyActivity
import com.quavario.clash.web.UserActivity
import com.valvatec.toolprivacydialog.PrivacyDialogHelper
import com.valvatec.toolprivacydialog.style.ZhenzhenPrivacyDialog

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sp = getSharedPreferences("sp_data", MODE_PRIVATE)
        val isAgreed = sp.getBoolean("agree", false)
        if (!isAgreed) {
            val dialog = ZhenzhenPrivacyDialog()
            PrivacyDialogHelper.showDialog(this, supportFragmentManager,
                dialog,
                object : PrivacyDialogHelper.Callback {
                    override fun onPrivacyAgree() {
                        // Saved before MainActivity starts, so later launches take the else branch
                        // and skip the dialog.
                        sp.edit().putBoolean("agree", true).apply()
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        // Finishing removes the splash from the back stack, so Back from
                        // MainActivity does not return here.
                        finish()
                    }

                    override fun onPrivacyDisagree() {
                        finish()
                    }

                    override fun handleShowPrivacyDetail() {
                        startActivity(Intent(this@SplashActivity, PrivacyActivity::class.java))
                    }

                    override fun handleShowUserAgreementDetail() {
                        startActivity(Intent(this@SplashActivity, UserActivity::class.java))
                    }
                })
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}

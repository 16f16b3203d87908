/*
 * Supplies a bottom-anchored privacy-consent style to AbstractPrivacyDialog. It uses padding of 12
 * passed through getDp and names the confirm, cancel and content views in its binding. Its consent
 * text matches the Minglue style word for word and uses the same link colour: a greeting with
 * appName, the two clickable document links and two numbered clauses. It does not override
 * initView, so this class writes no title.
 */
package com.valvatec.toolprivacydialog.style

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valvatec.toolprivacydialog.base.AbstractPrivacyDialog
import com.valvatec.toolprivacydialog.databinding.SainieDialogPrivacyBinding
import com.valvatec.toolprivacydialog.util.getDp
import com.valvatec.toolprivacydialog.util.setClickableSpan

class SainiePrivacyDialog : AbstractPrivacyDialog<SainieDialogPrivacyBinding>() {
    /**
     * Shown at the bottom of the screen, not at the base class's gravity.
     */
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getPadding(): Int = 12.getDp()

    override fun getConfirmButton(): View = binding.tvConfirm

    override fun getCancelButton(): View = binding.tvCancel

    override fun getContentTextView(): TextView = binding.tvContent

    override fun getContentSpanStringBuilder(): SpannableStringBuilder {
        // One colour serves both links, so changing it recolours the user agreement and the
        // privacy policy together.
        val color = Color.parseColor("#C8005D")
        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder.append("亲爱的用户，欢迎使用“$appName”，为了更好地保护您的隐私和个人信息安全，我们根据国家法律规定拟定")
        // Links are inserted in the order they are read, so a call must stay between the appends
        // that surround its link text.
        spannableStringBuilder.setClickableSpan(getUserAgreementClickSpan(color),"《用户协议》")
        spannableStringBuilder.append("和")
        spannableStringBuilder.setClickableSpan(getPrivacyClickSpan(color),"《隐私政策》")
        spannableStringBuilder.append("，请您在使用前仔细阅读，请知悉您点击“同意”按钮代表您已同意前述协议及以下约定：\n" +
                "1.您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。\n" +
                "2. 相应设备权限并不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，我们会单独征得您的同意后进行处理。\n")
        return spannableStringBuilder;
    }

    override fun getBinding(
        inflate: LayoutInflater,
        container: ViewGroup?
    ): SainieDialogPrivacyBinding {
        // The getters above take their views from the binding created here, so the layout must
        // contain tvConfirm, tvCancel and tvContent.
        return SainieDialogPrivacyBinding.inflate(inflate)
    }

}

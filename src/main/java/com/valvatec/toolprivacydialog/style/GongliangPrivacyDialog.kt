/*
 * Supplies the Gongliang style of privacy consent dialog for AbstractPrivacyDialog: its binding,
 * 17.dp of padding, the confirm, cancel and content views, and the consent text. Unlike the other
 * styles, the greeting sits on its own line. "及" joins the two clickable titles, and the text ends
 * by asking the user to tap "同意".
 */
package com.valvatec.toolprivacydialog.style

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valvatec.toolprivacydialog.base.AbstractPrivacyDialog
import com.valvatec.toolprivacydialog.databinding.GongliangDialogPrivacyBinding
import com.valvatec.toolprivacydialog.util.dp
import com.valvatec.toolprivacydialog.util.setClickableSpan

class GongliangPrivacyDialog : AbstractPrivacyDialog<GongliangDialogPrivacyBinding>() {

    override fun getBinding(
        inflate: LayoutInflater,
        container: ViewGroup?
    ): GongliangDialogPrivacyBinding {
        return GongliangDialogPrivacyBinding.inflate(inflate)
    }

    override fun getPadding(): Int = 17.dp

    override fun getConfirmButton(): View = binding.tvConfirm

    override fun getCancelButton(): View = binding.tvCancel

    override fun getContentTextView(): TextView = binding.tvContent

    override fun getContentSpanStringBuilder(): SpannableStringBuilder {
        // Both click spans receive this one color, keeping the two titles visually consistent.
        val linkColor = Color.parseColor("#2863FB")
        val spannableStringBuilder = SpannableStringBuilder()

        // The greeting ends with "\n", so the request to read the agreements starts on a new line.
        spannableStringBuilder.append("欢迎来到${getAppName()}！\n")
        // This clause is left open so that the user-agreement title, "及" and the privacy title can
        // complete it, in that order.
        spannableStringBuilder.append("为了保护您的权益，请您在使用我们的服务前仔细阅读")
        spannableStringBuilder.setClickableSpan(
            getUserAgreementClickSpan(linkColor),
            "《用户协议》"
        )
        spannableStringBuilder.append("及")
        spannableStringBuilder.setClickableSpan(
            getPrivacyClickSpan(linkColor),
            "《隐私政策》"
        )
        // The text starts with "。" to close the sentence left open by the titles. It contains
        // three "\n", so the permission note and the closing request each get their own line, with
        // a trailing break at the end.
        spannableStringBuilder.append(
            "。请您知悉，您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，" +
                    "非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。\n" +
                    "*相应设备权限并不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；" +
                    "权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。" +
                    "针对个人敏感信息，我们会单独征得您的同意后进行处理。 \n" +
                    "如您同意，请点击“同意”开始接受我们的服务。\n"
        )

        return spannableStringBuilder
    }
}

/*
 * A privacy consent dialog style, tagged blue, built on AbstractPrivacyDialog with
 * TayueDialogPrivacyBinding. It sets no title and uses 28.dp padding. The getters return the
 * binding's confirm, cancel and content views for the base class. The content method writes one
 * opening sentence with the quoted app name and the two links in #3377FF, then two numbered
 * consent terms.
 */
package com.valvatec.toolprivacydialog.style

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvatec.toolprivacydialog.base.AbstractPrivacyDialog
import com.valvatec.toolprivacydialog.databinding.TayueDialogPrivacyBinding
import com.valvatec.toolprivacydialog.util.dp
import com.valvatec.toolprivacydialog.util.setClickableSpan

/**
 * 蓝色
 */
class TayuePrivacyDialog : AbstractPrivacyDialog<TayueDialogPrivacyBinding>() {
    override fun getBinding(
        inflate: LayoutInflater,
        container: ViewGroup?
    ): TayueDialogPrivacyBinding {
        return TayueDialogPrivacyBinding.inflate(inflate)
    }

    override fun getPadding(): Int {
        // 28.dp, matching Suohong.
        return 28.dp
    }

    override fun getConfirmButton(): View {
        return binding.tvConfirm
    }

    override fun getCancelButton(): View {
        return binding.tvCancel
    }

    override fun getContentTextView(): TextView {
        return binding.tvContent
    }

    override fun getContentSpanStringBuilder(): SpannableStringBuilder {
        // #3377FF is the same link color Shiqiu uses.
        val spanColor = Color.parseColor("#3377FF")

        val result = SpannableStringBuilder()
        // The app name sits inside Chinese quotation marks with no line break before the links, so
        // both links stay within the first sentence.
        result.append("亲爱的用户，欢迎使用“" + getAppName() + "”，为了更好地保护您的隐私和个人信息安全，我们根据国家法律规定拟定")
        result.setClickableSpan(getUserAgreementClickSpan(spanColor), "《用户协议》")
        result.append("和")
        result.setClickableSpan(getPrivacyClickSpan(spanColor), "《隐私政策》")

        // The terms follow as items 1 and 2, each ending in a newline; the text after the colon is
        // what pressing 同意 is said to accept.
        result.append("，请您在使用前仔细阅读，请知悉，您点击“同意”按钮代表您已同意前述协议及以下约定：\n" +
                "1.您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。\n" +
                "2. 相应设备权限并不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，我们会单独征得您的同意后进行处理。\n")
        return result
    }
}

/*
 * A privacy consent dialog style, tagged red, built on AbstractPrivacyDialog with
 * SuohongDialogPrivacyBinding. Unlike the other styles here, it also overrides initView to write a
 * greeting with the app name into tvTitle. The getters hand tvConfirm, tvCancel and tvContent to
 * the base class, and the padding is 28.dp. The content method builds a thank-you line with the
 * app name, then the two links tinted #FF6B6B, then three paragraphs of privacy terms.
 */
package com.valvatec.toolprivacydialog.style

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvatec.toolprivacydialog.base.AbstractPrivacyDialog
import com.valvatec.toolprivacydialog.databinding.SuohongDialogPrivacyBinding
import com.valvatec.toolprivacydialog.util.dp
import com.valvatec.toolprivacydialog.util.setClickableSpan

/**
 * 红色
 */
class SuohongPrivacyDialog : AbstractPrivacyDialog<SuohongDialogPrivacyBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // super.initView runs first, so the base setup is done before the title is overwritten;
        // the title is the greeting followed by getAppName().
        super.initView(savedInstanceState)
        binding.tvTitle.text = "欢迎使用" + getAppName()
    }

    override fun getBinding(
        inflate: LayoutInflater,
        container: ViewGroup?
    ): SuohongDialogPrivacyBinding {
        return SuohongDialogPrivacyBinding.inflate(inflate)
    }

    override fun getPadding(): Int {
        // 28.dp, the same padding Tayue uses.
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
        // This single color tints both clickable spans, keeping the two links the same shade.
        val spanColor = Color.parseColor("#FF6B6B")
        val result = SpannableStringBuilder()
        // The newline after the app name puts the legal sentence that holds the links on its own
        // line below the thanks.
        result.append("感谢您的信任并使用" + getAppName() + "\n我们依据相关法律制定了")
        result.setClickableSpan(getUserAgreementClickSpan(spanColor), "《用户协议》")
        result.append("和")
        result.setClickableSpan(getPrivacyClickSpan(spanColor), "《隐私政策》")
        // The three newline-ended paragraphs are joined into one string at compile time, so this
        // is a single append after the privacy link.
        result.append("，以便您了解我们收集、使用共享、存储您的个人信息情况，以及对信息的保护措施。 \n" +
                "请您在点击之前仔细阅读并充分理解相关条款，方便您了解自己的相关权利。\n" +
                "相应设备权限不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，我们会单独征得您的同意后进行处理。\n")

        return result
    }
}

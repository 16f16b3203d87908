/*
 * Builds a titled privacy-consent dialog for AbstractPrivacyDialog from
 * YingmaiDialogPrivacyBinding. Its wording and span layout match the Yichituo style, but it uses
 * green links and a padding of 48 passed through getDp. It sets no gravity of its own. initView
 * fills the title with getAppName() after the base setup, and the overrides hand the base its
 * buttons, content view and message.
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
import com.valvatec.toolprivacydialog.databinding.YingmaiDialogPrivacyBinding
import com.valvatec.toolprivacydialog.util.getDp
import com.valvatec.toolprivacydialog.util.setClickableSpan

class YingmaiPrivacyDialog : AbstractPrivacyDialog<YingmaiDialogPrivacyBinding>() {

    override fun getBinding(inflate: LayoutInflater, container: ViewGroup?): YingmaiDialogPrivacyBinding {
        return YingmaiDialogPrivacyBinding.inflate(inflate)
    }

    /**
     * Base setup runs first, then tvTitle receives the app name; binding must already be inflated
     * by getBinding for this to work.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 初始化标题
        binding.tvTitle.text = "欢迎使用${getAppName()}"
    }

    override fun getPadding(): Int = 48.getDp()

    override fun getConfirmButton(): View = binding.tvConfirm

    override fun getCancelButton(): View = binding.tvCancel

    override fun getContentTextView(): TextView = binding.tvContent

    /**
     * Pieces are appended in reading order: the greeting, the lead-in, the user-agreement link, 及,
     * the privacy link, then the notice ending with the prompt to tap 同意.
     */
    override fun getContentSpanStringBuilder(): SpannableStringBuilder {
        // #15B658 carries no alpha digits, so the color is fully opaque; the same value colors
        // both links.
        val color = Color.parseColor("#15B658")
        val spannableString = SpannableStringBuilder()
        spannableString.append("欢迎来到${getAppName()}！\n")
        spannableString.append("为了保护您的权益，请您在使用我们的服务前仔细阅读")

        spannableString.setClickableSpan(getUserAgreementClickSpan(color), "《用户协议》")
        spannableString.append("及")
        spannableString.setClickableSpan(getPrivacyClickSpan(color), "《隐私政策》")

        spannableString.append(
            "。请您知悉，您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信" +
                    "息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程" +
                    "中的授权情况单独征求您的同意。\n" +
                    "*相应设备权限并不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应" +
                    "业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭" +
                    "权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，" +
                    "我们会单独征得您的同意后进行处理。 \n如您同意，请点击“同意”开始接受我们的服务。\n"
        )

        return spannableString
    }

}

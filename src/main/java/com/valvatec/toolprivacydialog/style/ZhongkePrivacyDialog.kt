/*
 * Gives AbstractPrivacyDialog the Zhongke layout through ZhongkeDialogPrivacyBinding, exposing its
 * confirm, cancel and content views and a padding value. The consent text is assembled in
 * getContentSpanStringBuilder from plain appends and two clickable titles, with spans obtained
 * from the base class and tinted with one link color.
 */
package com.valvatec.toolprivacydialog.style

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valvatec.toolprivacydialog.base.AbstractPrivacyDialog
import com.valvatec.toolprivacydialog.databinding.ZhongkeDialogPrivacyBinding
import com.valvatec.toolprivacydialog.util.getDp
import com.valvatec.toolprivacydialog.util.setClickableSpan

class ZhongkePrivacyDialog : AbstractPrivacyDialog<ZhongkeDialogPrivacyBinding>() {

    /**
     * The container is never handed to inflate, so the binding is created without attaching to or
     * measuring against a parent.
     */
    override fun getBinding(inflate: LayoutInflater, container: ViewGroup?): ZhongkeDialogPrivacyBinding {
        return ZhongkeDialogPrivacyBinding.inflate(inflate)
    }

    override fun getPadding(): Int {
        // The padding is 48 through getDp, the same as the Yituohang style.
        return 48.getDp();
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
        val linkColor = Color.parseColor("#3377FF") // 你可以改成你自己的品牌色
        // Text and link spans are appended to a single builder in sequence. The agreement title
        // comes before the joining character and the privacy title after it, both tinted with
        // linkColor.
        return SpannableStringBuilder().apply {
            append("欢迎来到${getAppName()}！\n")
            append("为了保护您的权益，请您在使用我们的服务前仔细阅读")
            setClickableSpan(this, getUserAgreementClickSpan(linkColor), "《用户协议》")
            append("及")
            setClickableSpan(this, getPrivacyClickSpan(linkColor), "《隐私政策》")
            append("。请您知悉，您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。\n*相应设备权限并不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，我们会单独征得您的同意后进行处理。 \n如您同意，请点击“同意”开始接受我们的服务。\n")
        }
    }
}

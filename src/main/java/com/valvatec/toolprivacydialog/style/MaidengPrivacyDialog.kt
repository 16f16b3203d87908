/*
 * Supplies the teal-linked style of the privacy consent dialog by filling in the
 * AbstractPrivacyDialog hooks: the binding, the padding, the action views, the content TextView
 * and the consent text. Its wording and link layout match the other styles. Only the layout
 * binding, the padding value and the link color differ. The view getters go through the base
 * binding, so they depend on that binding already being inflated.
 */
package com.valvatec.toolprivacydialog.style

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valvatec.toolprivacydialog.base.AbstractPrivacyDialog
import com.valvatec.toolprivacydialog.databinding.MaidengDialogPrivacyBinding
import com.valvatec.toolprivacydialog.util.dp
import com.valvatec.toolprivacydialog.util.setClickableSpan

class MaidengPrivacyDialog: AbstractPrivacyDialog<MaidengDialogPrivacyBinding>() {

    override fun getBinding(
        inflate: LayoutInflater,
        container: ViewGroup?
    ): MaidengDialogPrivacyBinding {
        return  MaidengDialogPrivacyBinding.inflate(inflate)
    }

    /**
     * This is 32 run through the dp extension, the same value the Maiyuan style uses.
     */
    override fun getPadding(): Int  = 32.dp
    override fun getConfirmButton(): View = binding.tvConfirm
    override fun getCancelButton(): View  = binding.tvCancel
    override fun getContentTextView(): TextView = binding.tvContent

    override fun getContentSpanStringBuilder(): SpannableStringBuilder {
        // This yields the opaque ARGB value 0xFF25ABAE, which is shared by both clickable spans.
        val linkColor =  Color.parseColor("#25ABAE")
        return SpannableStringBuilder().apply {
            append("欢迎来到${appName}！\n")
            append("为了保护您的权益，请您在使用我们的服务前仔细阅读")
            // The spans are inserted in call order between the plain appends. Moving a call
            // therefore moves its link inside the text.
            setClickableSpan(this,getUserAgreementClickSpan(linkColor),"《用户协议》")
            append("及")
            setClickableSpan(this,getPrivacyClickSpan(linkColor),"《隐私政策》")
            append("。请您知悉，您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。\n")
            append("*相应设备权限并不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，我们会单独征得您的同意后进行处理。 \n")
            // Every line ends in a newline, so the text shown ends with a line break.
            append("如您同意，请点击“同意”开始接受我们的服务。\n")


        }
    }
}

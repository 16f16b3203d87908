/*
 * Supplies a second privacy-consent style to AbstractPrivacyDialog, with its own binding, padding
 * of 28 passed through getDp, and its own link colour. The content opens with a welcome line
 * naming appName and asks the user to read the user agreement and privacy policy, each added as a
 * clickable link. It then separates necessary from optional data, covers permissions and ends by
 * asking the user to tap agree. The title is set in initView once the base setup has run.
 */
package com.valvatec.toolprivacydialog.style

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valvatec.toolprivacydialog.base.AbstractPrivacyDialog
import com.valvatec.toolprivacydialog.databinding.MoruiDialogPrivacyBinding
import com.valvatec.toolprivacydialog.util.getDp
import com.valvatec.toolprivacydialog.util.setClickableSpan

class MoruiPrivacyDialog : AbstractPrivacyDialog<MoruiDialogPrivacyBinding>() {
    override fun getPadding(): Int = 28.getDp()

    override fun getConfirmButton(): View = binding.tvConfirm

    override fun getCancelButton(): View = binding.tvCancel

    /**
     * The return type is inferred from binding.tvContent, so that view's type must stay compatible
     * with the type the base class declares.
     */
    override fun getContentTextView() = binding.tvContent

    override fun getContentSpanStringBuilder(): SpannableStringBuilder {
        val color = Color.parseColor("#0CB891")
        val spannableStringBuilder = SpannableStringBuilder()

        // The trailing newline keeps the greeting on its own line, before the request to read the
        // documents.
        spannableStringBuilder.append("欢迎来到$appName！\n")
        spannableStringBuilder.append("为了保护您的权益，请您在使用我们的服务前仔细阅读")
        // The links are inserted between appends in reading order, so moving a call moves that
        // link within the sentence.
        spannableStringBuilder.setClickableSpan(getUserAgreementClickSpan(color),"《用户协议》")
        spannableStringBuilder.append("及")
        spannableStringBuilder.setClickableSpan(getPrivacyClickSpan(color),"《隐私政策》")
        // Each clause ends in a newline, so the permissions note and the final request to tap
        // agree each start on a new line.
        spannableStringBuilder.append("。请您知悉，您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。\n" +
                "*相应设备权限并不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，我们会单独征得您的同意后进行处理。 \n" +
                "如您同意，请点击“同意”开始接受我们的服务。\n")
        return spannableStringBuilder

    }

    override fun getBinding(
        inflate: LayoutInflater,
        container: ViewGroup?
    ): MoruiDialogPrivacyBinding {
        return MoruiDialogPrivacyBinding.inflate(
            inflate
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvTitle.text = "欢迎使用${appName}"
    }

}

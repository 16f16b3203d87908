/*
 * A privacy consent dialog style, tagged blue, built on AbstractPrivacyDialog. It inflates
 * ShiqiuDialogPrivacyBinding and passes its confirm, cancel and content views to the base class
 * through the getter overrides. The content override builds a welcome line with the app name, then
 * clickable user agreement and privacy policy links tinted #3377FF, then the consent notice. The
 * view getters read the inherited binding property, so they depend on it being populated before
 * they are called.
 */
package com.valvatec.toolprivacydialog.style

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvatec.toolprivacydialog.base.AbstractPrivacyDialog
import com.valvatec.toolprivacydialog.databinding.ShiqiuDialogPrivacyBinding
import com.valvatec.toolprivacydialog.util.dp
import com.valvatec.toolprivacydialog.util.setClickableSpan

/**
 * 蓝色
 */
class ShiqiuPrivacyDialog : AbstractPrivacyDialog<ShiqiuDialogPrivacyBinding>() {

    override fun getBinding(
        inflate: LayoutInflater,
        container: ViewGroup?
    ): ShiqiuDialogPrivacyBinding {
        return ShiqiuDialogPrivacyBinding.inflate(inflate)
    }

    override fun getPadding(): Int {
        // At 48.dp this is the widest padding of these styles: Suohong and Tayue use 28 and
        // Weizhuang uses 32.
        return 48.dp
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
        // Both links share this one parsed color int, so they always match; parseColor throws
        // IllegalArgumentException on a malformed string.
        val spanColor = Color.parseColor("#3377FF")
        val result = SpannableStringBuilder()
        // A new builder is made on every call, so a repeat call yields fresh text rather than
        // extending an old one, and the app name is read at call time.
        result.append("欢迎来到" + getAppName() + "！\n")
        result.append("为了保护您的权益，请您在使用我们的服务前仔细阅读")
        // The append and span calls run in reading order, placing the links between the intro
        // sentence, the joining 及 and the closing notice; moving a call moves its text.
        result.setClickableSpan(getUserAgreementClickSpan(spanColor), "《用户协议》")
        result.append("及")
        result.setClickableSpan(getPrivacyClickSpan(spanColor), "《隐私政策》")
        result.append("。请您知悉，您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。\n" +
                "*相应设备权限并不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，我们会单独征得您的同意后进行处理。 \n" +
                "如您同意，请点击“同意”开始接受我们的服务。\n"
        )
        return result
    }
}

/*
 * Builds a privacy-consent dialog anchored to the bottom of the screen by filling in the hooks of
 * AbstractPrivacyDialog. getBinding inflates YichituoDialogPrivacyBinding, and the confirm,
 * cancel, content and title views all come from that binding. The title and the consent message
 * both embed getAppName(). The message carries two clickable links that share one blue.
 */
package com.valvatec.toolprivacydialog.style

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valvatec.toolprivacydialog.base.AbstractPrivacyDialog
import com.valvatec.toolprivacydialog.databinding.YichituoDialogPrivacyBinding
import com.valvatec.toolprivacydialog.util.setClickableSpan

class YichituoPrivacyDialog : AbstractPrivacyDialog<YichituoDialogPrivacyBinding>() {

    /**
     * Inflates without passing container, so the binding's root is created with no parent.
     */
    override fun getBinding(inflate: LayoutInflater, container: ViewGroup?): YichituoDialogPrivacyBinding {
        return YichituoDialogPrivacyBinding.inflate(inflate)
    }

    /**
     * Zero gives this style no padding, unlike the 28 and 48 values passed to getDp in the other
     * two styles.
     */
    override fun getPadding(): Int = 0

    /**
     * Runs the base setup first, then writes the app name into tvTitle; this reads binding, so
     * getBinding's result must already be in place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 初始化标题
        binding.tvTitle.text = "欢迎使用${getAppName()}"
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getConfirmButton(): View = binding.tvConfirm

    override fun getCancelButton(): View = binding.tvCancel

    override fun getContentTextView(): TextView = binding.tvContent

    /**
     * Assembles the message in reading order: the greeting, the lead-in, the user-agreement link,
     * the joiner 及, the privacy link, then the closing notice, so reordering these calls reorders
     * the sentence.
     */
    override fun getContentSpanStringBuilder(): SpannableStringBuilder {
        // A six-digit hex string has no alpha part, so parseColor returns a fully opaque color;
        // both link spans use it.
        val color = Color.parseColor("#2863FB")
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

/*
 * Supplies the plain style's layout and consent text to the base privacy dialog, plus the three
 * openings its subclasses pick from. Each subclass only passes four strings; this class turns them
 * into the content: the opening is formatted with appName, then the user agreement link, the
 * joiner, the privacy link and the body are added in that order, so reordering the calls moves the
 * links. The base dialog owns binding, appName and the click spans; this class only chooses the
 * views it treats as confirm, cancel and content.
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
import com.valvatec.toolprivacydialog.constant.STR_PRIVACY_AGREEMENT
import com.valvatec.toolprivacydialog.constant.STR_PRIVACY_AND_USER_AGREEMENT
import com.valvatec.toolprivacydialog.constant.STR_USER_AGREEMENT
import com.valvatec.toolprivacydialog.databinding.PlainDialogPrivacyBinding
import com.valvatec.toolprivacydialog.util.getDp
import com.valvatec.toolprivacydialog.util.setClickableSpan

/** Openings of the consent text; %s takes the app's name. */
const val INTRO_DEAR = "亲爱的用户，欢迎使用“%s”，为了更好地保护您的隐私和个人信息安全，我们根据国家法律规定拟定"
const val INTRO_WELCOME = "欢迎来到%s！\n为了保护您的权益，请您在使用我们的服务前仔细阅读"
const val INTRO_THANKS = "感谢您的信任并使用%s\n我们依据相关法律制定了"

/**
 * The style shared by the styles without a layout of their own: the title, then [intro], the user
 * agreement link, [and], the privacy link and [body], both links in [linkColor].
 */
abstract class PlainPrivacyDialog(
    private val linkColor: String,
    private val intro: String,
    private val and: String,
    private val body: String
) : AbstractPrivacyDialog<PlainDialogPrivacyBinding>() {

    /**
     * container is ignored, so the view is inflated without a parent.
     */
    override fun getBinding(inflate: LayoutInflater, container: ViewGroup?): PlainDialogPrivacyBinding =
        PlainDialogPrivacyBinding.inflate(inflate)

    /**
     * 28 dp converted to pixels by the getDp extension.
     */
    override fun getPadding(): Int = 28.getDp()

    override fun getConfirmButton(): View = binding.tvConfirm

    override fun getCancelButton(): View = binding.tvCancel

    override fun getContentTextView(): TextView = binding.tvContent

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Every plain style shares this title; only the content text differs between them.
        binding.tvTitle.text = STR_PRIVACY_AND_USER_AGREEMENT
    }

    override fun getContentSpanStringBuilder(): SpannableStringBuilder {
        // parseColor throws IllegalArgumentException on an unparsable string; every subclass shown
        // passes the #RRGGBB form.
        val color = Color.parseColor(linkColor)
        // Each opening has exactly one %s for appName, e.g. INTRO_THANKS with "Notes" gives
        // "感谢您的信任并使用Notes" and a line break.
        return SpannableStringBuilder(intro.format(appName)).apply {
            setClickableSpan(getUserAgreementClickSpan(color), STR_USER_AGREEMENT)
            append(and)
            setClickableSpan(getPrivacyClickSpan(color), STR_PRIVACY_AGREEMENT)
            append(body)
        }
    }
}

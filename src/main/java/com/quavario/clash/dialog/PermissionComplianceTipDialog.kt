/*
 * Builds a plain dialog whose only content is the tip as formatted text, pinned to the top at full
 * width, with no dim and a transparent window. newInstance stores the tip in the arguments and
 * shows the dialog in one step. onCreateDialog reads the tip back from there, so a recreated
 * fragment shows the same text.
 */
package com.quavario.clash.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quavario.clash.util.dp

/**
 * Shows the HTML tip at the top of the screen while the system permission prompt is up; the
 * caller dismisses it when the request ends.
 */
class PermissionComplianceTipDialog : DialogFragment() {

    companion object {
        private const val KEY_TIP = "tip"

        fun newInstance(manager: FragmentManager, tip: String): PermissionComplianceTipDialog {
            val dialog = PermissionComplianceTipDialog()
            // Arguments rather than a field hold the tip, so it survives when the fragment is
            // recreated.
            dialog.arguments = Bundle().apply { putString(KEY_TIP, tip) }
            // Shown before returning; the caller keeps the returned instance to dismiss it later.
            dialog.show(manager, "PermissionComplianceTipDialog")
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val text = TextView(requireContext()).apply {
            // A missing tip gives empty text; tags in the tip are rendered with the legacy HTML
            // mode.
            text = HtmlCompat.fromHtml(requireArguments().getString(KEY_TIP, ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.WHITE)
            setPadding(16.dp, 12.dp, 16.dp, 12.dp)
        }
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(text)
            window?.apply {
                // A transparent window and zero dim leave the screen behind unshaded, so only the
                // white text box shows.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.TOP)
                // Full screen width, and only as tall as the text.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setDimAmount(0f)
            }
        }
    }
}

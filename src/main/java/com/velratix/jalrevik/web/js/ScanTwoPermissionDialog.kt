/*
 * Shows a full-width dialog pinned to the top of the screen that asks the user to allow writing to
 * external storage. Neither the back button nor a touch outside it can close the dialog. Tapping
 * confirm swaps the dialog card for a text view and starts the permission request. The listener
 * fires only when the permission is granted, and the dialog closes whether it is granted or
 * denied. The close icon dismisses the dialog without asking for anything.
 */
package com.velratix.jalrevik.web.js

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.PermissionUtils
import com.velratix.kwy.web.R

class ScanTwoPermissionDialog(context: Context, val listener: OnPermissionConfirmListener?) :
    AppCompatDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_scan_two_permission, null)
        setContentView(dialogView)
        setWindowSize()

        val tvText = findViewById<TextView>(R.id.tv_text)
        val clDialog = findViewById<ConstraintLayout>(R.id.cl_dialog)
        val ivClose = findViewById<ImageView>(R.id.iv_dialog_close)

        // Hiding the card and close icon before the request leaves only the text view showing
        // while the system permission prompt is up.
        dialogView.findViewById<TextView>(R.id.tv_permission_confirm).setOnClickListener {
            tvText?.visibility = View.VISIBLE
            clDialog?.visibility = View.GONE
            ivClose?.visibility = View.GONE
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(object :
                PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // The listener is called before dismiss. With a null listener, a grant only
                    // closes the dialog.
                    listener?.onPermissionConfirm()
                    dismiss()
                }

                override fun onDenied() {
                    dismiss()
                }
            }).request()
        }
        dialogView.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * This is called after setContentView in onCreate, so these attributes apply to the window
     * that holds the inflated layout. The transparent background removes the default window fill
     * behind the layout.
     */
    private fun setWindowSize() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val params = window?.attributes
        params?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        params?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.TOP
        window?.attributes = params
    }

    override fun show() {
        super.show()
        Log.e("aaa", "showScanPermissionSecDialog show")
    }

    interface OnPermissionConfirmListener {

        fun onPermissionConfirm()
    }
}

/*
 * Builds a title-less, transparent-windowed spinner dialog that the caller shows and dismisses.
 */
package com.velratix.jalrevik.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.velratix.kwy.web.R;

public class DialogUtils {

    /**
     * A borderless dialog showing the progress_dialog_layout spinner.
     */
    public static Dialog createProcessDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // Has to come before setContentView; requesting a window feature after content is set
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progress_dialog_layout);
        if (dialog.getWindow() != null) {
            // Transparent window background, so only the layout's own drawing shows, without the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Touches outside don't dismiss it, but the back key still cancels it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}

/*
 * Inflates anmingshi_dialog_privacy with no parent and passes the root to the shared base, which
 * finds the views.
 */
package com.valvatec.toolprivacydialog.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.valvatec.toolprivacydialog.R;

/** Binds R.layout.anmingshi_dialog_privacy. */
public final class AnmingshiDialogPrivacyBinding extends BaseDialogPrivacyBinding {
  private AnmingshiDialogPrivacyBinding(@NonNull View rootView) {
    super(rootView);
  }

  @NonNull
  public static AnmingshiDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return new AnmingshiDialogPrivacyBinding(inflater.inflate(R.layout.anmingshi_dialog_privacy, null, false));
  }
}

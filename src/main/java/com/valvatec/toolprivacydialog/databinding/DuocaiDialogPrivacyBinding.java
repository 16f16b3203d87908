/*
 * Inflates duocai_dialog_privacy with no parent and passes the root to the shared base, which
 * finds the views.
 */
package com.valvatec.toolprivacydialog.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.valvatec.toolprivacydialog.R;

/** Binds R.layout.duocai_dialog_privacy. */
public final class DuocaiDialogPrivacyBinding extends BaseDialogPrivacyBinding {
  private DuocaiDialogPrivacyBinding(@NonNull View rootView) {
    super(rootView);
  }

  @NonNull
  public static DuocaiDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return new DuocaiDialogPrivacyBinding(inflater.inflate(R.layout.duocai_dialog_privacy, null, false));
  }
}

/*
 * Builds one of the per-style bindings on the shared BaseDialogPrivacyBinding base; the private
 * constructor leaves inflate as the only way to get one.
 */
package com.valvatec.toolprivacydialog.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.valvatec.toolprivacydialog.R;

/** Binds R.layout.maideng_dialog_privacy. */
public final class MaidengDialogPrivacyBinding extends BaseDialogPrivacyBinding {
  private MaidengDialogPrivacyBinding(@NonNull View rootView) {
    super(rootView);
  }

  @NonNull
  public static MaidengDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root's layout_ attributes are not applied and the
    // caller adds the view itself.
    return new MaidengDialogPrivacyBinding(inflater.inflate(R.layout.maideng_dialog_privacy, null, false));
  }
}

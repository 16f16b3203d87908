/*
 * Builds the binding every PlainPrivacyDialog style uses, on the shared BaseDialogPrivacyBinding
 * base; the private constructor leaves inflate as the only way in.
 */
package com.valvatec.toolprivacydialog.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.valvatec.toolprivacydialog.R;

/** Binds R.layout.plain_dialog_privacy. */
public final class PlainDialogPrivacyBinding extends BaseDialogPrivacyBinding {
  private PlainDialogPrivacyBinding(@NonNull View rootView) {
    super(rootView);
  }

  @NonNull
  public static PlainDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root's layout_ attributes are not applied and the
    // caller adds the view itself.
    return new PlainDialogPrivacyBinding(inflater.inflate(R.layout.plain_dialog_privacy, null, false));
  }
}

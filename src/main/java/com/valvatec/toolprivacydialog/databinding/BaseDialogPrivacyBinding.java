/*
 * Looks up the six shared views once, at construction, so a layout missing any of them fails as
 * soon as its binding is created.
 */
package com.valvatec.toolprivacydialog.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvatec.toolprivacydialog.R;

/**
 * The views of a privacy layout with a text title (root, sv_content, tv_cancel, tv_confirm,
 * tv_content, tv_title); each such layout's binding names only its layout.
 */
public abstract class BaseDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  BaseDialogPrivacyBinding(@NonNull View rootView) {
    // The cast requires a ConstraintLayout root.
    this.rootView = (ConstraintLayout) rootView;
    svContent = find(rootView, R.id.sv_content);
    tvCancel = find(rootView, R.id.tv_cancel);
    tvConfirm = find(rootView, R.id.tv_confirm);
    tvContent = find(rootView, R.id.tv_content);
    tvTitle = find(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The generic return lets each field take its declared type without a cast. A missing id throws
   * NullPointerException naming the resource.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}

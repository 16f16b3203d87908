/*
 * Wraps the dialog_scan_two_permission layout: a ConstraintLayout root holding an inner dialog
 * container, a close image, a permission image, and text views for the title, description, confirm
 * action and extra text. Callers inflate through either overload or bind an existing view, and
 * bind builds the binding only if all seven children are found. Lookups run in a fixed order and
 * the first miss ends them, so a layout lacking several ids reports only the earliest one in that
 * order.
 */
package com.velratix.kwy.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velratix.kwy.web.R;

public final class DialogScanTwoPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate view from the root even though both are ConstraintLayouts; it is found by cl_dialog
   * inside the root.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final TextView tvPermissionConfirm;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvText;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null.
   */
  private DialogScanTwoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivPermission, @NonNull TextView tvPermissionConfirm,
      @NonNull TextView tvPermissionDesc, @NonNull TextView tvPermissionTitle,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivDialogClose = ivDialogClose;
    this.ivPermission = ivPermission;
    this.tvPermissionConfirm = tvPermissionConfirm;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanTwoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanTwoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Params come from parent when one is given, but the view is attached only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_scan_two_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanTwoPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Example: if cl_dialog, iv_dialog_close, iv_permission and tv_permission_confirm are found
    // but tv_permission_desc is not, id still holds tv_permission_desc when control leaves the
    // block, and tv_permission_title and tv_text are never looked up.
    missingId: {
      id = R.id.cl_dialog;
      ConstraintLayout clDialog = rootView.findViewById(id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_permission;
      ImageView ivPermission = rootView.findViewById(id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_confirm;
      TextView tvPermissionConfirm = rootView.findViewById(id);
      if (tvPermissionConfirm == null) {
        break missingId;
      }

      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = rootView.findViewById(id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = rootView.findViewById(id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // All seven references point into the tree under rootView, which must itself be a
      // ConstraintLayout for the cast to succeed.
      return new DialogScanTwoPermissionBinding((ConstraintLayout) rootView, clDialog, ivDialogClose,
          ivPermission, tvPermissionConfirm, tvPermissionDesc, tvPermissionTitle, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

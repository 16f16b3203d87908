/*
 * Binds the dialog_clear layout, a BLConstraintLayout root holding cancel, confirm and content
 * text views. inflate builds the tree and passes its root to bind, which looks up tv_cancel,
 * tv_confirm and tv_content in that order. bind throws an exception naming the first one that is
 * absent. With all three present, it keeps them in final fields for the dialog code to use.
 */
package com.jalrevik.map.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jbase.base.view.textview.MediumTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.jalrevik.map.R;

public final class DialogClearBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  /**
   * Declared MediumTextView, so the element under tv_content must be that class or a subclass, or
   * the cast in bind throws.
   */
  @NonNull
  public final MediumTextView tvContent;

  private DialogClearBinding(@NonNull BLConstraintLayout rootView, @NonNull BLTextView tvCancel,
      @NonNull BLTextView tvConfirm, @NonNull MediumTextView tvContent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself does not attach the root, so the returned view is the dialog layout root that
    // bind expects.
    android.view.View root = inflater.inflate(R.layout.dialog_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearBinding bind(@NonNull android.view.View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      BLTextView tvCancel = (BLTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BLTextView tvConfirm = (BLTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MediumTextView tvContent = (MediumTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Unlike the activity bindings, the root here is cast to BLConstraintLayout, matching the
      // type getRoot returns.
      return new DialogClearBinding((BLConstraintLayout) rootView, tvCancel, tvConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

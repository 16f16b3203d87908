/*
 * Gives typed access to the views of the yituohang_dialog_privacy layout. Either inflate call
 * builds the view tree and passes its root to bind, which looks up five child views by id and
 * stores them, with the root, in a new instance. If any of the five is missing, bind throws
 * instead of returning, so every public field is non-null once an instance exists.
 */
package com.valvatec.toolprivacydialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvatec.toolprivacydialog.R;

public final class YituohangDialogPrivacyBinding implements ViewBinding {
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

  /**
   * Declared as an ImageView despite its tv prefix: bind casts the tv_title lookup to ImageView,
   * so the layout must use an image view for that id.
   */
  @NonNull
  public final ImageView tvTitle;

  private YituohangDialogPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView svContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.svContent = svContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YituohangDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YituohangDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can supply layout params for the root, but attaching is
    // always left to the explicit addView below.
    View root = inflater.inflate(R.layout.yituohang_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YituohangDialogPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views missing the message names the first
      // one; without tv_cancel and tv_title, it reports tv_cancel.
      id = R.id.sv_content;
      ScrollView svContent = (ScrollView) rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = (ImageView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new YituohangDialogPrivacyBinding((ConstraintLayout) rootView, svContent, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the activity_permission layout, found once by bind and kept in final fields.
 * The inflate overloads build the tree from that layout and pass its root to bind. bind looks up
 * fl_tips, ll_black and tv_permission_description in that order and stops at the first absent one,
 * throwing an exception with its resource name. The root itself needs no lookup: it is exposed
 * through getRoot and also as the public rootView field.
 */
package com.jalrevik.map.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.jalrevik.map.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout flTips;

  @NonNull
  public final BLLinearLayout llBlack;

  /**
   * Holds the same object as rootView_, the layout's root, so callers can reach it as a public
   * field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPermissionDescription;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout flTips, @NonNull BLLinearLayout llBlack,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvPermissionDescription) {
    this.rootView_ = rootView_;
    this.flTips = flTips;
    this.llBlack = llBlack;
    this.rootView = rootView;
    this.tvPermissionDescription = tvPermissionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // attachToParent true needs a non-null parent, because the root is then added to it with
    // addView.
    android.view.View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull android.view.View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.fl_tips;
      FrameLayout flTips = (FrameLayout) rootView.findViewById(id);
      if (flTips == null) {
        break missingId;
      }

      id = R.id.ll_black;
      BLLinearLayout llBlack = (BLLinearLayout) rootView.findViewById(id);
      if (llBlack == null) {
        break missingId;
      }

      // The root is cast here and again in the constructor call, so both root fields end up
      // holding the same ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_permission_description;
      TextView tvPermissionDescription = (TextView) rootView.findViewById(id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      // The arguments cross over: the cast root goes to rootView_ and the local rootView_ goes to
      // rootView, which is harmless because both refer to the same view.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, flTips, llBlack, rootView_,
          tvPermissionDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

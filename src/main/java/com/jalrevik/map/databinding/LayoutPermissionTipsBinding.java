/*
 * Holds typed references to the two children of the layout_permission_tips layout under a
 * ConstraintLayout root. Besides the inflate overloads, FragmentHomeBinding.bind calls bind
 * directly on its included layout_no_permission view, so a miss here surfaces while the home
 * fragment is being bound. bind checks tvNoPermission before tvOpenPermission and throws an
 * exception naming the first one absent.
 */
package com.jalrevik.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.jalrevik.map.R;

public final class LayoutPermissionTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNoPermission;

  @NonNull
  public final BLTextView tvOpenPermission;

  private LayoutPermissionTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNoPermission, @NonNull BLTextView tvOpenPermission) {
    this.rootView = rootView;
    this.tvNoPermission = tvNoPermission;
    this.tvOpenPermission = tvOpenPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root. When attachToParent is true the
    // root is added below, and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNoPermission;
      AppCompatTextView tvNoPermission = rootView.findViewById(id);
      if (tvNoPermission == null) {
        break missingId;
      }

      id = R.id.tvOpenPermission;
      BLTextView tvOpenPermission = rootView.findViewById(id);
      if (tvOpenPermission == null) {
        break missingId;
      }

      // The cast runs after both lookups. When bind is reached from FragmentHomeBinding, the
      // included view must itself be a ConstraintLayout, or this line throws ClassCastException.
      return new LayoutPermissionTipsBinding((ConstraintLayout) rootView, tvNoPermission,
          tvOpenPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

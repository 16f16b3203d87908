/*
 * Binds progress_dialog_layout, a FrameLayout root holding one required loading ImageView with id
 * sceneadsdk_loading_view. Inflating passes the new view to bind, which finds that image, casts
 * the root, and otherwise throws a NullPointerException naming the missing id.
 */
package com.velratix.kwy.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velratix.kwy.web.R;

public final class ProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares its id with the loading image in CommonPageloadingLayoutBinding; lookups stay under the
   * given root, so each binding finds its own view.
   */
  @NonNull
  public final ImageView sceneadsdkLoadingView;

  private ProgressDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView sceneadsdkLoadingView) {
    this.rootView = rootView;
    this.sceneadsdkLoadingView = sceneadsdkLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the view joins parent only through the addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // The only lookup, so a failure here always names sceneadsdk_loading_view.
      id = R.id.sceneadsdk_loading_view;
      ImageView sceneadsdkLoadingView = rootView.findViewById(id);
      if (sceneadsdkLoadingView == null) {
        break missingId;
      }

      // Unlike CommonPageloadingLayoutBinding, the root here is cast to a plain FrameLayout, so
      // the layout's top element must be one.
      return new ProgressDialogLayoutBinding((FrameLayout) rootView, sceneadsdkLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

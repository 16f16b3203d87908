/*
 * Binds common_error_layout, whose root is a CommonErrorView, and exposes its refresh TextView and
 * loading ImageView. Inflating hands the new view to bind, which checks btn_refresh and then
 * loading_view; if both are absent, only btn_refresh is reported.
 * SceneadsdkCommonWebviewLayoutBinding also calls bind directly on its no_data_view include, and
 * that include's root must be a CommonErrorView.
 */
package com.velratix.kwy.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velratix.kwy.web.R;
import com.velratix.jalrevik.web.view.CommonErrorView;

public final class CommonErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final CommonErrorView rootView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView loadingView;

  private CommonErrorLayoutBinding(@NonNull CommonErrorView rootView,
      @NonNull TextView btnRefresh, @NonNull ImageView loadingView) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public CommonErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the view is added exactly once, by
    // the addView call below.
    View root = inflater.inflate(R.layout.common_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      TextView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so the failure path always names the view whose
      // lookup just returned null.
      id = R.id.loading_view;
      ImageView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, which is why every field of the binding is
      // non-null.
      return new CommonErrorLayoutBinding((CommonErrorView) rootView, btnRefresh, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds sceneadsdk_common_webview_layout, a CommonWebView root with three included sub-layouts,
 * and keeps a child binding for each rather than the raw views. bind finds each include's root by
 * its id in this layout, then passes it to that sub-layout's own bind, which checks the inner
 * views and casts the include root. Includes are handled in the order no_data_view, page_loading,
 * share_order_webView, and a failure inside a nested bind throws before later includes are
 * checked.
 */
package com.velratix.kwy.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velratix.kwy.web.R;
import com.velratix.jalrevik.web.view.CommonWebView;

public final class SceneadsdkCommonWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final CommonWebView rootView;

  /**
   * Inner views are reached through these child bindings, for example noDataView.btnRefresh or
   * shareOrderWebView.swipeTarget.
   */
  @NonNull
  public final CommonErrorLayoutBinding noDataView;

  @NonNull
  public final CommonPageloadingLayoutBinding pageLoading;

  @NonNull
  public final PullToRefreshWebviewLayoutBinding shareOrderWebView;

  private SceneadsdkCommonWebviewLayoutBinding(@NonNull CommonWebView rootView,
      @NonNull CommonErrorLayoutBinding noDataView,
      @NonNull CommonPageloadingLayoutBinding pageLoading,
      @NonNull PullToRefreshWebviewLayoutBinding shareOrderWebView) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.pageLoading = pageLoading;
    this.shareOrderWebView = shareOrderWebView;
  }

  @Override
  @NonNull
  public CommonWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneadsdkCommonWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneadsdkCommonWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds the whole tree, includes and all; the parent handling matches the other
    // bindings, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sceneadsdk_common_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneadsdkCommonWebviewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.no_data_view;
      // Fetched as a plain View because its concrete type is checked only by the cast inside the
      // nested bind.
      View noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }
      // If no_data_view exists but lacks btn_refresh, the exception comes from
      // CommonErrorLayoutBinding.bind and names btn_refresh, not no_data_view, and page_loading is
      // never looked up.
      CommonErrorLayoutBinding binding_noDataView = CommonErrorLayoutBinding.bind(noDataView);

      id = R.id.page_loading;
      View pageLoading = rootView.findViewById(id);
      if (pageLoading == null) {
        break missingId;
      }
      CommonPageloadingLayoutBinding binding_pageLoading = CommonPageloadingLayoutBinding.bind(pageLoading);

      id = R.id.share_order_webView;
      View shareOrderWebView = rootView.findViewById(id);
      if (shareOrderWebView == null) {
        break missingId;
      }
      // The last nested bind; a missing swipe_target inside this include is reported only after
      // both earlier includes have bound.
      PullToRefreshWebviewLayoutBinding binding_shareOrderWebView = PullToRefreshWebviewLayoutBinding.bind(shareOrderWebView);

      // The root cast comes after all three includes bind, so a root of the wrong type is detected
      // only once every inner view is found.
      return new SceneadsdkCommonWebviewLayoutBinding((CommonWebView) rootView, binding_noDataView,
          binding_pageLoading, binding_shareOrderWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

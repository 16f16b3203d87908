/*
 * Binds pull_to_refresh_webview_layout, whose root is a CommonPullToRefreshWebView holding an
 * ObservableWebView under swipe_target. It can be used on its own through inflate, or nested
 * through SceneadsdkCommonWebviewLayoutBinding, which passes its share_order_webView include to
 * bind.
 */
package com.velratix.kwy.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velratix.kwy.web.R;
import com.velratix.jalrevik.web.view.CommonPullToRefreshWebView;
import com.velratix.jalrevik.web.view.ObservableWebView;

public final class PullToRefreshWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final CommonPullToRefreshWebView rootView;

  /**
   * Typed as ObservableWebView, so findViewById returns it without a cast; a view of another type
   * under swipe_target would fail at that assignment.
   */
  @NonNull
  public final ObservableWebView swipeTarget;

  private PullToRefreshWebviewLayoutBinding(@NonNull CommonPullToRefreshWebView rootView,
      @NonNull ObservableWebView swipeTarget) {
    this.rootView = rootView;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public CommonPullToRefreshWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, params are derived from it, and the view is attached only if
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pull_to_refresh_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshWebviewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.swipe_target;
      ObservableWebView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      // When reached from the nested binding, rootView is the share_order_webView include, and it
      // must be a CommonPullToRefreshWebView for this cast to succeed.
      return new PullToRefreshWebviewLayoutBinding((CommonPullToRefreshWebView) rootView,
          swipeTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

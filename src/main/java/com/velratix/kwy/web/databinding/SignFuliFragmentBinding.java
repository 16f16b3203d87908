/*
 * Binds sign_fuli_fragment, a RelativeLayout root wrapping one included common webview layout, so
 * a single bind call resolves the whole tree down to the error view, loading view and web view. A
 * failed lookup at any level surfaces here as a NullPointerException with the same message format,
 * naming the first id found missing at whatever depth it occurs.
 */
package com.velratix.kwy.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velratix.kwy.web.R;

public final class SignFuliFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested views are reached two levels down, for example
   * signFuliWebview.shareOrderWebView.swipeTarget for the ObservableWebView or
   * signFuliWebview.pageLoading.sceneadsdkLoadingView for the loading image.
   */
  @NonNull
  public final SceneadsdkCommonWebviewLayoutBinding signFuliWebview;

  private SignFuliFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SceneadsdkCommonWebviewLayoutBinding signFuliWebview) {
    this.rootView = rootView;
    this.signFuliWebview = signFuliWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignFuliFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignFuliFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching is a separate step that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sign_fuli_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignFuliFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.sign_fuli_webview;
      View signFuliWebview = rootView.findViewById(id);
      if (signFuliWebview == null) {
        break missingId;
      }
      // The include must be a CommonWebView, because the nested bind casts it; its own three
      // includes are bound inside this call before control returns.
      SceneadsdkCommonWebviewLayoutBinding binding_signFuliWebview = SceneadsdkCommonWebviewLayoutBinding.bind(signFuliWebview);

      // The RelativeLayout cast runs only after the whole nested tree has bound successfully.
      return new SignFuliFragmentBinding((RelativeLayout) rootView, binding_signFuliWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds common_pageloading_layout, whose root is a CommonPageLoading, and keeps its one required
 * child, the sceneadsdk_loading_view ImageView. inflate passes the new view to bind, and
 * SceneadsdkCommonWebviewLayoutBinding calls bind directly on its page_loading include.
 */
package com.velratix.kwy.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velratix.kwy.web.R;
import com.velratix.jalrevik.web.view.CommonPageLoading;

public final class CommonPageloadingLayoutBinding implements ViewBinding {
  @NonNull
  private final CommonPageLoading rootView;

  /**
   * ProgressDialogLayoutBinding uses the same id for its loading image; each lookup searches only
   * under the root it is given, so the two bindings do not clash.
   */
  @NonNull
  public final ImageView sceneadsdkLoadingView;

  private CommonPageloadingLayoutBinding(@NonNull CommonPageLoading rootView,
      @NonNull ImageView sceneadsdkLoadingView) {
    this.rootView = rootView;
    this.sceneadsdkLoadingView = sceneadsdkLoadingView;
  }

  @Override
  @NonNull
  public CommonPageLoading getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPageloadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPageloadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false is the path taken by the one-argument overload.
    View root = inflater.inflate(R.layout.common_pageloading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPageloadingLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.sceneadsdk_loading_view;
      ImageView sceneadsdkLoadingView = rootView.findViewById(id);
      if (sceneadsdkLoadingView == null) {
        break missingId;
      }

      // The cast requires the root to be a CommonPageLoading; an include with a different top
      // element passes the lookup and then fails here.
      return new CommonPageloadingLayoutBinding((CommonPageLoading) rootView, sceneadsdkLoadingView);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_home layout: image buttons and images, text
 * views, several BL layouts, a FakeStatusBar, a MapView and a nested binding for an included
 * permission-tips block. Both inflate overloads inflate fragment_home and pass the root to bind,
 * which resolves sixteen ids one after another and breaks out on the first miss. The included
 * block is bound through LayoutPermissionTipsBinding.bind in the middle of that sequence, so its
 * own checks run before the remaining lookups. The root must be a ConstraintLayout.
 */
package com.jalrevik.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.jbase.base.view.FakeStatusBar;
import com.noober.background.view.BLConstraintLayout;
import com.jalrevik.map.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final BLConstraintLayout constraintLayout;

  @NonNull
  public final BLConstraintLayout constraintLayoutKefu;

  @NonNull
  public final BLConstraintLayout constraintSearch;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final AppCompatImageView ivJumpItem1;

  @NonNull
  public final AppCompatImageView ivJumpItem2;

  @NonNull
  public final AppCompatImageView ivJumpItem3;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Not a View: this is a binding built from the included view, and its tvNoPermission and
   * tvOpenPermission are reached through it.
   */
  @NonNull
  public final LayoutPermissionTipsBinding layoutNoPermission;

  /**
   * Only the reference is kept; nothing in this class calls into the MapView.
   */
  @NonNull
  public final MapView naviView;

  @NonNull
  public final AppCompatTextView tvErrorTime;

  @NonNull
  public final AppCompatTextView tvGuide;

  @NonNull
  public final AppCompatTextView tvInfo;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLocation,
      @NonNull ImageView btnZoomIn, @NonNull ImageView btnZoomOut,
      @NonNull BLConstraintLayout constraintLayout,
      @NonNull BLConstraintLayout constraintLayoutKefu, @NonNull BLConstraintLayout constraintSearch,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull AppCompatImageView ivJumpItem1,
      @NonNull AppCompatImageView ivJumpItem2, @NonNull AppCompatImageView ivJumpItem3,
      @NonNull ImageView ivTitle, @NonNull LayoutPermissionTipsBinding layoutNoPermission,
      @NonNull MapView naviView, @NonNull AppCompatTextView tvErrorTime,
      @NonNull AppCompatTextView tvGuide, @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutKefu = constraintLayoutKefu;
    this.constraintSearch = constraintSearch;
    this.fakeStatusBar = fakeStatusBar;
    this.ivJumpItem1 = ivJumpItem1;
    this.ivJumpItem2 = ivJumpItem2;
    this.ivJumpItem3 = ivJumpItem3;
    this.ivTitle = ivTitle;
    this.layoutNoPermission = layoutNoPermission;
    this.naviView = naviView;
    this.tvErrorTime = tvErrorTime;
    this.tvGuide = tvGuide;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params can be derived for the root, so its layout_ attributes
    // are ignored. Pass a parent through the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added by hand, so
    // bind receives the inflated root rather than parent, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this order, so if two views are missing, only the first one in this
      // sequence is reported.
      id = R.id.btn_location;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_zoom_in;
      ImageView btnZoomIn = rootView.findViewById(id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_zoom_out;
      ImageView btnZoomOut = rootView.findViewById(id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      BLConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_kefu;
      BLConstraintLayout constraintLayoutKefu = rootView.findViewById(id);
      if (constraintLayoutKefu == null) {
        break missingId;
      }

      id = R.id.constraint_search;
      BLConstraintLayout constraintSearch = rootView.findViewById(id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.ivJumpItem1;
      AppCompatImageView ivJumpItem1 = rootView.findViewById(id);
      if (ivJumpItem1 == null) {
        break missingId;
      }

      id = R.id.ivJumpItem2;
      AppCompatImageView ivJumpItem2 = rootView.findViewById(id);
      if (ivJumpItem2 == null) {
        break missingId;
      }

      id = R.id.ivJumpItem3;
      AppCompatImageView ivJumpItem3 = rootView.findViewById(id);
      if (ivJumpItem3 == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_no_permission;
      // Looked up as a plain View; its concrete type is not checked at this point.
      View layoutNoPermission = rootView.findViewById(id);
      if (layoutNoPermission == null) {
        break missingId;
      }
      // Binds the included block's children. If one of them is missing, this call throws with that
      // child's id, for example tvOpenPermission, rather than layout_no_permission, and navi_view
      // and the later ids are never checked.
      LayoutPermissionTipsBinding binding_layoutNoPermission = LayoutPermissionTipsBinding.bind(layoutNoPermission);

      id = R.id.navi_view;
      MapView naviView = rootView.findViewById(id);
      if (naviView == null) {
        break missingId;
      }

      id = R.id.tv_error_time;
      AppCompatTextView tvErrorTime = rootView.findViewById(id);
      if (tvErrorTime == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      AppCompatTextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a ConstraintLayout passes all sixteen
      // lookups and then throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnLocation, btnZoomIn,
          btnZoomOut, constraintLayout, constraintLayoutKefu, constraintSearch, fakeStatusBar,
          ivJumpItem1, ivJumpItem2, ivJumpItem3, ivTitle, binding_layoutNoPermission, naviView,
          tvErrorTime, tvGuide, tvInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name such
    // as com.jalrevik.map:id/tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a null binding: any miss ends in this exception rather than a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

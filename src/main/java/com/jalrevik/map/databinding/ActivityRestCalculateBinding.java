/*
 * Binds the activity_rest_calculate layout, a screen built around a map view with zoom and
 * location buttons, start and end point fields, a travel mode radio group, a search box and a
 * history list. Each inflate overload inflates the layout and hands the root to bind. bind
 * resolves 33 child views by ID in a fixed order and passes them, with the ConstraintLayout root,
 * to the private constructor. Every field is final and non-null once built, so a layout edit that
 * drops or retypes any of these views fails here at creation instead of at first use.
 */
package com.jalrevik.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.jbase.base.view.FakeStatusBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.jalrevik.map.R;

public final class ActivityRestCalculateBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; it is the view passed to bind, not a child found
   * by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout bottom;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout constraintSearch;

  /**
   * The start and end points are BLTextView, not edit fields; only edtSearch is typed as an
   * editable BLEditText.
   */
  @NonNull
  public final BLTextView editEnd;

  @NonNull
  public final BLTextView editStart;

  @NonNull
  public final BLEditText edtSearch;

  /**
   * Three separate FakeStatusBar views exist under distinct IDs, fake_status_bar,
   * fake_status_bar_1 and fake_status_bar_2, and bind requires each one on its own.
   */
  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final FakeStatusBar fakeStatusBar1;

  @NonNull
  public final FakeStatusBar fakeStatusBar2;

  /**
   * A BLLinearLayout found by the ID gpsnavi; the cast in bind requires that class or a subclass.
   */
  @NonNull
  public final BLLinearLayout gpsnavi;

  @NonNull
  public final AppCompatImageView imageEnd;

  @NonNull
  public final AppCompatImageView imageStart;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed AppCompatImageButton, unlike the other iv fields, which are AppCompatImageView; the
   * layout element under ivRouteReverse must match that class.
   */
  @NonNull
  public final AppCompatImageButton ivRouteReverse;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final BLConstraintLayout llSearch;

  /**
   * Bound by the ID navi_view; the field type is the map library's MapView, so the element under
   * that ID must be one.
   */
  @NonNull
  public final MapView naviView;

  /**
   * The three travel mode buttons are bound individually, apart from typeRadioGroup, so code can
   * check or set each button directly.
   */
  @NonNull
  public final RadioButton radioCycling;

  @NonNull
  public final RadioButton radioDriving;

  @NonNull
  public final RadioButton radioWalking;

  /**
   * The history list; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final LinearLayout selectRoute;

  @NonNull
  public final BLConstraintLayout startPointInput;

  @NonNull
  public final BLConstraintLayout top;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvHistoryEmpty;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final RadioGroup typeRadioGroup;

  /**
   * Typed as plain View, so any view class under vSearch is accepted without a cast.
   */
  @NonNull
  public final View vSearch;

  /**
   * Parameters follow the order of the arguments in bind's final call. Many share a type, so
   * swapping two of the same type would still compile but store each view in the other's field.
   */
  private ActivityRestCalculateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout bottom, @NonNull ImageView btnLocation,
      @NonNull ImageView btnZoomIn, @NonNull ImageView btnZoomOut,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout constraintSearch,
      @NonNull BLTextView editEnd, @NonNull BLTextView editStart, @NonNull BLEditText edtSearch,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull FakeStatusBar fakeStatusBar1,
      @NonNull FakeStatusBar fakeStatusBar2, @NonNull BLLinearLayout gpsnavi,
      @NonNull AppCompatImageView imageEnd, @NonNull AppCompatImageView imageStart,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageButton ivRouteReverse,
      @NonNull AppCompatImageView ivSearch, @NonNull BLConstraintLayout llSearch,
      @NonNull MapView naviView, @NonNull RadioButton radioCycling,
      @NonNull RadioButton radioDriving, @NonNull RadioButton radioWalking,
      @NonNull RecyclerView rvHistory, @NonNull LinearLayout selectRoute,
      @NonNull BLConstraintLayout startPointInput, @NonNull BLConstraintLayout top,
      @NonNull AppCompatTextView tvClear, @NonNull AppCompatTextView tvHistory,
      @NonNull AppCompatTextView tvHistoryEmpty, @NonNull AppCompatTextView tvInfo,
      @NonNull RadioGroup typeRadioGroup, @NonNull View vSearch) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnLocation = btnLocation;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.clHistory = clHistory;
    this.constraintSearch = constraintSearch;
    this.editEnd = editEnd;
    this.editStart = editStart;
    this.edtSearch = edtSearch;
    this.fakeStatusBar = fakeStatusBar;
    this.fakeStatusBar1 = fakeStatusBar1;
    this.fakeStatusBar2 = fakeStatusBar2;
    this.gpsnavi = gpsnavi;
    this.imageEnd = imageEnd;
    this.imageStart = imageStart;
    this.ivBack = ivBack;
    this.ivRouteReverse = ivRouteReverse;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.naviView = naviView;
    this.radioCycling = radioCycling;
    this.radioDriving = radioDriving;
    this.radioWalking = radioWalking;
    this.rvHistory = rvHistory;
    this.selectRoute = selectRoute;
    this.startPointInput = startPointInput;
    this.top = top;
    this.tvClear = tvClear;
    this.tvHistory = tvHistory;
    this.tvHistoryEmpty = tvHistoryEmpty;
    this.tvInfo = tvInfo;
    this.typeRadioGroup = typeRadioGroup;
    this.vSearch = vSearch;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind, never a child view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives a root with no parent layout params and leaves attaching to
    // the caller, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root itself, which bind
    // needs, rather than the parent it would return when attaching.
    android.view.View root = inflater.inflate(R.layout.activity_rest_calculate, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestCalculateBinding bind(@NonNull android.view.View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Every lookup assigns id before calling findViewById, so after a break id holds the first
    // absent view. For example, if btn_zoom_out is missing, bottom, btn_location and btn_zoom_in
    // succeed and the error names btn_zoom_out.
    missingId: {
      id = R.id.bottom;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view under this ID has another class, which is a separate failure from the
      // missing-view path below.
      BLConstraintLayout bottom = (BLConstraintLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = (ImageView) rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_zoom_in;
      ImageView btnZoomIn = (ImageView) rootView.findViewById(id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_zoom_out;
      ImageView btnZoomOut = (ImageView) rootView.findViewById(id);
      if (btnZoomOut == null) {
        break missingId;
      }

      // IDs in this layout mix styles (clHistory, constraint_search), so each R.id name must match
      // the layout's android:id exactly.
      id = R.id.clHistory;
      ConstraintLayout clHistory = (ConstraintLayout) rootView.findViewById(id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.constraint_search;
      ConstraintLayout constraintSearch = (ConstraintLayout) rootView.findViewById(id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.edit_end;
      BLTextView editEnd = (BLTextView) rootView.findViewById(id);
      if (editEnd == null) {
        break missingId;
      }

      id = R.id.edit_start;
      BLTextView editStart = (BLTextView) rootView.findViewById(id);
      if (editStart == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      BLEditText edtSearch = (BLEditText) rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = (FakeStatusBar) rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fake_status_bar_1;
      FakeStatusBar fakeStatusBar1 = (FakeStatusBar) rootView.findViewById(id);
      if (fakeStatusBar1 == null) {
        break missingId;
      }

      id = R.id.fake_status_bar_2;
      FakeStatusBar fakeStatusBar2 = (FakeStatusBar) rootView.findViewById(id);
      if (fakeStatusBar2 == null) {
        break missingId;
      }

      id = R.id.gpsnavi;
      BLLinearLayout gpsnavi = (BLLinearLayout) rootView.findViewById(id);
      if (gpsnavi == null) {
        break missingId;
      }

      id = R.id.image_end;
      AppCompatImageView imageEnd = (AppCompatImageView) rootView.findViewById(id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.image_start;
      AppCompatImageView imageStart = (AppCompatImageView) rootView.findViewById(id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRouteReverse;
      AppCompatImageButton ivRouteReverse = (AppCompatImageButton) rootView.findViewById(id);
      if (ivRouteReverse == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      BLConstraintLayout llSearch = (BLConstraintLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.navi_view;
      // A null here means navi_view is absent; this method only looks the map view up and does no
      // map setup.
      MapView naviView = (MapView) rootView.findViewById(id);
      if (naviView == null) {
        break missingId;
      }

      // The radio buttons are looked up from the root, not from typeRadioGroup, so they are found
      // wherever they sit in the tree.
      id = R.id.radio_cycling;
      RadioButton radioCycling = (RadioButton) rootView.findViewById(id);
      if (radioCycling == null) {
        break missingId;
      }

      id = R.id.radio_driving;
      RadioButton radioDriving = (RadioButton) rootView.findViewById(id);
      if (radioDriving == null) {
        break missingId;
      }

      id = R.id.radio_walking;
      RadioButton radioWalking = (RadioButton) rootView.findViewById(id);
      if (radioWalking == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = (RecyclerView) rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.selectRoute;
      LinearLayout selectRoute = (LinearLayout) rootView.findViewById(id);
      if (selectRoute == null) {
        break missingId;
      }

      id = R.id.start_point_input;
      BLConstraintLayout startPointInput = (BLConstraintLayout) rootView.findViewById(id);
      if (startPointInput == null) {
        break missingId;
      }

      id = R.id.top;
      BLConstraintLayout top = (BLConstraintLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvClear;
      AppCompatTextView tvClear = (AppCompatTextView) rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      AppCompatTextView tvHistory = (AppCompatTextView) rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvHistoryEmpty;
      AppCompatTextView tvHistoryEmpty = (AppCompatTextView) rootView.findViewById(id);
      if (tvHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The group is resolved after its buttons; the lookup order only decides which ID is
      // reported when several are missing.
      id = R.id.typeRadioGroup;
      RadioGroup typeRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      id = R.id.vSearch;
      // No cast is needed because the field type is View.
      View vSearch = rootView.findViewById(id);
      if (vSearch == null) {
        break missingId;
      }

      // All 33 lookups have succeeded at this point. The cast fixes the root type to
      // ConstraintLayout, and a root of another class throws ClassCastException here.
      return new ActivityRestCalculateBinding((ConstraintLayout) rootView, bottom, btnLocation,
          btnZoomIn, btnZoomOut, clHistory, constraintSearch, editEnd, editStart, edtSearch,
          fakeStatusBar, fakeStatusBar1, fakeStatusBar2, gpsnavi, imageEnd, imageStart, ivBack,
          ivRouteReverse, ivSearch, llSearch, naviView, radioCycling, radioDriving, radioWalking,
          rvHistory, selectRoute, startPointInput, top, tvClear, tvHistory, tvHistoryEmpty, tvInfo,
          typeRadioGroup, vSearch);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_search layout: a search field with back and search icons, a result list with
 * its empty and tip texts, and a top FrameLayout. Both inflate overloads build the tree from that
 * layout and pass its root to bind. bind finds ten child views by ID in turn and stops at the
 * first missing one, throwing an exception with its resource name. Only when all ten are found
 * does the private constructor store them, with the root, in final fields.
 */
package com.jalrevik.map.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jbase.base.view.FakeStatusBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.jalrevik.map.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final BLEditText edtSearch;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  /**
   * A FrameLayout found by fl_top_ad; bind only requires it to exist and puts nothing in it.
   */
  @NonNull
  public final FrameLayout flTopAd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final BLConstraintLayout llSearch;

  /**
   * The results list; bind sets no adapter on it, so it shows no items until the caller attaches
   * one.
   */
  @NonNull
  public final RecyclerView rvResult;

  /**
   * The empty-result and tip messages use two separate text views, and bind requires each one
   * whether or not it is shown.
   */
  @NonNull
  public final TextView tvResultEmpty;

  @NonNull
  public final TextView tvResultTips;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResult, @NonNull BLEditText edtSearch,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull FrameLayout flTopAd,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSearch,
      @NonNull BLConstraintLayout llSearch, @NonNull RecyclerView rvResult,
      @NonNull TextView tvResultEmpty, @NonNull TextView tvResultTips) {
    this.rootView = rootView;
    this.clResult = clResult;
    this.edtSearch = edtSearch;
    this.fakeStatusBar = fakeStatusBar;
    this.flTopAd = flTopAd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rvResult = rvResult;
    this.tvResultEmpty = tvResultEmpty;
    this.tvResultTips = tvResultTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the layout root that
    // bind needs rather than the parent.
    android.view.View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull android.view.View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it names the absent view. If only
    // tvResultTips is missing, the nine earlier lookups pass and the message names tvResultTips.
    missingId: {
      id = R.id.clResult;
      ConstraintLayout clResult = (ConstraintLayout) rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      // The edtSearch and fake_status_bar IDs also appear in activity_rest_calculate, but
      // findViewById searches only under this root, so the two layouts don't clash.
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

      id = R.id.fl_top_ad;
      FrameLayout flTopAd = (FrameLayout) rootView.findViewById(id);
      if (flTopAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.rvResult;
      RecyclerView rvResult = (RecyclerView) rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvResultEmpty;
      TextView tvResultEmpty = (TextView) rootView.findViewById(id);
      if (tvResultEmpty == null) {
        break missingId;
      }

      id = R.id.tvResultTips;
      TextView tvResultTips = (TextView) rootView.findViewById(id);
      if (tvResultTips == null) {
        break missingId;
      }

      // The root cast means the layout's top-level element must be a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, clResult, edtSearch,
          fakeStatusBar, flTopAd, ivBack, ivSearch, llSearch, rvResult, tvResultEmpty, tvResultTips);
    }
    // getResourceName gives the full resource name for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

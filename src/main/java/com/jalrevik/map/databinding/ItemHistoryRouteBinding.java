/*
 * Holds typed references to the views of the item_history_route layout, whose root is a
 * BLConstraintLayout. Both inflate overloads feed the inflated root to bind. bind takes the root
 * itself as clLayout and then looks up three child ids in order, throwing on the first one that is
 * missing.
 */
package com.jalrevik.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.jalrevik.map.R;

public final class ItemHistoryRouteBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Same object as the root, so it gives public access to what getRoot also returns.
   */
  @NonNull
  public final BLConstraintLayout clLayout;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView tvLocationDesc;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  private ItemHistoryRouteBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout clLayout, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatTextView tvLocationDesc, @NonNull AppCompatTextView tvLocationTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivSearch = ivSearch;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the item root. When attachToParent is true
    // the root is added to parent here, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_history_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here: the root view is cast directly, so a root of another type throws
      // ClassCastException before any id is checked. id is not yet assigned, which does no harm
      // because no break can occur at this point.
      BLConstraintLayout clLayout = (BLConstraintLayout) rootView;

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      AppCompatTextView tvLocationDesc = rootView.findViewById(id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      AppCompatTextView tvLocationTitle = rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      return new ItemHistoryRouteBinding((BLConstraintLayout) rootView, clLayout, ivSearch,
          tvLocationDesc, tvLocationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

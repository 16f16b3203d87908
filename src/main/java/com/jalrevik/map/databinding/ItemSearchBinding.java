/*
 * Holds typed references to the views of the item_search layout, whose root is a ConstraintLayout.
 * Both inflate overloads pass the inflated root to bind. bind uses the root itself as clLayout and
 * then looks up four child ids in order, throwing on the first one that is missing, so getRoot and
 * clLayout return the same object.
 */
package com.jalrevik.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevik.map.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind assigns the root here, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCurrent;

  @NonNull
  public final AppCompatTextView tvBusInfo;

  @NonNull
  public final AppCompatTextView tvBusName;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivCurrent, @NonNull AppCompatTextView tvBusInfo,
      @NonNull AppCompatTextView tvBusName) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivArrow = ivArrow;
    this.ivCurrent = ivCurrent;
    this.tvBusInfo = tvBusInfo;
    this.tvBusName = tvBusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root. When attachToParent is true the
    // root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException and
      // never reaches the missing-id message.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCurrent;
      AppCompatImageView ivCurrent = rootView.findViewById(id);
      if (ivCurrent == null) {
        break missingId;
      }

      id = R.id.tvBusInfo;
      AppCompatTextView tvBusInfo = rootView.findViewById(id);
      if (tvBusInfo == null) {
        break missingId;
      }

      id = R.id.tvBusName;
      AppCompatTextView tvBusName = rootView.findViewById(id);
      if (tvBusName == null) {
        break missingId;
      }

      return new ItemSearchBinding((ConstraintLayout) rootView, clLayout, ivArrow, ivCurrent,
          tvBusInfo, tvBusName);
    }
    // Example: if tvBusInfo is absent, ivArrow and ivCurrent are found, id holds R.id.tvBusInfo at
    // the break, and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

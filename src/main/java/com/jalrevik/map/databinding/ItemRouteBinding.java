/*
 * Holds typed references to the four children of the item_route layout, whose root is a
 * BLConstraintLayout. Both inflate overloads pass the inflated root to bind. bind looks the ids up
 * in declaration order and stops at the first miss with an exception naming it. Unlike
 * ItemHistoryRouteBinding, this class does not expose the root as a separate public field.
 */
package com.jalrevik.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.jalrevik.map.R;

public final class ItemRouteBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppCompatTextView longTv;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView trafficLight;

  private ItemRouteBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull AppCompatTextView longTv, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView trafficLight) {
    this.rootView = rootView;
    this.iv = iv;
    this.longTv = longTv;
    this.time = time;
    this.trafficLight = trafficLight;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind. When attachToParent is
    // true the root is added below, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: for a layout lacking time, the third lookup fails; id then holds R.id.time, and
      // the message names it.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.longTv;
      AppCompatTextView longTv = rootView.findViewById(id);
      if (longTv == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.trafficLight;
      AppCompatTextView trafficLight = rootView.findViewById(id);
      if (trafficLight == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups; a root that is not a
      // BLConstraintLayout throws ClassCastException.
      return new ItemRouteBinding((BLConstraintLayout) rootView, iv, longTv, time, trafficLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_text_head layout, whose root is itself a RegularTextView. bind does no id lookups
 * and stores that one view both as the root and as textView.
 */
package com.jalrevik.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jbase.base.view.textview.RegularTextView;
import com.jalrevik.map.R;

public final class ItemTextHeadBinding implements ViewBinding {
  @NonNull
  private final RegularTextView rootView;

  @NonNull
  public final RegularTextView textView;

  private ItemTextHeadBinding(@NonNull RegularTextView rootView,
      @NonNull RegularTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextHeadBinding bind(@NonNull View rootView) {
    // Only a null root or a root of another type can fail here. The latter throws
    // ClassCastException at the cast below, and there is no missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RegularTextView textView = (RegularTextView) rootView;

    return new ItemTextHeadBinding((RegularTextView) rootView, textView);
  }
}

/*
 * Wraps the item_text_desc layout, whose root is itself a TextView, so there are no child lookups:
 * bind casts the root and stores it both as the root and as textView.
 */
package com.jalrevik.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevik.map.R;

public final class ItemTextDescBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemTextDescBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextDescBinding bind(@NonNull View rootView) {
    // Apart from this check, the only way bind can fail is a ClassCastException from the casts
    // below; there is no missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView and getRoot therefore return the same view.
    TextView textView = (TextView) rootView;

    return new ItemTextDescBinding((TextView) rootView, textView);
  }
}

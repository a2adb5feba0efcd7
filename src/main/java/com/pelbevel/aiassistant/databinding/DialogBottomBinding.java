/*
 * Wraps the inflated dialog_bottom layout, whose root LinearLayout is also exposed as
 * llBottomContainer, so rootView and llBottomContainer are the same view. Both inflate overloads
 * lead into bind, which checks for null and casts without looking up any child.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbevel.aiassistant.R;

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomContainer;

  private DialogBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomContainer) {
    this.rootView = rootView;
    this.llBottomContainer = llBottomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params from it; attaching happens
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, and a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llBottomContainer = (LinearLayout) rootView;

    return new DialogBottomBinding((LinearLayout) rootView, llBottomContainer);
  }
}

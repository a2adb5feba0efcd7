/*
 * Wraps the fragment_helper layout, whose root is a LinearLayoutCompat, and exposes five child
 * views: two LinearLayoutCompat containers, a TabLayout, a ShapeTextView and a ViewPager2. Both
 * inflate overloads end in bind, which looks up every view by id and builds the instance only when
 * all five are found. The fields are final and set once by the private constructor, so a binding
 * always refers to the same view tree it was bound to.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeTextView;
import com.pelbevel.aiassistant.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat rlTop;

  /**
   * Typed as a TabLayout, so the layout's view with id toolbar must be a TabLayout, or the lookup
   * in bind fails with a cast error.
   */
  @NonNull
  public final TabLayout toolbar;

  @NonNull
  public final ShapeTextView tvHelper;

  @NonNull
  public final ViewPager2 vp2;

  private FragmentHelperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSearch, @NonNull LinearLayoutCompat rlTop,
      @NonNull TabLayout toolbar, @NonNull ShapeTextView tvHelper, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.rlTop = rlTop;
    this.toolbar = toolbar;
    this.tvHelper = tvHelper;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached here. The parent must not
    // be null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelperBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: ll_search, rl_top, toolbar, tv_helper, vp2. If ll_search
    // and rl_top are found but toolbar is not, the break leaves id as R.id.toolbar, and that is
    // the name reported.
    missingId: {
      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }
      id = R.id.rl_top;
      LinearLayoutCompat rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      id = R.id.toolbar;
      TabLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_helper;
      ShapeTextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }
      // The root must be a LinearLayoutCompat, or the cast throws before any instance exists.
      return new FragmentHelperBinding((LinearLayoutCompat) rootView, llSearch, rlTop, toolbar,
          tvHelper, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

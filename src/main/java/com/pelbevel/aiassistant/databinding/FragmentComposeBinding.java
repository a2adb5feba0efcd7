/*
 * Provides a typed handle to the fragment_compose layout: two LinearLayoutCompat containers, a
 * TabLayout named toolbar, a compose button and a ViewPager2. inflate builds the tree and passes
 * its root to bind. bind looks up the five children by id in field order and keeps them with the
 * root. If one is missing, bind stops and throws a NullPointerException naming that child's
 * resource.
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

public final class FragmentComposeBinding implements ViewBinding {
  /**
   * The outer container returned by getRoot. The public fields are the children found beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat rlTop;

  /**
   * The name toolbar is the layout id as it stands, but the view is a TabLayout.
   */
  @NonNull
  public final TabLayout toolbar;

  @NonNull
  public final ShapeTextView tvCompose;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * This is reached only from bind, once all five lookups have found their views.
   */
  private FragmentComposeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSearch, @NonNull LinearLayoutCompat rlTop,
      @NonNull TabLayout toolbar, @NonNull ShapeTextView tvCompose, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.rlTop = rlTop;
    this.toolbar = toolbar;
    this.tvCompose = tvCompose;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The parent is used only
    // for layout params, unless attachToParent adds the root explicitly, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view currently being searched for, so breaking out on a null lookup leaves it
    // naming that view. Checks run in field order, so only the first missing id is reported.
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
      // A view with this id that is not a TabLayout makes the assignment throw ClassCastException
      // instead of producing null.
      TabLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_compose;
      ShapeTextView tvCompose = ViewBindings.findChildViewById(rootView, id);
      if (tvCompose == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new FragmentComposeBinding((LinearLayoutCompat) rootView, llSearch, rlTop, toolbar,
          tvCompose, vp2);
    }
    // getResourceName maps the numeric id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

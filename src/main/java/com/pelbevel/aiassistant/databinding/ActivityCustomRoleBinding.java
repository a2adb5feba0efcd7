/*
 * Binds the custom-role screen layout: the root and seven required children, among them a
 * SwipeRefreshLayout around a RecyclerView. A caller inflates through either inflate overload, or
 * passes an already inflated root to bind. bind resolves each id in a fixed order and either
 * returns a fully populated instance or throws for the first id it cannot find.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;

/**
 * Binds the views of the activity_custom_role layout, the custom role list with search and add.
 */
public final class ActivityCustomRoleBinding implements ViewBinding {
  /**
   * The same view object getRoot returns. It comes from a cast in bind, not from a lookup, so it
   * is never searched for by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This field has the same class as the root. findChildViewById searches only the root's
   * descendants, so even if the root itself carried ll_search it would not satisfy this lookup.
   */
  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddRole;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the references exactly as bind resolved them. Nothing is copied or re-looked-up later,
   * so the fields keep pointing at the views of this one inflated tree.
   */
  private ActivityCustomRoleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llSearch,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull TextView tvAddRole,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvAddRole = tvAddRole;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, as when the root is handed straight to
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives correct layout params while still returning
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_custom_role, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomRoleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Leaving this block through break means a child was missing. Falling through to the return is
    // the only path that builds a binding.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add_role;
      TextView tvAddRole = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRole == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if activity_custom_role's top element is not a
      // LinearLayoutCompat.
      return new ActivityCustomRoleBinding((LinearLayoutCompat) rootView, ivBack, llSearch,
          refreshLayout, rlTitle, rvList, tvAddRole, tvTitle);
    }
    // Turns the int id back into its resource name for the error. For example, a layout without
    // rv_list would fail here with that name, after the first four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

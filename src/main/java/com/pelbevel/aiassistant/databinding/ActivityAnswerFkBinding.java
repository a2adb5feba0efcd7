/*
 * View binding for the answer feedback list screen, with the same children as the suggestion list:
 * back button, title bar, RecyclerView and SwipeRefreshLayout. Inflation always goes through bind.
 * bind finds the children in a fixed order, stops at the first one that is absent, and otherwise
 * fills the final fields through the private constructor. Callers read the public fields directly
 * and use getRoot for setContentView or adding to a parent.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;

/**
 * Binds the views of the activity_answer_fk layout, the answer feedback list; smart_refresh is a
 * SwipeRefreshLayout.
 */
public final class ActivityAnswerFkBinding implements ViewBinding {
  /**
   * Private; exposed only via getRoot, typed as the layout's LinearLayoutCompat root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  /**
   * Private constructor, so every instance has been produced by bind with all four children
   * present.
   */
  private ActivityAnswerFkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerFkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout_ attributes are not converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerFkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the view is attached on the next line instead, so that root
    // stays the inflated layout root passed to bind.
    View root = inflater.inflate(R.layout.activity_answer_fk, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a caller asking for attachment must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerFkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A missing view breaks out of this block with id set to that view's id. Only a full run
    // reaches the return inside.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.smart_refresh;
      SwipeRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Downcasts the root, which holds only while activity_answer_fk keeps a LinearLayoutCompat
      // as its root element.
      return new ActivityAnswerFkBinding((LinearLayoutCompat) rootView, ivBack, rlTitle, rvList,
          smartRefresh);
    }
    // Produces a name like package:id/rv_list for the message. An id unknown to the resources
    // would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

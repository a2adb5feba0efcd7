/*
 * Gives typed access to the views of activity_my_compose. inflate loads the layout detached and
 * hands its root to bind, which looks each view up by id in field order, throws naming the first
 * one absent, and otherwise passes them all to the private constructor. The root is cast to
 * LinearLayoutCompat, so the layout's root element must be that class.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.hjq.shape.view.ShapeTextView;

/**
 * View binding for the my compositions screen; all ten views are required.
 */
public final class ActivityMyComposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayoutCompat llMyAll;

  @NonNull
  public final LinearLayoutCompat llMyEdit;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvMyList;

  @NonNull
  public final ShapeTextView stvMyDel;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private: only bind calls it, after every lookup has succeeded. llMyAll and llMyEdit share a
   * type, as do tvRight and tvTitle, so swapped arguments would still compile.
   */
  private ActivityMyComposeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivCheck,
      @NonNull LinearLayoutCompat llMyAll, @NonNull LinearLayoutCompat llMyEdit,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvMyList, @NonNull ShapeTextView stvMyDel,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.llMyAll = llMyAll;
    this.llMyEdit = llMyEdit;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvMyList = rvMyList;
    this.stvMyDel = stvMyDel;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate, so bind always gets the layout root. Attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyComposeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id naming the missing view; success
    // returns from inside it.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The field ivCheck is read from the id iv__check as written, so renaming that id in the
      // layout means changing this lookup too.
      id = R.id.iv__check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_my_all;
      LinearLayoutCompat llMyAll = ViewBindings.findChildViewById(rootView, id);
      if (llMyAll == null) {
        break missingId;
      }

      id = R.id.ll_my_edit;
      LinearLayoutCompat llMyEdit = ViewBindings.findChildViewById(rootView, id);
      if (llMyEdit == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // SwipeRefreshLayout is bound like any other view. A different class under refresh_layout
      // throws ClassCastException on assignment rather than reaching the null check.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_my_list;
      RecyclerView rvMyList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyList == null) {
        break missingId;
      }

      id = R.id.stv_my_del;
      // This ShapeTextView comes from com.hjq.shape.view, not the com.allen.library class used by
      // the member screen binding, so the layout must use the matching one.
      ShapeTextView stvMyDel = ViewBindings.findChildViewById(rootView, id);
      if (stvMyDel == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMyComposeBinding((LinearLayoutCompat) rootView, ivBack, ivCheck, llMyAll,
          llMyEdit, refreshLayout, rlTitle, rvMyList, stvMyDel, tvRight, tvTitle);
    }
    // Runs only after a break. The message carries the resource name of the first missing id, and
    // later views were not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

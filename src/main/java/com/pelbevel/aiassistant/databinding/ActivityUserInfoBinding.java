/*
 * Binds the activity_user_info layout, whose LinearLayoutCompat root holds a title bar, a back
 * icon, an ImageFilterView, two plain TextViews and a ShapeTextView from the com.hjq.shape
 * library, to typed fields. Either inflate overload is followed by bind, which resolves all seven
 * children before constructing the object. Since the constructor is private and called only from
 * bind, a returned instance never has a null field.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageFilterView ivUser;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeTextView stvLogout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserNice;

  private ActivityUserInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageFilterView ivUser,
      @NonNull RelativeLayout rlTitle, @NonNull ShapeTextView stvLogout,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvUserId,
      @NonNull TextView tvUserNice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUser = ivUser;
    this.rlTitle = rlTitle;
    this.stvLogout = stvLogout;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserNice = tvUserNice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The seven lookups run in declaration order. The first one that returns null breaks out with
    // id still set to that view's id, skipping the constructor entirely.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_user;
      // findChildViewById is generic, so the declared type is enforced only by an implicit cast at
      // assignment. A view of another class under this id throws ClassCastException here.
      ImageFilterView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.stv_logout;
      ShapeTextView stvLogout = ViewBindings.findChildViewById(rootView, id);
      if (stvLogout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_nice;
      TextView tvUserNice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast requires a LinearLayoutCompat
      // top element.
      return new ActivityUserInfoBinding((LinearLayoutCompat) rootView, ivBack, ivUser, rlTitle,
          stvLogout, tvTitle, tvUserId, tvUserNice);
    }
    // Example: if stv_logout is absent, the message reads "Missing required view with ID:
    // com.pelbevel.aiassistant:id/stv_logout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_person layout, whose root is a NestedScrollView, and exposes fourteen child
 * views. These are an avatar ImageFilterView, several LinearLayoutCompat, LinearLayout and
 * ShapeLinearLayout sections, a CardView and two text views. inflate builds the tree and calls
 * bind, which looks up every view in a fixed order and passes them all to the private constructor.
 * A caller either gets an instance with all fourteen fields non-null or a NullPointerException
 * naming the first id not found.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentPersonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageFilterView ivPersonAvatar;

  @NonNull
  public final LinearLayoutCompat layoutAbout;

  @NonNull
  public final ShapeLinearLayout layoutAdviseFk;

  @NonNull
  public final ShapeLinearLayout layoutAnswerFk;

  @NonNull
  public final LinearLayoutCompat layoutFeed;

  @NonNull
  public final LinearLayoutCompat layoutService;

  @NonNull
  public final LinearLayoutCompat layoutSetting;

  /**
   * Unlike the neighbouring sections, this one is a plain LinearLayout, so the view with id
   * layout_user must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final ShapeLinearLayout layoutUserInfo;

  @NonNull
  public final LinearLayoutCompat layoutViolation;

  /**
   * Typed as a CardView even though its id begins with ll_. The field type, not the name, decides
   * what the layout must contain.
   */
  @NonNull
  public final CardView llAdLayout;

  @NonNull
  public final LinearLayoutCompat rlTop;

  @NonNull
  public final ShapeTextView tvPersonId;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Parameter order matches the order of the lookups in bind. Adding a view means updating the
   * field list, this signature, the assignments and the final constructor call together.
   */
  private FragmentPersonBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageFilterView ivPersonAvatar, @NonNull LinearLayoutCompat layoutAbout,
      @NonNull ShapeLinearLayout layoutAdviseFk, @NonNull ShapeLinearLayout layoutAnswerFk,
      @NonNull LinearLayoutCompat layoutFeed, @NonNull LinearLayoutCompat layoutService,
      @NonNull LinearLayoutCompat layoutSetting, @NonNull LinearLayout layoutUser,
      @NonNull ShapeLinearLayout layoutUserInfo, @NonNull LinearLayoutCompat layoutViolation,
      @NonNull CardView llAdLayout, @NonNull LinearLayoutCompat rlTop,
      @NonNull ShapeTextView tvPersonId, @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.ivPersonAvatar = ivPersonAvatar;
    this.layoutAbout = layoutAbout;
    this.layoutAdviseFk = layoutAdviseFk;
    this.layoutAnswerFk = layoutAnswerFk;
    this.layoutFeed = layoutFeed;
    this.layoutService = layoutService;
    this.layoutSetting = layoutSetting;
    this.layoutUser = layoutUser;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutViolation = layoutViolation;
    this.llAdLayout = llAdLayout;
    this.rlTop = rlTop;
    this.tvPersonId = tvPersonId;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can build layout params for the root, and the explicit
    // addView attaches the root when asked. A null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so when a check breaks out, id still names the view that
    // was missing. For example, if all views through layout_setting are found but layout_user is
    // not, the exception reports "…:id/layout_user", and the later lookups never run.
    missingId: {
      id = R.id.iv_person_avatar;
      // findChildViewById returns a generic type, so the assignment casts the result. A view with
      // this id but of another class throws ClassCastException here, not the NullPointerException
      // below.
      ImageFilterView ivPersonAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonAvatar == null) {
        break missingId;
      }
      id = R.id.layout_about;
      LinearLayoutCompat layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }
      id = R.id.layout_advise_fk;
      ShapeLinearLayout layoutAdviseFk = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdviseFk == null) {
        break missingId;
      }
      id = R.id.layout_answer_fk;
      ShapeLinearLayout layoutAnswerFk = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerFk == null) {
        break missingId;
      }
      id = R.id.layout_feed;
      LinearLayoutCompat layoutFeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeed == null) {
        break missingId;
      }
      id = R.id.layout_service;
      LinearLayoutCompat layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }
      id = R.id.layout_setting;
      LinearLayoutCompat layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }
      id = R.id.layout_user;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }
      id = R.id.layout_user_info;
      ShapeLinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }
      id = R.id.layout_violation;
      LinearLayoutCompat layoutViolation = ViewBindings.findChildViewById(rootView, id);
      if (layoutViolation == null) {
        break missingId;
      }
      id = R.id.ll_ad_layout;
      CardView llAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAdLayout == null) {
        break missingId;
      }
      id = R.id.rl_top;
      LinearLayoutCompat rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      id = R.id.tv_person_id;
      ShapeTextView tvPersonId = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonId == null) {
        break missingId;
      }
      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }
      // The root is cast to NestedScrollView, so binding a tree with a different root class throws
      // ClassCastException after all the lookups have succeeded.
      return new FragmentPersonBinding((NestedScrollView) rootView, ivPersonAvatar, layoutAbout,
          layoutAdviseFk, layoutAnswerFk, layoutFeed, layoutService, layoutSetting, layoutUser,
          layoutUserInfo, layoutViolation, llAdLayout, rlTop, tvPersonId, tvPersonName);
    }
    // Reached only by a break, because the success path returns from inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

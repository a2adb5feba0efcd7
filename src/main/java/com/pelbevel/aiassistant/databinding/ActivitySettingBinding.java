/*
 * Wraps the inflated activity_setting layout so callers reach its back icon, title bar, title text
 * and five row containers through typed fields instead of repeated findViewById calls. Callers
 * either inflate the layout through one of the inflate overloads, which both end in bind, or pass
 * an already inflated root straight to bind. bind resolves every child once, and the object only
 * holds those references, so it reflects the view tree as it was at bind time.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat layoutAbout;

  @NonNull
  public final LinearLayoutCompat layoutClean;

  @NonNull
  public final LinearLayoutCompat layoutLogout;

  @NonNull
  public final LinearLayoutCompat layoutPolicy;

  @NonNull
  public final LinearLayoutCompat layoutService;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat layoutAbout,
      @NonNull LinearLayoutCompat layoutClean, @NonNull LinearLayoutCompat layoutLogout,
      @NonNull LinearLayoutCompat layoutPolicy, @NonNull LinearLayoutCompat layoutService,
      @NonNull RelativeLayout rlTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutAbout = layoutAbout;
    this.layoutClean = layoutClean;
    this.layoutLogout = layoutLogout;
    this.layoutPolicy = layoutPolicy;
    this.layoutService = layoutService;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so layout params declared on the root are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are created for that parent type.
    // attachToRoot is always false here, so attaching is done explicitly below, after inflation
    // succeeds.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming exactly the view that was not found. With several missing, the one checked first is
    // reported; for example, if layout_about and tv_title are both missing, layout_about is
    // reported.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_about;
      LinearLayoutCompat layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_clean;
      LinearLayoutCompat layoutClean = ViewBindings.findChildViewById(rootView, id);
      if (layoutClean == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      LinearLayoutCompat layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_policy;
      LinearLayoutCompat layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayoutCompat layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayoutCompat) rootView, ivBack, layoutAbout,
          layoutClean, layoutLogout, layoutPolicy, layoutService, rlTitle, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as com.pelbevel.aiassistant:id/iv_back, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_agreement layout through view binding. The root is a
 * LinearLayout, with the FrameLayout licenseAd, three TextViews and two ViewStubs. Inflation goes
 * through bind, which resolves each child once, so a binding that was built successfully always
 * has every field non-null. The ViewStub fields are checked like any other view.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout licenseAd;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvUsers;

  /**
   * Android removes a ViewStub from the hierarchy once the stub is inflated. This field and
   * vBottomTwo keep pointing at the stubs, not at the views that replace them.
   */
  @NonNull
  public final ViewStub vBottomOne;

  @NonNull
  public final ViewStub vBottomTwo;

  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout licenseAd,
      @NonNull TextView tvTips, @NonNull TextView tvTips2, @NonNull TextView tvUsers,
      @NonNull ViewStub vBottomOne, @NonNull ViewStub vBottomTwo) {
    this.rootView = rootView;
    this.licenseAd = licenseAd;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvUsers = tvUsers;
    this.vBottomOne = vBottomOne;
    this.vBottomTwo = vBottomTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and applies no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned root is always the layout's own root. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. The first null breaks out of the block, so later children are
    // never checked and id names only the first one missing.
    missingId: {
      id = R.id.license_ad;
      FrameLayout licenseAd = ViewBindings.findChildViewById(rootView, id);
      if (licenseAd == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_users;
      TextView tvUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvUsers == null) {
        break missingId;
      }

      id = R.id.v_bottom_one;
      ViewStub vBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (vBottomOne == null) {
        break missingId;
      }

      id = R.id.v_bottom_two;
      ViewStub vBottomTwo = ViewBindings.findChildViewById(rootView, id);
      if (vBottomTwo == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the view passed in is this layout's root.
      return new DialogAgreementBinding((LinearLayout) rootView, licenseAd, tvTips, tvTips2,
          tvUsers, vBottomOne, vBottomTwo);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

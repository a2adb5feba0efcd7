/*
 * Binds dialog_constellation: a LinearLayout root holding a RecyclerView and a confirm
 * ShapeTextView. inflate always inflates detached and can add the view to the parent afterwards.
 * It then hands the root to bind, which looks up each required child by id and builds the binding
 * only when every lookup succeeds.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogConstellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvConstellation;

  @NonNull
  public final ShapeTextView stvConfirm;

  private DialogConstellationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvConstellation, @NonNull ShapeTextView stvConfirm) {
    this.rootView = rootView;
    this.rvConstellation = rvConstellation;
    this.stvConfirm = stvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching; when
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_constellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConstellationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_constellation;
      // Lookups run in order, so if both children are absent only rv_constellation is reported.
      RecyclerView rvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (rvConstellation == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      ShapeTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      return new DialogConstellationBinding((LinearLayout) rootView, rvConstellation, stvConfirm);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the hour_min_containt layout, whose root is a ShapeLinearLayout, and exposes two
 * RecyclerViews for hours and minutes and two ShapeTextViews. inflate produces the tree and bind
 * resolves the four children by id in the order hour list, minute list, stvCancel, stvSure. A
 * missing child stops binding with an exception naming that id.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class HourMinContaintBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The hour list and rvTimeMin are separate RecyclerView instances, each with its own id, so each
   * can be given its own adapter and scroll state.
   */
  @NonNull
  public final RecyclerView rvTimeHour;

  @NonNull
  public final RecyclerView rvTimeMin;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvSure;

  private HourMinContaintBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvTimeHour, @NonNull RecyclerView rvTimeMin,
      @NonNull ShapeTextView stvCancel, @NonNull ShapeTextView stvSure) {
    this.rootView = rootView;
    this.rvTimeHour = rvTimeHour;
    this.rvTimeMin = rvTimeMin;
    this.stvCancel = stvCancel;
    this.stvSure = stvSure;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourMinContaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourMinContaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root proper layout params.
    // parent.addView then attaches it only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.hour_min_containt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourMinContaintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absence. If rv_time_hour and rv_time_min are found but stv_cancel
    // is not, id stays R.id.stv_cancel, and stv_sure is never searched for.
    missingId: {
      id = R.id.rv_time_hour;
      RecyclerView rvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeHour == null) {
        break missingId;
      }
      id = R.id.rv_time_min;
      RecyclerView rvTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeMin == null) {
        break missingId;
      }
      id = R.id.stv_cancel;
      ShapeTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }
      id = R.id.stv_sure;
      ShapeTextView stvSure = ViewBindings.findChildViewById(rootView, id);
      if (stvSure == null) {
        break missingId;
      }
      // The root is cast to ShapeLinearLayout, so a layout whose root is another class fails here
      // with ClassCastException.
      return new HourMinContaintBinding((ShapeLinearLayout) rootView, rvTimeHour, rvTimeMin,
          stvCancel, stvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_my_compose layout, whose ShapeRelativeLayout root holds a divider, a check image,
 * a rounded image and five text views for content, count, type, day and month. inflate builds the
 * tree and calls bind. bind resolves all eight children in a fixed order and builds the holder
 * only when none is missing; otherwise it throws with the name of the first gap. The same bind
 * serves views inflated here and roots obtained elsewhere.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyComposeBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Declared as plain View, so callers get no widget-specific methods on it. The lookup in bind
   * accepts any view type found under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RoundedImageView rivCompose;

  @NonNull
  public final TextView tvComposeContent;

  @NonNull
  public final TextView tvComposeCount;

  @NonNull
  public final TextView tvComposeType;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  private ItemMyComposeBinding(@NonNull ShapeRelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCheck, @NonNull RoundedImageView rivCompose,
      @NonNull TextView tvComposeContent, @NonNull TextView tvComposeCount,
      @NonNull TextView tvComposeType, @NonNull TextView tvDay, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.rivCompose = rivCompose;
    this.tvComposeContent = tvComposeContent;
    this.tvComposeCount = tvComposeCount;
    this.tvComposeType = tvComposeType;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent still shapes the layout params. With it true, the root
    // is added through addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_my_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyComposeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in sequence, each writing id first. If, say, tv_compose_count is absent,
    // the break leaves id equal to R.id.tv_compose_count and the three later lookups are skipped.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.riv_compose;
      RoundedImageView rivCompose = ViewBindings.findChildViewById(rootView, id);
      if (rivCompose == null) {
        break missingId;
      }

      id = R.id.tv_compose_content;
      TextView tvComposeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeContent == null) {
        break missingId;
      }

      id = R.id.tv_compose_count;
      TextView tvComposeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeCount == null) {
        break missingId;
      }

      id = R.id.tv_compose_type;
      TextView tvComposeType = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeType == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException when the
      // root is not a ShapeRelativeLayout.
      return new ItemMyComposeBinding((ShapeRelativeLayout) rootView, divider, ivCheck, rivCompose,
          tvComposeContent, tvComposeCount, tvComposeType, tvDay, tvMonth);
    }
    // The message uses the resource name of the id left by the break rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

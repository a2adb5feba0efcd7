/*
 * Binds the item_helper_layout layout: a LinearLayoutCompat root with a rounded cover image, title
 * and description text views, and two ShapeTextView labels. inflate creates the tree without
 * letting the inflater attach it, then calls bind. bind resolves the five children one by one and
 * returns a holder only when every one is present.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHelperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView rivHelperCover;

  @NonNull
  public final TextView tvHelperDes;

  @NonNull
  public final TextView tvHelperTitle;

  @NonNull
  public final ShapeTextView tvLabelA;

  @NonNull
  public final ShapeTextView tvLabelB;

  private ItemHelperLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView rivHelperCover, @NonNull TextView tvHelperDes,
      @NonNull TextView tvHelperTitle, @NonNull ShapeTextView tvLabelA,
      @NonNull ShapeTextView tvLabelB) {
    this.rootView = rootView;
    this.rivHelperCover = rivHelperCover;
    this.tvHelperDes = tvHelperDes;
    this.tvHelperTitle = tvHelperTitle;
    this.tvLabelA = tvLabelA;
    this.tvLabelB = tvLabelB;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException, so that
    // combination needs a non-null parent.
    View root = inflater.inflate(R.layout.item_helper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelperLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the next id, looks it up under rootView and breaks out on null. The first
    // absent child in the order cover, description, title, label a, label b is the one reported,
    // even if later children are missing too.
    missingId: {
      id = R.id.riv_helper_cover;
      RoundedImageView rivHelperCover = ViewBindings.findChildViewById(rootView, id);
      if (rivHelperCover == null) {
        break missingId;
      }

      id = R.id.tv_helper_des;
      TextView tvHelperDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperDes == null) {
        break missingId;
      }

      id = R.id.tv_helper_title;
      TextView tvHelperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_a;
      ShapeTextView tvLabelA = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelA == null) {
        break missingId;
      }

      id = R.id.tv_label_b;
      ShapeTextView tvLabelB = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelB == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a root that is not a
      // LinearLayoutCompat, even when all five children were found.
      return new ItemHelperLayoutBinding((LinearLayoutCompat) rootView, rivHelperCover,
          tvHelperDes, tvHelperTitle, tvLabelA, tvLabelB);
    }
    // getResourceName turns the int id left by the break into its full resource name, so the
    // message names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

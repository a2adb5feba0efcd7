/*
 * Wraps the item_advise_fk layout, whose root is a ShapeRelativeLayout, and exposes one
 * RoundedImageView and three TextViews. Instances come only from bind, reached directly or through
 * inflate, and bind checks each required view in order before calling the private constructor. The
 * fields are final, so code that needs to change a row's content must update these views, not the
 * references.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAdviseFkBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivCompose;

  @NonNull
  public final TextView tvAdviseContent;

  /**
   * A TextView separate from tvAdviseContent, looked up by its own id, tv_advise_time.
   */
  @NonNull
  public final TextView tvAdviseTime;

  @NonNull
  public final TextView tvComposeType;

  private ItemAdviseFkBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RoundedImageView rivCompose, @NonNull TextView tvAdviseContent,
      @NonNull TextView tvAdviseTime, @NonNull TextView tvComposeType) {
    this.rootView = rootView;
    this.rivCompose = rivCompose;
    this.tvAdviseContent = tvAdviseContent;
    this.tvAdviseTime = tvAdviseTime;
    this.tvComposeType = tvComposeType;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdviseFkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdviseFkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToParent false, the parent only builds the root's layout
    // params, and the caller decides when the view is added. This suits containers that add child
    // views themselves. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_advise_fk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdviseFkBinding bind(@NonNull View rootView) {
    int id;
    // The order is riv_compose, tv_advise_content, tv_advise_time, tv_compose_type. If riv_compose
    // is missing, the message names riv_compose even if the text views are also absent.
    missingId: {
      id = R.id.riv_compose;
      RoundedImageView rivCompose = ViewBindings.findChildViewById(rootView, id);
      if (rivCompose == null) {
        break missingId;
      }
      id = R.id.tv_advise_content;
      TextView tvAdviseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviseContent == null) {
        break missingId;
      }
      id = R.id.tv_advise_time;
      TextView tvAdviseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviseTime == null) {
        break missingId;
      }
      id = R.id.tv_compose_type;
      TextView tvComposeType = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeType == null) {
        break missingId;
      }
      // The cast requires the root to be a ShapeRelativeLayout, which matches the type getRoot
      // returns.
      return new ItemAdviseFkBinding((ShapeRelativeLayout) rootView, rivCompose, tvAdviseContent,
          tvAdviseTime, tvComposeType);
    }
    // The resource name, not the numeric id, goes into the message, so the missing view can be
    // read directly from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

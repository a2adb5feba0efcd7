/*
 * Binds the item_feed_picture layout, whose root is a FrameLayout holding one ImageFilterView
 * found by stv_img. Both inflate overloads end in bind, so a freshly inflated view and a view that
 * came from elsewhere go through the same check that the child exists.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;

public final class ItemFeedPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView stvImg;

  private ItemFeedPictureBinding(@NonNull FrameLayout rootView, @NonNull ImageFilterView stvImg) {
    this.rootView = rootView;
    this.stvImg = stvImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so that, if stvImg is null, the break leaves id holding the
      // missing view's id. The code after the labeled block turns that id into a resource name for
      // the exception message.
      id = R.id.stv_img;
      ImageFilterView stvImg = ViewBindings.findChildViewById(rootView, id);
      if (stvImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ItemFeedPictureBinding((FrameLayout) rootView, stvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

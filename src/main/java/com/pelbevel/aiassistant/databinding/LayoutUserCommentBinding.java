/*
 * Binds the layout_user_comment layout, a LinearLayoutCompat root holding three rounded images and
 * three text views, paired as assistant, message and produce. inflate creates the tree and calls
 * bind, which looks up all six children in a fixed order and builds the holder only when each is
 * present. A missing child stops the search and produces a NullPointerException carrying its
 * resource name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutUserCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView rivAssistant;

  @NonNull
  public final RoundedImageView rivMessage;

  @NonNull
  public final RoundedImageView rivProduce;

  @NonNull
  public final TextView tvAssistant;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProduce;

  private LayoutUserCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView rivAssistant, @NonNull RoundedImageView rivMessage,
      @NonNull RoundedImageView rivProduce, @NonNull TextView tvAssistant,
      @NonNull TextView tvMessage, @NonNull TextView tvProduce) {
    this.rootView = rootView;
    this.rivAssistant = rivAssistant;
    this.rivMessage = rivMessage;
    this.rivProduce = rivProduce;
    this.tvAssistant = tvAssistant;
    this.tvMessage = tvMessage;
    this.tvProduce = tvProduce;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the branch below, which calls addView and therefore needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run images first, then texts: riv_assistant, riv_message, riv_produce, tv_assistant,
    // tv_message, tv_produce. If riv_produce and tv_assistant are both absent, riv_produce is
    // reported because it comes earlier.
    missingId: {
      id = R.id.riv_assistant;
      RoundedImageView rivAssistant = ViewBindings.findChildViewById(rootView, id);
      if (rivAssistant == null) {
        break missingId;
      }

      id = R.id.riv_message;
      RoundedImageView rivMessage = ViewBindings.findChildViewById(rootView, id);
      if (rivMessage == null) {
        break missingId;
      }

      id = R.id.riv_produce;
      RoundedImageView rivProduce = ViewBindings.findChildViewById(rootView, id);
      if (rivProduce == null) {
        break missingId;
      }

      id = R.id.tv_assistant;
      TextView tvAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistant == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The root must be a LinearLayoutCompat,
      // or the cast throws ClassCastException.
      return new LayoutUserCommentBinding((LinearLayoutCompat) rootView, rivAssistant, rivMessage,
          rivProduce, tvAssistant, tvMessage, tvProduce);
    }
    // id holds the value set just before the lookup that returned null, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

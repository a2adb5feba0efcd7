/*
 * Binds the item_marquee_layout layout, a LinearLayout row with one image and three text views
 * held as ivHead, ivTime, ivTips and tvRmb. inflate creates the row and passes it to bind. bind
 * checks each child in turn and either returns the filled holder or throws NullPointerException
 * naming the first child it could not find.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;

public final class ItemMarqueeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final TextView ivTips;

  @NonNull
  public final TextView tvRmb;

  private ItemMarqueeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView ivTime, @NonNull TextView ivTips, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivTime = ivTime;
    this.ivTips = ivTips;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. When attachToParent is true the row is
    // added by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_marquee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarqueeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is head, time, tips, rmb. A layout lacking both iv_time and tv_rmb reports
    // iv_time, because the break happens at the first null.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_time;
      TextView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      TextView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      return new ItemMarqueeLayoutBinding((LinearLayout) rootView, ivHead, ivTime, ivTips, tvRmb);
    }
    // Reached only through a break, so id names a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

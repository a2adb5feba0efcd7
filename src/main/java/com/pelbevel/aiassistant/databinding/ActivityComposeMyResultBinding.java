/*
 * View binding for the screen showing one saved composition. The children are a back button, a
 * title bar, a copy button, and text for the count, time, type, body and title. The one-argument
 * inflate forwards to the three-argument inflate, which inflates activity_compose_my_result
 * detached, adds it to a parent on request, and calls bind. bind resolves the eight children in a
 * fixed order, throws at the first absent one, and otherwise passes them all to the private
 * constructor. The resulting binding holds final references into that one view tree.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pelbevel.aiassistant.R;

/**
 * Binds the views of the activity_compose_my_result layout, one saved composition with its type,
 * time, text and copy button.
 */
public final class ActivityComposeMyResultBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A ShapeTextView from a third-party library; the XML element with id stv_copy must be that
   * class, or bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView stvCopy;

  @NonNull
  public final TextView tvComposeCount;

  @NonNull
  public final TextView tvComposeTime;

  @NonNull
  public final TextView tvComposeType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; its nine arguments arrive from bind in the same order the lookups run.
   */
  private ActivityComposeMyResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout rlTitle,
      @NonNull ShapeTextView stvCopy, @NonNull TextView tvComposeCount,
      @NonNull TextView tvComposeTime, @NonNull TextView tvComposeType, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.stvCopy = stvCopy;
    this.tvComposeCount = tvComposeCount;
    this.tvComposeTime = tvComposeTime;
    this.tvComposeType = tvComposeType;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeMyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the form an activity uses for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeMyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout's own root. That root is what bind
    // searches and casts.
    View root = inflater.inflate(R.layout.activity_compose_my_result, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeMyResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup that returns null breaks out of this block. id then still holds that view's id
    // for the error after the block.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The type comes from the assignment, so a view with id stv_copy that is not a ShapeTextView
      // throws ClassCastException instead of the missing-view error.
      id = R.id.stv_copy;
      ShapeTextView stvCopy = ViewBindings.findChildViewById(rootView, id);
      if (stvCopy == null) {
        break missingId;
      }

      id = R.id.tv_compose_count;
      TextView tvComposeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeCount == null) {
        break missingId;
      }

      id = R.id.tv_compose_time;
      TextView tvComposeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeTime == null) {
        break missingId;
      }

      id = R.id.tv_compose_type;
      TextView tvComposeType = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeType == null) {
        break missingId;
      }

      // The body text. A layout without tv_content leaves id at this value and aborts binding with
      // a named error.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The eighth and final lookup; passing it is the only path to the constructor.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root, which holds only while the layout's root element is a LinearLayoutCompat.
      return new ActivityComposeMyResultBinding((LinearLayoutCompat) rootView, ivBack, rlTitle,
          stvCopy, tvComposeCount, tvComposeTime, tvComposeType, tvContent, tvTitle);
    }
    // getResourceName turns the id into package:id/name, so the message names the missing child;
    // for example, a missing stv_copy ends in id/stv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

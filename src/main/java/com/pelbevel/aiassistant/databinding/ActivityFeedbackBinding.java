/*
 * Binds the feedback form layout: two EditText fields, a picture RecyclerView, three ShapeTextView
 * controls and the title row under a LinearLayoutCompat root. Inflation always ends in bind, which
 * checks all eight children in a set order. The result is either a complete set of non-null
 * references or a NullPointerException naming the first absent id, so callers can use every public
 * field without null checks.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pelbevel.aiassistant.R;

/**
 * Binds the views of the activity_feedback layout, the feedback form: text, contact, pictures
 * and submit.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. bind obtains it by casting the root view it was given.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled only after its id is found. Because the reference is final, replacing the view later in
   * the tree is not reflected here.
   */
  @NonNull
  public final EditText etFeedContacts;

  @NonNull
  public final EditText etFeedContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvPicture;

  /**
   * ShapeTextView comes from the shape view library imported above. The layout must use that exact
   * class, or a subclass, for the id stv_default_img.
   */
  @NonNull
  public final ShapeTextView stvDefaultImg;

  @NonNull
  public final ShapeTextView stvImg;

  @NonNull
  public final ShapeTextView stvSubmit;

  /**
   * Reachable only from bind, after all eight lookups have succeeded.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etFeedContacts, @NonNull EditText etFeedContent,
      @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvPicture, @NonNull ShapeTextView stvDefaultImg,
      @NonNull ShapeTextView stvImg, @NonNull ShapeTextView stvSubmit) {
    this.rootView = rootView;
    this.etFeedContacts = etFeedContacts;
    this.etFeedContent = etFeedContent;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvPicture = rvPicture;
    this.stvDefaultImg = stvDefaultImg;
    this.stvImg = stvImg;
    this.stvSubmit = stvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so this call returns the layout's own root, while a non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup. When a break leaves this block, the throw below reads
    // the id of the lookup that failed; for example, a missing stv_img is reported even if
    // stv_submit is missing too.
    missingId: {
      id = R.id.et_feed_contacts;
      EditText etFeedContacts = ViewBindings.findChildViewById(rootView, id);
      if (etFeedContacts == null) {
        break missingId;
      }

      id = R.id.et_feed_content;
      EditText etFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedContent == null) {
        break missingId;
      }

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

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.stv_default_img;
      ShapeTextView stvDefaultImg = ViewBindings.findChildViewById(rootView, id);
      if (stvDefaultImg == null) {
        break missingId;
      }

      id = R.id.stv_img;
      ShapeTextView stvImg = ViewBindings.findChildViewById(rootView, id);
      if (stvImg == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast fails if the layout's top element
      // is not a LinearLayoutCompat.
      return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, etFeedContacts,
          etFeedContent, ivBack, rlTitle, rvPicture, stvDefaultImg, stvImg, stvSubmit);
    }
    // Resolves the failing id to its "package:id/name" resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the helper-chat layout: a message RecyclerView, a ShapeEditText input, three ImageView
 * buttons and a title row under a LinearLayoutCompat root. inflate passes the new root to bind.
 * bind looks up each of the eight children below the root in a fixed order and builds the instance
 * only when all are present; otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.pelbevel.aiassistant.R;

/**
 * Binds the views of the activity_helper_chat layout, the assistant chat: message list and input
 * row with picture, voice and send.
 */
public final class ActivityHelperChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this reference.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ShapeEditText is from the shape view library. The layout's et_ask_content view must be that
   * class or a subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ShapeEditText etAskContent;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * ivImg, ivSending and ivVoice are declared as plain ImageView, so the layout may use ImageView
   * or any subclass for them.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSending;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private: every instance comes from bind, with all references already checked non-null.
   */
  private ActivityHelperChatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeEditText etAskContent, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivImg, @NonNull ImageView ivSending, @NonNull ImageView ivVoice,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etAskContent = etAskContent;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivSending = ivSending;
    this.ivVoice = ivVoice;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the return value is the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_helper_chat, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the constructor call and continues to the throw, where
    // id holds the id of the failed lookup.
    missingId: {
      id = R.id.et_ask_content;
      ShapeEditText etAskContent = ViewBindings.findChildViewById(rootView, id);
      if (etAskContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_sending;
      ImageView ivSending = ViewBindings.findChildViewById(rootView, id);
      if (ivSending == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayoutCompat.
      return new ActivityHelperChatBinding((LinearLayoutCompat) rootView, etAskContent, ivBack,
          ivImg, ivSending, ivVoice, rlTitle, rvList, tvTitle);
    }
    // Builds the message from the full resource name: a missing iv_voice is reported as
    // "...:id/iv_voice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

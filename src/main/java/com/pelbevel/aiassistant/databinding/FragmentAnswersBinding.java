/*
 * Provides a typed handle to the fragment_answers layout: an input field, five icons, a marquee, a
 * top bar and a list. inflate builds the tree and hands its root to bind, which searches beneath
 * the root for each of the ten children in field order. bind either returns a binding with every
 * field non-null or throws a NullPointerException naming the first id it could not find.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.view.ShapeEditText;
import com.stx.xmarqueeview.XMarqueeView;

public final class FragmentAnswersBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot. Each public field is a descendant found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etAskContent;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSending;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final XMarqueeView marquee;

  @NonNull
  public final LinearLayoutCompat rlTop;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private FragmentAnswersBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etAskContent, @NonNull ImageView ivImg, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSending, @NonNull ImageView ivService, @NonNull ImageView ivVip,
      @NonNull ImageView ivVoice, @NonNull XMarqueeView marquee,
      @NonNull LinearLayoutCompat rlTop, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.etAskContent = etAskContent;
    this.ivImg = ivImg;
    this.ivRefresh = ivRefresh;
    this.ivSending = ivSending;
    this.ivService = ivService;
    this.ivVip = ivVip;
    this.ivVoice = ivVoice;
    this.marquee = marquee;
    this.rlTop = rlTop;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, while a non-null parent still
    // shapes its layout params. Attaching needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view being looked up. When a lookup returns null,
    // control leaves the block with id still naming that view, and the code after the block turns
    // it into the error message.
    missingId: {
      id = R.id.et_ask_content;
      // findChildViewById returns a generic view type, so if the view with this id is not a
      // ShapeEditText, the assignment throws ClassCastException rather than returning null. The
      // same holds for each typed lookup below.
      ShapeEditText etAskContent = ViewBindings.findChildViewById(rootView, id);
      if (etAskContent == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_sending;
      ImageView ivSending = ViewBindings.findChildViewById(rootView, id);
      if (ivSending == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.marquee;
      // The marquee comes from a third-party widget library and is looked up the same way as the
      // platform views.
      XMarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayoutCompat rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentAnswersBinding((LinearLayout) rootView, etAskContent, ivImg, ivRefresh,
          ivSending, ivService, ivVip, ivVoice, marquee, rlTop, rvList);
    }
    // getResourceName converts the failing numeric id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

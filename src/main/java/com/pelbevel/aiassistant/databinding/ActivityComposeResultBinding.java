/*
 * Holds typed references to the eleven child views of the compose-result layout, plus its
 * LinearLayoutCompat root. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind finds every child by id below that root and calls the private constructor only once
 * all of them are found. A missing child ends the lookup at once and becomes a
 * NullPointerException naming that id, so no partly filled instance is ever built.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;

/**
 * Binds the views of the activity_compose_result layout, the streamed writing result with
 * keywords, regenerate and copy.
 */
public final class ActivityComposeResultBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind casts the view it receives to this type, so
   * the layout's top element must be a LinearLayoutCompat or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Each field's declared class must be the view's actual class in the layout, or a supertype of
   * it. findChildViewById returns the view with an unchecked cast, so a mismatch shows up as a
   * ClassCastException when bind assigns it; this field is a plain ImageView while ivBack is an
   * AppCompatImageView.
   */
  @NonNull
  public final ImageView ivComposeCopy;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollText;

  @NonNull
  public final TextView tvComposeCount;

  @NonNull
  public final TextView tvComposeTime;

  @NonNull
  public final TextView tvComposeType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvRegeneration;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityComposeResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivComposeCopy,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollText,
      @NonNull TextView tvComposeCount, @NonNull TextView tvComposeTime,
      @NonNull TextView tvComposeType, @NonNull TextView tvContent, @NonNull TextView tvKeywords,
      @NonNull TextView tvRegeneration, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivComposeCopy = ivComposeCopy;
    this.rlTitle = rlTitle;
    this.scrollText = scrollText;
    this.tvComposeCount = tvComposeCount;
    this.tvComposeTime = tvComposeTime;
    this.tvComposeType = tvComposeType;
    this.tvContent = tvContent;
    this.tvKeywords = tvKeywords;
    this.tvRegeneration = tvRegeneration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no container to resolve against during
   * inflation.
   */
  @NonNull
  public static ActivityComposeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityComposeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. The parent is still used to build the
    // root's layout params, and inflate then returns the new root instead of the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.activity_compose_result, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as attaching during inflation,
      // while keeping a reference to the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so id still holds
    // the failing id when control reaches the throw. The lookup order decides which id is
    // reported: if both tv_content and tv_title are missing, tv_content is named.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_compose_copy;
      ImageView ivComposeCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivComposeCopy == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_text;
      NestedScrollView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_keywords;
      TextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      id = R.id.tv_regeneration;
      TextView tvRegeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvRegeneration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityComposeResultBinding((LinearLayoutCompat) rootView, ivBack, ivComposeCopy,
          rlTitle, scrollText, tvComposeCount, tvComposeTime, tvComposeType, tvContent, tvKeywords,
          tvRegeneration, tvTitle);
    }
    // getResourceName gives the full "package:id/name" form, so a missing tv_keywords is reported
    // with a message ending in ":id/tv_keywords".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

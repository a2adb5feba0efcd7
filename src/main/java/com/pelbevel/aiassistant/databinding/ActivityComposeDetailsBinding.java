/*
 * View binding for the writing template form. The children are a back button, a marquee from
 * XMarqueeView, a title bar, an input RecyclerView, a generate button and a title. Both inflate
 * overloads end in bind, which looks up the six children in order and returns a binding only when
 * all of them exist. Otherwise it throws, naming the first absent id. The public final fields are
 * the only way callers reach these views; the root is available through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.stx.xmarqueeview.XMarqueeView;

/**
 * Binds the views of the activity_compose_details layout, the writing template form: notice
 * marquee, input list and generate button.
 */
public final class ActivityComposeDetailsBinding implements ViewBinding {
  /**
   * Private root, exposed as LinearLayoutCompat by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A third-party XMarqueeView; the layout element with id marquee must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final XMarqueeView marquee;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAiGenerate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after each of the six lookups has returned non-null.
   */
  private ActivityComposeDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull XMarqueeView marquee,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList, @NonNull TextView tvAiGenerate,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.marquee = marquee;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvAiGenerate = tvAiGenerate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, as used for an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, comes back and reaches bind.
    // Attachment happens just below when requested.
    View root = inflater.inflate(R.layout.activity_compose_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A labelled block: each failed lookup breaks out with id pointing at that view, and the code
    // after the block throws.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById infers XMarqueeView from the assignment target, so a view
      // of the wrong type with this id throws ClassCastException, not the missing-view error.
      id = R.id.marquee;
      XMarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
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

      id = R.id.tv_ai_generate;
      TextView tvAiGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvAiGenerate == null) {
        break missingId;
      }

      // The sixth and last lookup; the binding is built only after it succeeds.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires activity_compose_details to keep a LinearLayoutCompat root element.
      return new ActivityComposeDetailsBinding((LinearLayoutCompat) rootView, ivBack, marquee,
          rlTitle, rvList, tvAiGenerate, tvTitle);
    }
    // Converts the numeric id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_answer_fk layout, whose root is a ShapeLinearLayout, and exposes ten child views:
 * three RoundedImageViews and seven TextViews grouped under ask, feed and reply names. inflate
 * builds the tree and hands it to bind. bind resolves each view by id in the order the fields are
 * declared, then passes all ten to the private constructor. A missing view makes bind throw before
 * any instance exists, so every returned binding has all ten fields set.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAnswerFkBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The three images are separate RoundedImageView fields, each found by its own id, so each can
   * be set on its own.
   */
  @NonNull
  public final RoundedImageView rivAsk;

  @NonNull
  public final RoundedImageView rivFeedCompose;

  @NonNull
  public final RoundedImageView rivReplyCompose;

  /**
   * tvAsk, tvAskCon and tvAskTime are three separate TextViews. A caller filling a row must set
   * each one, because none is derived from another.
   */
  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvAskCon;

  @NonNull
  public final TextView tvAskTime;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvFeedCon;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyCon;

  /**
   * The parameter order here must match the argument order in bind's final call. Since all but one
   * parameter after rivReplyCompose is a TextView, swapping two of them would still compile but
   * bind the wrong views.
   */
  private ItemAnswerFkBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundedImageView rivAsk, @NonNull RoundedImageView rivFeedCompose,
      @NonNull RoundedImageView rivReplyCompose, @NonNull TextView tvAsk,
      @NonNull TextView tvAskCon, @NonNull TextView tvAskTime, @NonNull TextView tvFeed,
      @NonNull TextView tvFeedCon, @NonNull TextView tvReply, @NonNull TextView tvReplyCon) {
    this.rootView = rootView;
    this.rivAsk = rivAsk;
    this.rivFeedCompose = rivFeedCompose;
    this.rivReplyCompose = rivReplyCompose;
    this.tvAsk = tvAsk;
    this.tvAskCon = tvAskCon;
    this.tvAskTime = tvAskTime;
    this.tvFeed = tvFeed;
    this.tvFeedCon = tvFeedCon;
    this.tvReply = tvReply;
    this.tvReplyCon = tvReplyCon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerFkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerFkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is used only for layout params. Attaching
    // depends on attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_fk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerFkBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so the break carries the failing id out of the block.
    // For example, with riv_ask through tv_feed found and tv_feed_con missing, the exception names
    // "…:id/tv_feed_con", and tv_reply and tv_reply_con are never looked up.
    missingId: {
      id = R.id.riv_ask;
      RoundedImageView rivAsk = ViewBindings.findChildViewById(rootView, id);
      if (rivAsk == null) {
        break missingId;
      }
      id = R.id.riv_feed_compose;
      RoundedImageView rivFeedCompose = ViewBindings.findChildViewById(rootView, id);
      if (rivFeedCompose == null) {
        break missingId;
      }
      id = R.id.riv_reply_compose;
      RoundedImageView rivReplyCompose = ViewBindings.findChildViewById(rootView, id);
      if (rivReplyCompose == null) {
        break missingId;
      }
      id = R.id.tv_ask;
      // Found by id only. If the view with id tv_ask is not a TextView, the implicit cast in this
      // assignment throws ClassCastException.
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }
      id = R.id.tv_ask_con;
      TextView tvAskCon = ViewBindings.findChildViewById(rootView, id);
      if (tvAskCon == null) {
        break missingId;
      }
      id = R.id.tv_ask_time;
      TextView tvAskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTime == null) {
        break missingId;
      }
      id = R.id.tv_feed;
      TextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }
      id = R.id.tv_feed_con;
      TextView tvFeedCon = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedCon == null) {
        break missingId;
      }
      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }
      id = R.id.tv_reply_con;
      TextView tvReplyCon = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCon == null) {
        break missingId;
      }
      // Reached only after all ten lookups succeed. The cast requires the root to be a
      // ShapeLinearLayout.
      return new ItemAnswerFkBinding((ShapeLinearLayout) rootView, rivAsk, rivFeedCompose,
          rivReplyCompose, tvAsk, tvAskCon, tvAskTime, tvFeed, tvFeedCon, tvReply, tvReplyCon);
    }
    // Runs only after a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

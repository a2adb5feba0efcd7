/*
 * Binds dialog_constellation_rank_more, a LinearLayout root with four BaseRatingBar children and
 * one TextView. Both inflate overloads end in bind, which resolves the five children one by one
 * and constructs the binding only once all five are found. Any gap ends in a NullPointerException
 * naming the first missing id.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.pelbevel.aiassistant.ui.widget.rating.BaseRatingBar;

public final class DialogConstellationRankMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRatingBar dialogRatingFriendly;

  @NonNull
  public final BaseRatingBar ratingFamily;

  @NonNull
  public final BaseRatingBar ratingLove;

  @NonNull
  public final BaseRatingBar ratingWedding;

  @NonNull
  public final TextView tvRankContent;

  /**
   * Private: instances come only from bind, after all five lookups returned non-null.
   */
  private DialogConstellationRankMoreBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRatingBar dialogRatingFriendly, @NonNull BaseRatingBar ratingFamily,
      @NonNull BaseRatingBar ratingLove, @NonNull BaseRatingBar ratingWedding,
      @NonNull TextView tvRankContent) {
    this.rootView = rootView;
    this.dialogRatingFriendly = dialogRatingFriendly;
    this.ratingFamily = ratingFamily;
    this.ratingLove = ratingLove;
    this.ratingWedding = ratingWedding;
    this.tvRankContent = tvRankContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConstellationRankMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConstellationRankMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done manually below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_constellation_rank_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConstellationRankMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialog_rating_friendly;
      // Order matters for the error message: if both rating_love and tv_rank_content are absent,
      // only rating_love is reported, because the block stops at the first null.
      BaseRatingBar dialogRatingFriendly = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingFriendly == null) {
        break missingId;
      }

      id = R.id.rating_family;
      BaseRatingBar ratingFamily = ViewBindings.findChildViewById(rootView, id);
      if (ratingFamily == null) {
        break missingId;
      }

      id = R.id.rating_love;
      BaseRatingBar ratingLove = ViewBindings.findChildViewById(rootView, id);
      if (ratingLove == null) {
        break missingId;
      }

      id = R.id.rating_wedding;
      BaseRatingBar ratingWedding = ViewBindings.findChildViewById(rootView, id);
      if (ratingWedding == null) {
        break missingId;
      }

      id = R.id.tv_rank_content;
      TextView tvRankContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRankContent == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here even when every child exists.
      return new DialogConstellationRankMoreBinding((LinearLayout) rootView,
          dialogRatingFriendly, ratingFamily, ratingLove, ratingWedding, tvRankContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

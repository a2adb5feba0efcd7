/*
 * Provides a typed handle to the dialog_loading2 layout through the same inflate-then-bind path as
 * the other view bindings. inflate creates the tree, and bind takes the root as flMain, finds the
 * animation view and the tip text by id, and stores all of them. If a child is missing, bind
 * throws a NullPointerException that names its id.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbevel.aiassistant.R;

public final class DialogLoading2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final LottieAnimationView ivTurn;

  @NonNull
  public final TextView tipTextView;

  private DialogLoading2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMain,
      @NonNull LottieAnimationView ivTurn, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivTurn = ivTurn;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_loading2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoading2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is taken before any lookup and needs no search, so it can never be the id reported as
      // missing. The cast throws ClassCastException for a root that is not a FrameLayout.
      FrameLayout flMain = (FrameLayout) rootView;

      // id is set before the lookup, so a null result leaves it naming the missing view for the
      // message below the block.
      id = R.id.iv_turn;
      LottieAnimationView ivTurn = ViewBindings.findChildViewById(rootView, id);
      if (ivTurn == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      return new DialogLoading2Binding((FrameLayout) rootView, flMain, ivTurn, tipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

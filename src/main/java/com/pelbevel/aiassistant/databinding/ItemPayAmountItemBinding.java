/*
 * Binds the item_pay_amount_item layout, a FrameLayout root with four text views found by the
 * tv_pay_amount, tv_pay_crossed, tv_pay_hint and tv_pay_type ids. inflate hands the new tree to
 * bind, which resolves those four children in order. It returns a holder whose layoutRoot and
 * getRoot are the same FrameLayout, or throws naming the first child not found.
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

import com.pelbevel.aiassistant.R;

public final class ItemPayAmountItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up a child.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayCrossed;

  @NonNull
  public final TextView tvPayHint;

  @NonNull
  public final TextView tvPayType;

  private ItemPayAmountItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRoot, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayCrossed, @NonNull TextView tvPayHint, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvPayAmount = tvPayAmount;
    this.tvPayCrossed = tvPayCrossed;
    this.tvPayHint = tvPayHint;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayAmountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException here even when children are missing. id is still unassigned at this
      // point, which compiles because no break can happen before the first id assignment.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_crossed;
      TextView tvPayCrossed = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCrossed == null) {
        break missingId;
      }

      id = R.id.tv_pay_hint;
      TextView tvPayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      return new ItemPayAmountItemBinding((FrameLayout) rootView, layoutRoot, tvPayAmount,
          tvPayCrossed, tvPayHint, tvPayType);
    }
    // id is the one assigned just before the failing lookup. For example, it is R.id.tv_pay_hint
    // when tv_pay_amount and tv_pay_crossed were found but tv_pay_hint was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

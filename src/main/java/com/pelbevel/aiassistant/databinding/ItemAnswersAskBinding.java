/*
 * Holds typed references to the two views of the item_answers_ask layout, a user image and the ask
 * text, under a RelativeLayout root. Either inflate overload builds the views from the layout
 * resource and hands the root to bind, which finds each child by id and constructs the holder. The
 * constructor is private, so bind is the only way to get an instance.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemAnswersAskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageFilterView ivUser;

    @NonNull
    public final ShapeTextView tvAsk;

    private ItemAnswersAskBinding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView ivUser,
                                  @NonNull ShapeTextView tvAsk) {
        this.rootView = rootView;
        this.ivUser = ivUser;
        this.tvAsk = tvAsk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnswersAskBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root is returned detached, and layout attributes on the
        // root that need a parent's LayoutParams are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnswersAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is given only so the root gets matching LayoutParams, and attaching is left
        // to the next step, so when attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.item_answers_ask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnswersAskBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id variable is set before each lookup, so a break out of this block leaves it
        // holding the id that was not found, and the throw below reports that one.
        missingId: {
            id = R.id.iv_user;
            ImageFilterView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.tv_ask;
            ShapeTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
            if (tvAsk == null) {
                break missingId;
            }

            return new ItemAnswersAskBinding((RelativeLayout) rootView, ivUser, tvAsk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

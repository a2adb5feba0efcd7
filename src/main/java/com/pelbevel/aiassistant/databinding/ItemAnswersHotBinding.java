/*
 * Binds the item_answers_hot layout: a ShapeLinearLayout root holding an icon, a title and content
 * text, and two nested ShapeLinearLayout containers. inflate creates the views from the layout
 * resource, and bind resolves all five children by id in a fixed order before wrapping them, so a
 * holder exists only when every one was found. getRoot gives back the root with its concrete type.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemAnswersHotBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView ivHotIcon;

    @NonNull
    public final ShapeLinearLayout layoutHotLabel;

    /**
     * llHot is looked up below the root, so it is a separate container from the root even though
     * both have the same type.
     */
    @NonNull
    public final ShapeLinearLayout llHot;

    @NonNull
    public final TextView tvHotContent;

    @NonNull
    public final TextView tvHotTitle;

    private ItemAnswersHotBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivHotIcon,
                                  @NonNull ShapeLinearLayout layoutHotLabel, @NonNull ShapeLinearLayout llHot,
                                  @NonNull TextView tvHotContent, @NonNull TextView tvHotTitle) {
        this.rootView = rootView;
        this.ivHotIcon = ivHotIcon;
        this.layoutHotLabel = layoutHotLabel;
        this.llHot = llHot;
        this.tvHotContent = tvHotContent;
        this.tvHotTitle = tvHotTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnswersHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnswersHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToParent is never passed to the inflater; parent only supplies LayoutParams, and
        // the root is added on the next line, which throws if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.item_answers_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnswersHotBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order iv_hot_icon, layout_hot_label, ll_hot, tv_hot_content,
        // tv_hot_title, and the first missing one ends the block, so only that id is reported even
        // if later ones are also missing.
        missingId: {
            id = R.id.iv_hot_icon;
            ImageView ivHotIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHotIcon == null) {
                break missingId;
            }

            id = R.id.layout_hot_label;
            ShapeLinearLayout layoutHotLabel = ViewBindings.findChildViewById(rootView, id);
            if (layoutHotLabel == null) {
                break missingId;
            }

            id = R.id.ll_hot;
            ShapeLinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
            if (llHot == null) {
                break missingId;
            }

            id = R.id.tv_hot_content;
            TextView tvHotContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHotContent == null) {
                break missingId;
            }

            id = R.id.tv_hot_title;
            TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHotTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast requires the layout's top
            // element to be a ShapeLinearLayout, otherwise a ClassCastException is thrown here.
            return new ItemAnswersHotBinding((ShapeLinearLayout) rootView, ivHotIcon, layoutHotLabel, llHot,
                    tvHotContent, tvHotTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_compose_edit layout, a ShapeLinearLayout containing an input title and an
 * editable content field. The inflate overloads produce the views and delegate to bind, which
 * finds et_input_content and then tv_input_title and stops at the first missing one with a
 * NullPointerException naming it. The fields only hold references; no listeners or text are set
 * here.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemComposeEditBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * Typed as EditText so callers can read and set the entered text directly, without casting.
     */
    @NonNull
    public final EditText etInputContent;

    @NonNull
    public final TextView tvInputTitle;

    private ItemComposeEditBinding(@NonNull ShapeLinearLayout rootView, @NonNull EditText etInputContent,
                                   @NonNull TextView tvInputTitle) {
        this.rootView = rootView;
        this.etInputContent = etInputContent;
        this.tvInputTitle = tvInputTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComposeEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComposeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent, if any, only gives the root its LayoutParams; a null parent with
        // attachToParent false is allowed and yields an unattached root.
        View root = inflater.inflate(R.layout.item_compose_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComposeEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order matters only for reporting: if both views are missing, the message names
        // et_input_content because it is checked first.
        missingId: {
            id = R.id.et_input_content;
            EditText etInputContent = ViewBindings.findChildViewById(rootView, id);
            if (etInputContent == null) {
                break missingId;
            }

            id = R.id.tv_input_title;
            TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInputTitle == null) {
                break missingId;
            }

            return new ItemComposeEditBinding((ShapeLinearLayout) rootView, etInputContent, tvInputTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_compose_selector layout, a ShapeLinearLayout with a title text and a nested
 * RecyclerView. The inflate methods create the views, and bind finds both children by id before
 * building the holder, throwing when either is missing. Nothing here sets an adapter or layout
 * manager on the list; the caller has to do that.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemComposeSelectorBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * Found below the root, so it is a list nested inside the item rather than the item's own
     * container.
     */
    @NonNull
    public final RecyclerView rvSelector;

    @NonNull
    public final TextView tvSelectorTitle;

    private ItemComposeSelectorBinding(@NonNull ShapeLinearLayout rootView, @NonNull RecyclerView rvSelector,
                                       @NonNull TextView tvSelectorTitle) {
        this.rootView = rootView;
        this.rvSelector = rvSelector;
        this.tvSelectorTitle = tvSelectorTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComposeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComposeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The attach flag is always false at inflation time so that the returned view is the
        // ShapeLinearLayout root; if attachToParent is true it is added to parent right after, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.item_compose_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComposeSelectorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // rv_selector is checked before tv_selector_title, so when both are absent only
        // rv_selector appears in the message.
        missingId: {
            id = R.id.rv_selector;
            RecyclerView rvSelector = ViewBindings.findChildViewById(rootView, id);
            if (rvSelector == null) {
                break missingId;
            }

            id = R.id.tv_selector_title;
            TextView tvSelectorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectorTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is the com.hjq.shape.layout
            // ShapeLinearLayout imported here, and throws ClassCastException otherwise.
            return new ItemComposeSelectorBinding((ShapeLinearLayout) rootView, rvSelector, tvSelectorTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

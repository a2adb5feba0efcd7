/*
 * Holds the single text view of the item_child_selector layout, whose root is a FrameLayout.
 * inflate creates the views from the layout, and bind finds tv_selector_type below the root,
 * returning the holder or throwing a NullPointerException with that id's resource name when it is
 * absent.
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

public final class ItemChildSelectorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvSelectorType;

    private ItemChildSelectorBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSelectorType) {
        this.rootView = rootView;
        this.tvSelectorType = tvSelectorType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating with the attach flag set to false makes the return value the FrameLayout root
        // rather than the parent, which bind needs in order to cast it.
        View root = inflater.inflate(R.layout.item_child_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildSelectorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With one lookup, the only id the failure path can ever report is tv_selector_type.
        missingId: {
            id = R.id.tv_selector_type;
            TextView tvSelectorType = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectorType == null) {
                break missingId;
            }

            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and the root must be a FrameLayout for this cast to succeed.
            return new ItemChildSelectorBinding((FrameLayout) rootView, tvSelectorType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

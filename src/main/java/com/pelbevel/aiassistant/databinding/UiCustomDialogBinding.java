/*
 * Binds the ui_custom_dialog layout, which has a RelativeLayout root and a single required
 * LinearLayout container. bind either returns both views or throws, naming the missing container
 * id.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;

public final class UiCustomDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout llUiContainer;

    private UiCustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llUiContainer) {
        this.rootView = rootView;
        this.llUiContainer = llUiContainer;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UiCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiCustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent only when attachToParent is true, in
        // which case parent must not be null.
        View root = inflater.inflate(R.layout.ui_custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiCustomDialogBinding bind(@NonNull View rootView) {
        // Only ll_ui_container is searched for. The root itself is cast to RelativeLayout, so a
        // layout whose root has another type fails with ClassCastException.
        LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, R.id.ll_ui_container);
        if (llUiContainer != null) {
            return new UiCustomDialogBinding((RelativeLayout) rootView, llUiContainer);
        }
        // A missing container ends binding with a NullPointerException carrying the resource name,
        // so a half-filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_ui_container)));
    }
}

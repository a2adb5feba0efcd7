/*
 * Binds the view_compose_footer layout, whose only referenced view is its FrameLayout root, so
 * bind just casts the root and wraps it.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbevel.aiassistant.R;

public final class ViewComposeFooterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ViewComposeFooterBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewComposeFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewComposeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent for layout params without attaching to it. addView runs only when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_compose_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComposeFooterBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView; a root that is not a
        // FrameLayout throws ClassCastException at the cast.
        if (rootView != null) {
            return new ViewComposeFooterBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}

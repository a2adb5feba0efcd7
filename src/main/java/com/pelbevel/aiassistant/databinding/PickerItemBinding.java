/*
 * Wraps the picker_item layout, whose root view is itself an AppCompatTextView, so the binding
 * holds one view under two names and does no child lookup.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelbevel.aiassistant.R;

public final class PickerItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;
    @NonNull
    public final AppCompatTextView tvPickerName;

    private PickerItemBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvPickerName) {
        this.rootView = rootView;
        this.tvPickerName = tvPickerName;
    }

    @NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout params. Attaching happens through addView when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerItemBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // The root is cast directly rather than searched for. A root of another type throws
            // ClassCastException, and a null root reaches the NullPointerException below.
            AppCompatTextView tvPickerName = (AppCompatTextView) rootView;
            return new PickerItemBinding(tvPickerName, tvPickerName);
        }
        throw new NullPointerException("rootView");
    }
}

/*
 * Holds typed references to the four views of the common_toolbar layout: ivBack, tvRight, tvTitle
 * and vStatusBar. Its static methods either inflate that layout or attach to a view that is
 * already inflated. Every overload ends in the AndroidX data binding base class, which picks the
 * concrete subclass registered for R.layout.common_toolbar and hands the found views to the
 * protected constructor.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbevel.aiassistant.R;

public abstract class CommonToolbarBinding extends ViewDataBinding {

    public final AppCompatImageView ivBack;

    public final AppCompatTextView tvRight;

    public final AppCompatTextView tvTitle;

    public final View vStatusBar;

    /**
     * Only a subclass calls this. The base constructor keeps the binding component and root, and
     * the local field count says how many observable fields it must track.
     */
    protected CommonToolbarBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final AppCompatImageView ivBack,
            final AppCompatTextView tvRight, final AppCompatTextView tvTitle, final View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }

    @NonNull
    public static CommonToolbarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Passes the process-wide default binding component, which stays null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonToolbarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is left detached.
        return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static CommonToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonToolbarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // With no parent, the layout parameters declared on the layout's root element are not
        // applied.
        return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, null, false, component);
    }

    @NonNull
    public static CommonToolbarBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonToolbarBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The view must be the root of an inflated common_toolbar layout, because the base class
        // finds the binding class by that layout id.
        return (CommonToolbarBinding)bind(component, view, R.layout.common_toolbar);
    }
}

/*
 * Holds typed references to the four views of the common_white_toolbar layout: ivBack, tvRight,
 * tvTitle and vStatusBar. Its static methods either inflate that layout or bind a view that is
 * already inflated. All overloads end in the AndroidX data binding base class, which builds the
 * concrete subclass registered for R.layout.common_white_toolbar. Because the field set matches
 * the common_toolbar binding but the type does not, the two cannot stand in for each other.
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

public abstract class CommonWhiteToolbarBinding extends ViewDataBinding {

    public final AppCompatImageView ivBack;

    public final AppCompatTextView tvRight;

    public final AppCompatTextView tvTitle;

    public final View vStatusBar;

    /**
     * Only a subclass calls this, in the parameter order shown. The local field count tells the
     * base class how many observable fields it must track.
     */
    protected CommonWhiteToolbarBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final AppCompatImageView ivBack,
            final AppCompatTextView tvRight, final AppCompatTextView tvTitle, final View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }

    @NonNull
    public static CommonWhiteToolbarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Passes the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonWhiteToolbarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // When attachToRoot is true, the result's root is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<CommonWhiteToolbarBinding>inflateInternal(inflater, R.layout.common_white_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static CommonWhiteToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonWhiteToolbarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Inflates with no parent, so the layout parameters on the root element are dropped.
        return ViewDataBinding.<CommonWhiteToolbarBinding>inflateInternal(inflater, R.layout.common_white_toolbar, null, false, component);
    }

    @NonNull
    public static CommonWhiteToolbarBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonWhiteToolbarBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast holds only when the view came from common_white_toolbar, because the base class
        // chooses the binding by that layout id.
        return (CommonWhiteToolbarBinding)bind(component, view, R.layout.common_white_toolbar);
    }
}

/*
 * Holds typed references to the six views of the dialog_avatar layout: two ShapeFrameLayouts,
 * three AppCompatImageViews and an AppCompatTextView. Its static inflate and bind methods hand off
 * to the AndroidX data binding base class, which builds the concrete subclass for
 * R.layout.dialog_avatar. The DialogAvatarBindingImpl class shown here supplies the views in the
 * constructor's parameter order.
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

import com.allen.library.shape.ShapeFrameLayout;
import com.pelbevel.aiassistant.R;

public abstract class DialogAvatarBinding extends ViewDataBinding {

    public final ShapeFrameLayout flCamera;

    public final ShapeFrameLayout flPhoto;

    public final AppCompatImageView ivCamera;

    public final AppCompatImageView ivClose;

    public final AppCompatImageView ivPhoto;

    public final AppCompatTextView tvTitle;

    /**
     * Parameters follow the order of the fields, not the order in the layout. The Impl class
     * passes slots 3, 5, 4, 1, 6 and 2 of its view array in that sequence.
     */
    protected DialogAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeFrameLayout flCamera, ShapeFrameLayout flPhoto, AppCompatImageView ivCamera,
            AppCompatImageView ivClose, AppCompatImageView ivPhoto, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCamera = flCamera;
        this.flPhoto = flPhoto;
        this.ivCamera = ivCamera;
        this.ivClose = ivClose;
        this.ivPhoto = ivPhoto;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<DialogAvatarBinding>inflateInternal(inflater, R.layout.dialog_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout parameters on the root element are not applied.
        return ViewDataBinding.<DialogAvatarBinding>inflateInternal(inflater, R.layout.dialog_avatar, null, false, component);
    }

    @NonNull
    public static DialogAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_avatar layout for the returned binding to match
        // this type.
        return (DialogAvatarBinding)bind(component, view, R.layout.dialog_avatar);
    }
}

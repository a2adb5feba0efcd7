/*
 * Declares the abstract data-binding type for the dialog_logout_account layout and exposes its
 * close icon and two buttons as final fields. Every inflate and bind overload passes this layout's
 * id to the data-binding library. The overloads without a component argument pass the default from
 * DataBindingUtil. The object returned is a subclass that the library builds from the inflated
 * views, and each cast assumes it has this type.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.pelbevel.aiassistant.R;

public abstract class DialogLogoutAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvToConfirm;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields that the
   * subclass tracks. The three views are stored exactly as given.
   */
  protected DialogLogoutAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ShapeTextView stvCancel, ShapeTextView stvToConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.stvCancel = stvCancel;
    this.stvToConfirm = stvToConfirm;
  }

  @NonNull
  public static DialogLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result in a single step, using the given
    // component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the root is not added to any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout_account, null, false, component);
  }

  @NonNull
  public static DialogLogoutAccountBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogLogoutAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping dialog_logout_account to a subclass of this type.
    return (DialogLogoutAccountBinding)bind(component, view, R.layout.dialog_logout_account);
  }
}

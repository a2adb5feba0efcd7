/*
 * Declares the abstract data-binding type for the dialog_not_login layout, exposing a close icon,
 * a cancel button and a to-login button. Every overload hands this layout's id to the data-binding
 * library: inflate creates and binds a new tree, and bind wraps a view that already exists. The
 * shorter overloads fill in the default component from DataBindingUtil. The cast on each result
 * assumes that the library builds a subclass of this type for the layout.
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

public abstract class DialogNotLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvToLogin;

  /**
   * The view arguments are stored as given, and _localFieldCount passes to ViewDataBinding as the
   * count of observed fields.
   */
  protected DialogNotLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ShapeTextView stvCancel, ShapeTextView stvToLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.stvCancel = stvCancel;
    this.stvToLogin = stvToLogin;
  }

  @NonNull
  public static DialogNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together in inflateInternal for dialog_not_login.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_not_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the root detached and without container layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_not_login, null, false, component);
  }

  @NonNull
  public static DialogNotLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogNotLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result depends on the library's mapping from dialog_not_login to a binding class. The
    // cast assumes that class extends this one.
    return (DialogNotLoginBinding)bind(component, view, R.layout.dialog_not_login);
  }
}

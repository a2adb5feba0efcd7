package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.pelbevel.aiassistant.R;

/**
 * Binding for dialog_del_confirm; fields are filled once by the generated implementation and never
 * change.
 */
public abstract class DialogDelConfirmBinding extends ViewDataBinding {
  /**
   * The close button.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The cancel button.
   */
  @NonNull
  public final ShapeTextView stvCancel;

  /**
   * The confirm button.
   */
  @NonNull
  public final ShapeTextView stvConfirm;

  /**
   * The confirm title.
   */
  @NonNull
  public final TextView tvConfirmTitle;

  /**
   * Instantiates a new dialog del confirm binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param ivClose the close button
   * @param stvCancel the cancel button
   * @param stvConfirm the confirm button
   * @param tvConfirmTitle the confirm title
   */
  protected DialogDelConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivClose, @NonNull ShapeTextView stvCancel,
      @NonNull ShapeTextView stvConfirm, @NonNull TextView tvConfirmTitle) {
    // The local field count is passed straight to the library, which sizes its field-observer
    // table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  /**
   * Inflate dialog del confirm binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the dialog del confirm binding
   */
  @NonNull
  public static DialogDelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dialog del confirm binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the dialog del confirm binding
   */
  @Deprecated
  @NonNull
  public static DialogDelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attach and parent handling are left to the library, which also picks the implementation for
    // this layout.
    return ViewDataBinding.<DialogDelConfirmBinding>inflateInternal(inflater, R.layout.dialog_del_confirm, root, attachToRoot, component);
  }

  /**
   * Inflate dialog del confirm binding.
   *
   * @param inflater the inflater
   * @return the dialog del confirm binding
   */
  @NonNull
  public static DialogDelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dialog del confirm binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the dialog del confirm binding
   */
  @Deprecated
  @NonNull
  public static DialogDelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root the caller must add to a window or
    // container.
    return ViewDataBinding.<DialogDelConfirmBinding>inflateInternal(inflater, R.layout.dialog_del_confirm, null, false, component);
  }

  /**
   * Bind dialog del confirm binding.
   *
   * @param view the view
   * @return the dialog del confirm binding
   */
  @NonNull
  public static DialogDelConfirmBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind dialog del confirm binding.
   *
   * @param view the view
   * @param component the component
   * @return the dialog del confirm binding
   */
  @Deprecated
  @NonNull
  public static DialogDelConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_del_confirm; a view from another
    // layout fails the lookup.
    return (DialogDelConfirmBinding)bind(component, view, R.layout.dialog_del_confirm);
  }
}

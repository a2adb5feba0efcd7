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

/**
 * Binding for dialog_count_down; fields are filled once by the generated implementation and never
 * change.
 */
public abstract class DialogCountDownBinding extends ViewDataBinding {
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
   * The recharge button.
   */
  @NonNull
  public final ShapeTextView stvToRecharge;

  /**
   * Instantiates a new dialog count down binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param ivClose the close button
   * @param stvCancel the cancel button
   * @param stvToRecharge the recharge button
   */
  protected DialogCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivClose, @NonNull ShapeTextView stvCancel,
      @NonNull ShapeTextView stvToRecharge) {
    // The local field count is passed straight to the library, which sizes its field-observer
    // table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.stvCancel = stvCancel;
    this.stvToRecharge = stvToRecharge;
  }

  /**
   * Inflate dialog count down binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the dialog count down binding
   */
  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dialog count down binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the dialog count down binding
   */
  @Deprecated
  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attach and parent handling are left to the library, which also picks the implementation for
    // this layout.
    return ViewDataBinding.<DialogCountDownBinding>inflateInternal(inflater, R.layout.dialog_count_down, root, attachToRoot, component);
  }

  /**
   * Inflate dialog count down binding.
   *
   * @param inflater the inflater
   * @return the dialog count down binding
   */
  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dialog count down binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the dialog count down binding
   */
  @Deprecated
  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root the caller must add to a window or
    // container.
    return ViewDataBinding.<DialogCountDownBinding>inflateInternal(inflater, R.layout.dialog_count_down, null, false, component);
  }

  /**
   * Bind dialog count down binding.
   *
   * @param view the view
   * @return the dialog count down binding
   */
  @NonNull
  public static DialogCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind dialog count down binding.
   *
   * @param view the view
   * @param component the component
   * @return the dialog count down binding
   */
  @Deprecated
  @NonNull
  public static DialogCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_count_down.
    return (DialogCountDownBinding)bind(component, view, R.layout.dialog_count_down);
  }
}

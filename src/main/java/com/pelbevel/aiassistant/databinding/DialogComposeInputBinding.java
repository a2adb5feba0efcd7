package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.pelbevel.aiassistant.R;

/**
 * Binding for dialog_compose_input; fields are filled once by the generated implementation and
 * never change.
 */
public abstract class DialogComposeInputBinding extends ViewDataBinding {
  /**
   * The compose input.
   */
  @NonNull
  public final EditText etCompose;

  /**
   * The close button.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The submit button.
   */
  @NonNull
  public final ShapeTextView stvComposeSubmit;

  /**
   * The compose type label.
   */
  @NonNull
  public final TextView tvComposeType;

  /**
   * The character count of the input.
   */
  @NonNull
  public final TextView tvTxtCount;

  /**
   * Instantiates a new dialog compose input binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param etCompose the compose input
   * @param ivClose the close button
   * @param stvComposeSubmit the submit button
   * @param tvComposeType the compose type label
   * @param tvTxtCount the character count of the input
   */
  protected DialogComposeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EditText etCompose, @NonNull ImageView ivClose,
      @NonNull ShapeTextView stvComposeSubmit, @NonNull TextView tvComposeType,
      @NonNull TextView tvTxtCount) {
    // The local field count is passed straight to the library, which sizes its field-observer
    // table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompose = etCompose;
    this.ivClose = ivClose;
    this.stvComposeSubmit = stvComposeSubmit;
    this.tvComposeType = tvComposeType;
    this.tvTxtCount = tvTxtCount;
  }

  /**
   * Inflate dialog compose input binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the dialog compose input binding
   */
  @NonNull
  public static DialogComposeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dialog compose input binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the dialog compose input binding
   */
  @Deprecated
  @NonNull
  public static DialogComposeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attach and parent handling are left to the library, which also picks the implementation for
    // this layout.
    return ViewDataBinding.<DialogComposeInputBinding>inflateInternal(inflater, R.layout.dialog_compose_input, root, attachToRoot, component);
  }

  /**
   * Inflate dialog compose input binding.
   *
   * @param inflater the inflater
   * @return the dialog compose input binding
   */
  @NonNull
  public static DialogComposeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dialog compose input binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the dialog compose input binding
   */
  @Deprecated
  @NonNull
  public static DialogComposeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root the caller must add to a window or
    // container.
    return ViewDataBinding.<DialogComposeInputBinding>inflateInternal(inflater, R.layout.dialog_compose_input, null, false, component);
  }

  /**
   * Bind dialog compose input binding.
   *
   * @param view the view
   * @return the dialog compose input binding
   */
  @NonNull
  public static DialogComposeInputBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind dialog compose input binding.
   *
   * @param view the view
   * @param component the component
   * @return the dialog compose input binding
   */
  @Deprecated
  @NonNull
  public static DialogComposeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_compose_input; a view from another
    // layout fails the lookup.
    return (DialogComposeInputBinding)bind(component, view, R.layout.dialog_compose_input);
  }
}

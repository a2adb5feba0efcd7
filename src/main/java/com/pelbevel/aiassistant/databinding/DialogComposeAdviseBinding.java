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
 * Binding for dialog_compose_advise; fields are filled once by the generated implementation and
 * never change.
 */
public abstract class DialogComposeAdviseBinding extends ViewDataBinding {
  /**
   * The advise content input.
   */
  @NonNull
  public final EditText etAdviseContent;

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
   * The character count of the advice input.
   */
  @NonNull
  public final TextView tvNameCount;

  /**
   * Instantiates a new dialog compose advise binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param etAdviseContent the advise content input
   * @param ivClose the close button
   * @param stvComposeSubmit the submit button
   * @param tvNameCount the character count of the advice input
   */
  protected DialogComposeAdviseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EditText etAdviseContent, @NonNull ImageView ivClose,
      @NonNull ShapeTextView stvComposeSubmit, @NonNull TextView tvNameCount) {
    // Passes the local field count through; the implementation uses zero because the layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdviseContent = etAdviseContent;
    this.ivClose = ivClose;
    this.stvComposeSubmit = stvComposeSubmit;
    this.tvNameCount = tvNameCount;
  }

  /**
   * Inflate dialog compose advise binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the dialog compose advise binding
   */
  @NonNull
  public static DialogComposeAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dialog compose advise binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the dialog compose advise binding
   */
  @Deprecated
  @NonNull
  public static DialogComposeAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attach and parent handling are left to the library, which also picks the implementation for
    // this layout.
    return ViewDataBinding.<DialogComposeAdviseBinding>inflateInternal(inflater, R.layout.dialog_compose_advise, root, attachToRoot, component);
  }

  /**
   * Inflate dialog compose advise binding.
   *
   * @param inflater the inflater
   * @return the dialog compose advise binding
   */
  @NonNull
  public static DialogComposeAdviseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dialog compose advise binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the dialog compose advise binding
   */
  @Deprecated
  @NonNull
  public static DialogComposeAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root the caller must add to a window or
    // container.
    return ViewDataBinding.<DialogComposeAdviseBinding>inflateInternal(inflater, R.layout.dialog_compose_advise, null, false, component);
  }

  /**
   * Bind dialog compose advise binding.
   *
   * @param view the view
   * @return the dialog compose advise binding
   */
  @NonNull
  public static DialogComposeAdviseBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind dialog compose advise binding.
   *
   * @param view the view
   * @param component the component
   * @return the dialog compose advise binding
   */
  @Deprecated
  @NonNull
  public static DialogComposeAdviseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_compose_advise; another layout makes
    // the lookup fail.
    return (DialogComposeAdviseBinding)bind(component, view, R.layout.dialog_compose_advise);
  }
}

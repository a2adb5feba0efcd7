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
 * Binding for dialog_contact_kf; fields are filled once by the generated implementation and never
 * change.
 */
public abstract class DialogContactKfBinding extends ViewDataBinding {
  /**
   * The close button.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The copy QQ button.
   */
  @NonNull
  public final ShapeTextView stvCopyQq;

  /**
   * The QQ number label.
   */
  @NonNull
  public final TextView tvQqNumber;

  /**
   * Instantiates a new dialog contact kf binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param ivClose the close button
   * @param stvCopyQq the copy QQ button
   * @param tvQqNumber the QQ number label
   */
  protected DialogContactKfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivClose, @NonNull ShapeTextView stvCopyQq, @NonNull TextView tvQqNumber) {
    // The local field count is passed straight to the library, which sizes its field-observer
    // table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.stvCopyQq = stvCopyQq;
    this.tvQqNumber = tvQqNumber;
  }

  /**
   * Inflate dialog contact kf binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the dialog contact kf binding
   */
  @NonNull
  public static DialogContactKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dialog contact kf binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the dialog contact kf binding
   */
  @Deprecated
  @NonNull
  public static DialogContactKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attach and parent handling are left to the library, which also picks the implementation for
    // this layout.
    return ViewDataBinding.<DialogContactKfBinding>inflateInternal(inflater, R.layout.dialog_contact_kf, root, attachToRoot, component);
  }

  /**
   * Inflate dialog contact kf binding.
   *
   * @param inflater the inflater
   * @return the dialog contact kf binding
   */
  @NonNull
  public static DialogContactKfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate dialog contact kf binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the dialog contact kf binding
   */
  @Deprecated
  @NonNull
  public static DialogContactKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root the caller must add to a window or
    // container.
    return ViewDataBinding.<DialogContactKfBinding>inflateInternal(inflater, R.layout.dialog_contact_kf, null, false, component);
  }

  /**
   * Bind dialog contact kf binding.
   *
   * @param view the view
   * @return the dialog contact kf binding
   */
  @NonNull
  public static DialogContactKfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind dialog contact kf binding.
   *
   * @param view the view
   * @param component the component
   * @return the dialog contact kf binding
   */
  @Deprecated
  @NonNull
  public static DialogContactKfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_contact_kf.
    return (DialogContactKfBinding)bind(component, view, R.layout.dialog_contact_kf);
  }
}

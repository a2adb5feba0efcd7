/*
 * Declares the abstract data-binding type for the dialog_violation_warn layout, exposing a close
 * icon, a button and a hint text view. inflate creates and binds a new tree for that layout, and
 * bind wraps views that already exist. Both go through the data-binding library, with the default
 * component from DataBindingUtil filled in where the caller gives none. The returned object is the
 * library's subclass for the layout, cast to this type.
 */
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

public abstract class DialogViolationWarnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView stvToKnow;

  @NonNull
  public final TextView tvViolationHint;

  /**
   * The views are stored as given. _localFieldCount tells ViewDataBinding how many observed fields
   * the subclass tracks.
   */
  protected DialogViolationWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ShapeTextView stvToKnow, TextView tvViolationHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.stvToKnow = stvToKnow;
    this.tvViolationHint = tvViolationHint;
  }

  @NonNull
  public static DialogViolationWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogViolationWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_violation_warn and binds it in one step.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_violation_warn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViolationWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogViolationWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_violation_warn, null, false, component);
  }

  @NonNull
  public static DialogViolationWarnBinding bind(@NonNull View view) {
    // Binds an already inflated view, with the default component supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogViolationWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library's class for dialog_violation_warn to extend this type, so
    // binding a view from another layout cannot produce this binding.
    return (DialogViolationWarnBinding)bind(component, view, R.layout.dialog_violation_warn);
  }
}

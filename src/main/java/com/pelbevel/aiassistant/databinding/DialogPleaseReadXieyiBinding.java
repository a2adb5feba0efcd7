/*
 * Declares the abstract data-binding type for the dialog_please_read_xieyi layout. It holds two
 * text views for agree and disagree, a title, a content view, and the two plain views view5 and
 * view7. Every inflate and bind overload passes this layout's id to the data-binding library, and
 * the shorter forms substitute the default component from DataBindingUtil. The object built is a
 * concrete subclass, which the casts expect to extend this type.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbevel.aiassistant.R;

public abstract class DialogPleaseReadXieyiBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once, in the constructor, from the views that the subclass
   * maps.
   */
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  /**
   * The subclass supplies the views in this parameter order, which differs from the order of the
   * view ids in the layout's mapping table.
   */
  protected DialogPleaseReadXieyiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAgree, AppCompatTextView tvContent, TextView tvDisagree,
      AppCompatTextView tvTitle, View view5, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
    this.view5 = view5;
    this.view7 = view7;
  }

  @NonNull
  public static DialogPleaseReadXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogPleaseReadXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_please_read_xieyi and binds it in a single call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_please_read_xieyi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPleaseReadXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogPleaseReadXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the root stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_please_read_xieyi, null, false, component);
  }

  @NonNull
  public static DialogPleaseReadXieyiBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogPleaseReadXieyiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's class for dialog_please_read_xieyi extends this type.
    return (DialogPleaseReadXieyiBinding)bind(component, view, R.layout.dialog_please_read_xieyi);
  }
}

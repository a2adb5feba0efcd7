/*
 * Abstract data-binding base for activity_password_login. Its public final fields hold the
 * layout's views and the included white toolbar binding, and they are set once by the protected
 * constructor that a generated subclass calls. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.pelbevel.aiassistant.R;

public abstract class ActivityPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btLogin;

  @NonNull
  public final AppCompatEditText etMobileCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivShowPwd;

  /**
   * Typed as a binding rather than a view, so the included toolbar's own views are reached through
   * its fields.
   */
  @NonNull
  public final CommonWhiteToolbarBinding llToolbar;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvOtherLoginWay;

  protected ActivityPasswordLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btLogin, AppCompatEditText etMobileCode,
      AppCompatEditText etPhone, AppCompatImageView ivShowPwd,
      CommonWhiteToolbarBinding llToolbar, AppCompatTextView tvAgreement,
      AppCompatTextView tvForgetPassword, TextView tvGetCode, AppCompatTextView tvOtherLoginWay) {
    // _localFieldCount sizes the base class's table of observed fields; a subclass passes the
    // number it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etMobileCode = etMobileCode;
    this.etPhone = etPhone;
    this.ivShowPwd = ivShowPwd;
    this.llToolbar = llToolbar;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvOtherLoginWay = tvOtherLoginWay;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToParent true, the
    // view is added to parent.
    return ViewDataBinding.<ActivityPasswordLoginBinding>inflateInternal(inflater, R.layout.activity_password_login, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is left detached.
    return ViewDataBinding.<ActivityPasswordLoginBinding>inflateInternal(inflater, R.layout.activity_password_login, null, false, component);
  }

  public static ActivityPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for this layout id and binds the view to it. The cast
    // assumes the view was inflated from activity_password_login.
    return (ActivityPasswordLoginBinding)bind(component, view, R.layout.activity_password_login);
  }
}

/*
 * Declares the login screen's data binding type: typed fields for the two login buttons, the
 * bottom row, the title bar, the agreement text and the included toolbar. The subclass does the
 * actual binding. Every static inflate and bind method here forwards to ViewDataBinding with the
 * activity_login layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take one explicitly.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeLinearLayout;
import com.pelbevel.aiassistant.R;

/**
 * Data binding base for the login screen; the generated subclass fills these fields from the
 * layout.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass resolved, and final after that.
   */
  @NonNull
  public final ShapeButton btMobileLogin;

  @NonNull
  public final ShapeLinearLayout btWechatLogin;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The included toolbar is exposed as its own binding, not as a plain view.
   */
  @NonNull
  public final CommonToolbarBinding llToolbar;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final AppCompatTextView tvAgreement;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The six view
   * arguments are stored in the same order they are declared.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btMobileLogin, ShapeLinearLayout btWechatLogin, LinearLayout llBottom,
      CommonToolbarBinding llToolbar, LinearLayout titleBar, AppCompatTextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMobileLogin = btMobileLogin;
    this.btWechatLogin = btWechatLogin;
    this.llBottom = llBottom;
    this.llToolbar = llToolbar;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
  }

  /**
   * Fills in the default component, so this is the same as the four-argument form with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_login into parent and attaches it when attachToParent is
   * true. The result is cast to this type through the generic argument.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent by way of the two-argument overload, using the default component.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form with a null parent and attaching disabled.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the explicit component instead of the default one.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind resolves the binding for activity_login on this view. The
    // result is cast because that method returns the general ViewDataBinding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

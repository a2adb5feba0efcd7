/*
 * Binds the app_version_containt layout, whose single TextView is the root itself, so getRoot()
 * and tvAppVersion are the same object. bind does no child lookup at all; it only casts the given
 * root.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbevel.aiassistant.R;

public final class AppVersionContaintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAppVersion;

  private AppVersionContaintBinding(@NonNull TextView rootView, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVersionContaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVersionContaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_version_containt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVersionContaintBinding bind(@NonNull View rootView) {
    // Besides the cast, this is the only failure: a null root throws NullPointerException with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView, for example when given another
    // layout's root.
    TextView tvAppVersion = (TextView) rootView;

    return new AppVersionContaintBinding((TextView) rootView, tvAppVersion);
  }
}

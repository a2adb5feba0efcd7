/*
 * Binds dialog_edit_user_info: a LinearLayout root with female and male LinearLayouts, a TextView
 * and an EditText. Both inflate overloads inflate detached, attach if asked, and delegate to bind.
 * bind finds the four children in a fixed order and throws NullPointerException naming the first
 * one not found.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;

public final class DialogEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFemale;

  @NonNull
  public final LinearLayout layoutMale;

  @NonNull
  public final TextView setConstellationName;

  @NonNull
  public final EditText setNickName;

  /**
   * Private: only bind builds instances, once every child lookup has returned non-null.
   */
  private DialogEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFemale, @NonNull LinearLayout layoutMale,
      @NonNull TextView setConstellationName, @NonNull EditText setNickName) {
    this.rootView = rootView;
    this.layoutFemale = layoutFemale;
    this.layoutMale = layoutMale;
    this.setConstellationName = setConstellationName;
    this.setNickName = setNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditUserInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_female;
      // With four lookups, a layout missing only set_nick_name still runs the first three before
      // failing, and the message then names set_nick_name.
      LinearLayout layoutFemale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemale == null) {
        break missingId;
      }

      id = R.id.layout_male;
      LinearLayout layoutMale = ViewBindings.findChildViewById(rootView, id);
      if (layoutMale == null) {
        break missingId;
      }

      id = R.id.set_constellation_name;
      TextView setConstellationName = ViewBindings.findChildViewById(rootView, id);
      if (setConstellationName == null) {
        break missingId;
      }

      id = R.id.set_nick_name;
      EditText setNickName = ViewBindings.findChildViewById(rootView, id);
      if (setNickName == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new DialogEditUserInfoBinding((LinearLayout) rootView, layoutFemale, layoutMale,
          setConstellationName, setNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

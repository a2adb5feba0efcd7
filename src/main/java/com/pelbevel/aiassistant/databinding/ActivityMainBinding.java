/*
 * Binds the main screen layout without data binding. inflate loads activity_main and hands its
 * root to bind, which finds the bottom tab strip, its container and the ViewPager2 by id and
 * throws if any is absent. The root is cast to LinearLayoutCompat, so the layout's root element
 * must be that type.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PageNavigationView bottomTab;

  @NonNull
  public final ShapeRelativeLayout layoutBottom;

  @NonNull
  public final ViewPager2 vpMainTab;

  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PageNavigationView bottomTab, @NonNull ShapeRelativeLayout layoutBottom,
      @NonNull ViewPager2 vpMainTab) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.layoutBottom = layoutBottom;
    this.vpMainTab = vpMainTab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the layout's own root, then adds it by hand. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, so only the first
    // missing view is reported and later ones are not checked.
    missingId: {
      id = R.id.bottom_tab;
      PageNavigationView bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ShapeRelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.vp_main_tab;
      ViewPager2 vpMainTab = ViewBindings.findChildViewById(rootView, id);
      if (vpMainTab == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayoutCompat) rootView, bottomTab, layoutBottom,
          vpMainTab);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

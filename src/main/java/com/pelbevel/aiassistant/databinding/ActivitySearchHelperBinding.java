package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds typed references to the eight views of the activity_search_helper layout, whose root is a
 * LinearLayoutCompat. Instances are created only by the static bind, which resolves each view by
 * id in a fixed order and hands them to the private constructor. The inflate overloads inflate the
 * layout unattached, add it to the parent when asked, and then delegate to bind. If any view is
 * absent, bind throws a NullPointerException naming its resource.
 */
public final class ActivitySearchHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout llAdLayout;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RecyclerView rvHotList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ShapeLinearLayout viewHotSearch;

  /**
   * Private so that instances come only from bind, which passes only non-null views.
   */
  private ActivitySearchHelperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout llAdLayout,
      @NonNull LinearLayoutCompat llTop, @NonNull RecyclerView rvHotList,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCancel, @NonNull ShapeLinearLayout viewHotSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llAdLayout = llAdLayout;
    this.llTop = llTop;
    this.rvHotList = rvHotList;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.tvCancel = tvCancel;
    this.viewHotSearch = viewHotSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached on the next line, and only
    // when requested.
    View root = inflater.inflate(R.layout.activity_search_helper, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHelperBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its id, so a break leaves id set to the view that was not found. If
    // et_search is absent, for example, id ends as R.id.et_search and none of the other seven
    // views are looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_ad_layout;
      FrameLayout llAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAdLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_hot_list;
      RecyclerView rvHotList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_hot_search;
      ShapeLinearLayout viewHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewHotSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat.
      return new ActivitySearchHelperBinding((LinearLayoutCompat) rootView, etSearch, llAdLayout,
          llTop, rvHotList, rvList, smartRefresh, tvCancel, viewHotSearch);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

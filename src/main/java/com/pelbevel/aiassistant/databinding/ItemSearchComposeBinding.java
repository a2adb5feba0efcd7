/*
 * Binds the item_search_compose layout, a LinearLayoutCompat root with two text views found by
 * id_search_id and id_search_name. inflate builds the tree and passes it to bind. bind returns a
 * holder once both views are found and otherwise throws NullPointerException naming the missing
 * one.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;

public final class ItemSearchComposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView idSearchId;

  @NonNull
  public final TextView idSearchName;

  private ItemSearchComposeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView idSearchId, @NonNull TextView idSearchName) {
    this.rootView = rootView;
    this.idSearchId = idSearchId;
    this.idSearchName = idSearchName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done by addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchComposeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id_search_id is checked first, so if both views are absent the message names id_search_id.
    missingId: {
      id = R.id.id_search_id;
      TextView idSearchId = ViewBindings.findChildViewById(rootView, id);
      if (idSearchId == null) {
        break missingId;
      }

      id = R.id.id_search_name;
      TextView idSearchName = ViewBindings.findChildViewById(rootView, id);
      if (idSearchName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; otherwise ClassCastException is thrown
      // after both lookups succeed.
      return new ItemSearchComposeBinding((LinearLayoutCompat) rootView, idSearchId, idSearchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_normal_bottom layout: a RelativeLayout root holding an icon, a RoundMessageView
 * and a title text. inflate creates the tree and calls bind, which checks the three children. The
 * holder exposes the root twice, once through getRoot and once as layoutBottomRoot.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

public final class ItemNormalBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout layoutBottomRoot;

  @NonNull
  public final RoundMessageView messages;

  @NonNull
  public final TextView title;

  private ItemNormalBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout layoutBottomRoot, @NonNull RoundMessageView messages,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutBottomRoot = layoutBottomRoot;
    this.messages = messages;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_normal_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is the view this field names, so id keeps
      // R.id.icon. A root that is not a RelativeLayout fails with ClassCastException at this cast,
      // before messages and title are searched.
      RelativeLayout layoutBottomRoot = (RelativeLayout) rootView;

      id = R.id.messages;
      RoundMessageView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemNormalBottomBinding((RelativeLayout) rootView, icon, layoutBottomRoot,
          messages, title);
    }
    // Only the icon, messages or title id can reach here; the root field has no id check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the role-edit layout, whose root is a LinearLayoutCompat.
 * Instances are built only by the static bind, which looks up twelve descendant views by id and
 * passes them to the private constructor. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and then call bind. If any required view is
 * absent, bind throws a NullPointerException naming that view's resource.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityRoleEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etRoleConversation;

  @NonNull
  public final EditText etRoleName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout llAdLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeTextView stvStartChat;

  @NonNull
  public final TextView tvConversationCount;

  @NonNull
  public final TextView tvDefInput;

  /**
   * Declared as an ImageView, so callers get an image view here, not a text view.
   */
  @NonNull
  public final ImageView tvDelRole;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind after every lookup has succeeded, so none of these final fields is ever
   * null.
   */
  private ActivityRoleEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etRoleConversation, @NonNull EditText etRoleName,
      @NonNull AppCompatImageView ivBack, @NonNull FrameLayout llAdLayout,
      @NonNull RelativeLayout rlTitle, @NonNull ShapeTextView stvStartChat,
      @NonNull TextView tvConversationCount, @NonNull TextView tvDefInput,
      @NonNull ImageView tvDelRole, @NonNull TextView tvInputTitle, @NonNull TextView tvNameCount,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etRoleConversation = etRoleConversation;
    this.etRoleName = etRoleName;
    this.ivBack = ivBack;
    this.llAdLayout = llAdLayout;
    this.rlTitle = rlTitle;
    this.stvStartChat = stvStartChat;
    this.tvConversationCount = tvConversationCount;
    this.tvDefInput = tvDefInput;
    this.tvDelRole = tvDelRole;
    this.tvInputTitle = tvInputTitle;
    this.tvNameCount = tvNameCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself below; passing the parent
    // still lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.activity_role_edit, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleEditBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block id still holds the
    // lookup that failed. For example, if et_role_name is absent, the block exits with id equal to
    // R.id.et_role_name and the later lookups are skipped.
    missingId: {
      id = R.id.et_role_conversation;
      // Searches the descendants of rootView for the id and returns null if none matches.
      EditText etRoleConversation = ViewBindings.findChildViewById(rootView, id);
      if (etRoleConversation == null) {
        break missingId;
      }

      id = R.id.et_role_name;
      EditText etRoleName = ViewBindings.findChildViewById(rootView, id);
      if (etRoleName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_ad_layout;
      FrameLayout llAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAdLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.stv_start_chat;
      ShapeTextView stvStartChat = ViewBindings.findChildViewById(rootView, id);
      if (stvStartChat == null) {
        break missingId;
      }

      id = R.id.tv_conversation_count;
      TextView tvConversationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationCount == null) {
        break missingId;
      }

      id = R.id.tv_def_input;
      TextView tvDefInput = ViewBindings.findChildViewById(rootView, id);
      if (tvDefInput == null) {
        break missingId;
      }

      id = R.id.tv_del_role;
      ImageView tvDelRole = ViewBindings.findChildViewById(rootView, id);
      if (tvDelRole == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root type
      // fails here with a ClassCastException.
      return new ActivityRoleEditBinding((LinearLayoutCompat) rootView, etRoleConversation,
          etRoleName, ivBack, llAdLayout, rlTitle, stvStartChat, tvConversationCount, tvDefInput,
          tvDelRole, tvInputTitle, tvNameCount, tvTitle);
    }
    // Reached only through a break, so id is the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

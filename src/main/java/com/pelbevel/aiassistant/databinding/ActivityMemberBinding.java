/*
 * Binds the activity_member layout. inflate loads it detached and passes the root to bind, which
 * looks up twenty-two views by id in field order and either builds the binding through the private
 * constructor or throws for the first missing view. Once bind returns, every field holds a view
 * from that layout, so callers need no null checks; the root itself is held privately and exposed
 * through getRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.pelbevel.aiassistant.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayoutCompat, so callers can use that class's
   * methods without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final LinearLayoutCompat layoutPayWay;

  @NonNull
  public final RoundedImageView rivAd;

  @NonNull
  public final RoundedImageView rivAssistant;

  @NonNull
  public final RoundedImageView rivMessage;

  @NonNull
  public final RoundedImageView rivProduce;

  @NonNull
  public final RoundedImageView rivUserAvatar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final ShapeTextView stvPay;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAssistant;

  @NonNull
  public final TextView tvMemberTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvStartPay;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUserNice;

  @NonNull
  public final TextView tvVipHint;

  @NonNull
  public final TextView tvVipPrive;

  /**
   * Private: instances come only from bind, which guarantees each argument was found. The
   * parameter order must match the call at the end of bind.
   */
  private ActivityMemberBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivAliPay,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivWechatPay,
      @NonNull LinearLayoutCompat layoutPayWay, @NonNull RoundedImageView rivAd,
      @NonNull RoundedImageView rivAssistant, @NonNull RoundedImageView rivMessage,
      @NonNull RoundedImageView rivProduce, @NonNull RoundedImageView rivUserAvatar,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvMember,
      @NonNull ShapeTextView stvPay, @NonNull TextView tvAd, @NonNull TextView tvAssistant,
      @NonNull TextView tvMemberTime, @NonNull TextView tvMessage, @NonNull TextView tvProduce,
      @NonNull TextView tvStartPay, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvUserNice, @NonNull TextView tvVipHint, @NonNull TextView tvVipPrive) {
    this.rootView = rootView;
    this.ivAliPay = ivAliPay;
    this.ivBack = ivBack;
    this.ivWechatPay = ivWechatPay;
    this.layoutPayWay = layoutPayWay;
    this.rivAd = rivAd;
    this.rivAssistant = rivAssistant;
    this.rivMessage = rivMessage;
    this.rivProduce = rivProduce;
    this.rivUserAvatar = rivUserAvatar;
    this.rlTitle = rlTitle;
    this.rvMember = rvMember;
    this.stvPay = stvPay;
    this.tvAd = tvAd;
    this.tvAssistant = tvAssistant;
    this.tvMemberTime = tvMemberTime;
    this.tvMessage = tvMessage;
    this.tvProduce = tvProduce;
    this.tvStartPay = tvStartPay;
    this.tvTitle = tvTitle;
    this.tvUserNice = tvUserNice;
    this.tvVipHint = tvVipHint;
    this.tvVipPrive = tvVipPrive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches here, so bind receives the inflated
    // root rather than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id naming it, while full success returns from
    // inside. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.iv_ali_pay;
      // findChildViewById searches below rootView, and the result is cast to the declared type on
      // assignment. A view of another class under this id throws ClassCastException instead of
      // breaking out.
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      ImageView ivWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.layout_pay_way;
      LinearLayoutCompat layoutPayWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWay == null) {
        break missingId;
      }

      // The four RoundedImageView lookups use the makeramen class; each needs its own id even
      // though they share a type.
      id = R.id.riv_ad;
      RoundedImageView rivAd = ViewBindings.findChildViewById(rootView, id);
      if (rivAd == null) {
        break missingId;
      }

      id = R.id.riv_assistant;
      RoundedImageView rivAssistant = ViewBindings.findChildViewById(rootView, id);
      if (rivAssistant == null) {
        break missingId;
      }

      id = R.id.riv_message;
      RoundedImageView rivMessage = ViewBindings.findChildViewById(rootView, id);
      if (rivMessage == null) {
        break missingId;
      }

      id = R.id.riv_produce;
      RoundedImageView rivProduce = ViewBindings.findChildViewById(rootView, id);
      if (rivProduce == null) {
        break missingId;
      }

      id = R.id.riv_user_avatar;
      RoundedImageView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      // This ShapeTextView comes from com.allen.library.shape; a view with the same simple name
      // from another library would fail the cast.
      id = R.id.stv_pay;
      ShapeTextView stvPay = ViewBindings.findChildViewById(rootView, id);
      if (stvPay == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_assistant;
      TextView tvAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistant == null) {
        break missingId;
      }

      id = R.id.tv_member_time;
      TextView tvMemberTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tv_start_pay;
      TextView tvStartPay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPay == null) {
        break missingId;
      }

      // tvTitle must be an AppCompatTextView in the layout, unlike the plain TextView fields
      // around it.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_nice;
      TextView tvUserNice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNice == null) {
        break missingId;
      }

      id = R.id.tv_vip_hint;
      TextView tvVipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHint == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-two views were found.
      id = R.id.tv_vip_prive;
      TextView tvVipPrive = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrive == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, so a swap would
      // still compile and bind the wrong view to a field.
      return new ActivityMemberBinding((LinearLayoutCompat) rootView, ivAliPay, ivBack, ivWechatPay,
          layoutPayWay, rivAd, rivAssistant, rivMessage, rivProduce, rivUserAvatar, rlTitle,
          rvMember, stvPay, tvAd, tvAssistant, tvMemberTime, tvMessage, tvProduce, tvStartPay,
          tvTitle, tvUserNice, tvVipHint, tvVipPrive);
    }
    // Reached only after a break. id holds the first missing view's id, which getResourceName
    // turns into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_answers_voice layout through view binding. The root is a
 * LinearLayoutCompat holding eight children, among them a BubbleLayout, an EditText, two
 * ImageViews, two TextViews, a ShapeLinearLayout and the custom VoiceWaveView. Inflation always
 * goes through bind, which finds each child once and throws on the first one missing. A binding
 * that was built successfully therefore has every field non-null, and callers work only through
 * these fields and getRoot.
 */
package com.pelbevel.aiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevel.aiassistant.R;
import com.pelbevel.aiassistant.ui.widget.VoiceWaveView;
import com.daasuu.bl.BubbleLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogAnswersVoiceBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which returns it typed as
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BubbleLayout bl;

  @NonNull
  public final EditText etVoiceContent;

  @NonNull
  public final ImageView ivVoiceClose;

  @NonNull
  public final ImageView ivVoiceStart;

  @NonNull
  public final TextView tvVoiceExp;

  @NonNull
  public final TextView tvVoiceHint;

  @NonNull
  public final ShapeLinearLayout viewVoice;

  @NonNull
  public final VoiceWaveView voiceAnim;

  private DialogAnswersVoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BubbleLayout bl, @NonNull EditText etVoiceContent, @NonNull ImageView ivVoiceClose,
      @NonNull ImageView ivVoiceStart, @NonNull TextView tvVoiceExp, @NonNull TextView tvVoiceHint,
      @NonNull ShapeLinearLayout viewVoice, @NonNull VoiceWaveView voiceAnim) {
    this.rootView = rootView;
    this.bl = bl;
    this.etVoiceContent = etVoiceContent;
    this.ivVoiceClose = ivVoiceClose;
    this.ivVoiceStart = ivVoiceStart;
    this.tvVoiceExp = tvVoiceExp;
    this.tvVoiceHint = tvVoiceHint;
    this.viewVoice = viewVoice;
    this.voiceAnim = voiceAnim;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswersVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is detached and keeps no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswersVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned root is this layout's root and not
    // parent. The view is then added by hand when asked. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_answers_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswersVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before it searches. When any of the eight searches returns null, the
    // break skips the constructor and id still holds the id that failed.
    missingId: {
      id = R.id.bl;
      BubbleLayout bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.et_voice_content;
      EditText etVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (etVoiceContent == null) {
        break missingId;
      }

      id = R.id.iv_voice_close;
      ImageView ivVoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceClose == null) {
        break missingId;
      }

      id = R.id.iv_voice_start;
      ImageView ivVoiceStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceStart == null) {
        break missingId;
      }

      id = R.id.tv_voice_exp;
      TextView tvVoiceExp = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceExp == null) {
        break missingId;
      }

      id = R.id.tv_voice_hint;
      TextView tvVoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceHint == null) {
        break missingId;
      }

      id = R.id.view_voice;
      ShapeLinearLayout viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // This lookup only succeeds if the view with id voice_anim is a VoiceWaveView or a subclass
      // of it.
      id = R.id.voice_anim;
      VoiceWaveView voiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      // This runs only when all eight lookups succeeded. The cast assumes rootView is the layout's
      // LinearLayoutCompat root.
      return new DialogAnswersVoiceBinding((LinearLayoutCompat) rootView, bl, etVoiceContent,
          ivVoiceClose, ivVoiceStart, tvVoiceExp, tvVoiceHint, viewVoice, voiceAnim);
    }
    // getResourceName turns the failing id into its package:type/name form. For example, a missing
    // view_voice would be reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five required views of the asr_dialog layout, whose root must be a
 * LinearLayout. The two inflate overloads funnel into bind. bind looks the views up in a fixed
 * order and either hands all of them to the private constructor or throws naming the first one it
 * could not find. The instance itself only stores what bind found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prirara.mechanical.R;

public final class AsrDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final TextView tvMicrophoneHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LottieAnimationView vVoiceAnim;

  private AsrDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMicrophone, @NonNull TextView tvMicrophoneHint,
      @NonNull TextView tvTime, @NonNull LottieAnimationView vVoiceAnim) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMicrophone = ivMicrophone;
    this.tvMicrophoneHint = tvMicrophoneHint;
    this.tvTime = tvTime;
    this.vVoiceAnim = vVoiceAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only contributes layout params. The addView below
    // attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.asr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsrDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and leaves the block with break, skipping the constructor.
    // For example, if iv_close is found but iv_microphone is not, id becomes R.id.iv_microphone
    // and the lookups for the hint, time and animation views never run.
    missingId: {
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, R.id.iv_microphone);
      if (ivMicrophone == null) {
        id = R.id.iv_microphone;
        break missingId;
      }

      TextView tvMicrophoneHint = ViewBindings.findChildViewById(rootView, R.id.tv_microphone_hint);
      if (tvMicrophoneHint == null) {
        id = R.id.tv_microphone_hint;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      LottieAnimationView vVoiceAnim = ViewBindings.findChildViewById(rootView, R.id.v_voice_anim);
      if (vVoiceAnim == null) {
        id = R.id.v_voice_anim;
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new AsrDialogBinding((LinearLayout) rootView, ivClose, ivMicrophone, tvMicrophoneHint,
          tvTime, vVoiceAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

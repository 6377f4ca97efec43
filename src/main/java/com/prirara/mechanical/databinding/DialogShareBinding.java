/*
 * Binds the dialog_share layout: a LinearLayout root holding a cancel button and four TextView
 * share targets (qqFriend, qqSpace, wechatFriend, wechatMoments). inflate inflates the layout and
 * hands the root to bind. bind resolves the five children by ID in declaration order and throws on
 * the first one that is absent, so a returned binding always has every field set.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * The four share targets are all plain TextViews, so any click handling or styling is applied by
   * the code that uses this binding.
   */
  @NonNull
  public final TextView qqFriend;

  @NonNull
  public final TextView qqSpace;

  @NonNull
  public final TextView wechatFriend;

  @NonNull
  public final TextView wechatMoments;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView qqFriend, @NonNull TextView qqSpace, @NonNull TextView wechatFriend,
      @NonNull TextView wechatMoments) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.qqFriend = qqFriend;
    this.qqSpace = qqSpace;
    this.wechatFriend = wechatFriend;
    this.wechatMoments = wechatMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get its layout params. It is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Checks each required view in turn and reports the first one that is missing.
    int id;
    // Lookups run in the order cancel_btn, qq_friend, qq_space, wechat_friend, wechat_moments. If
    // the layout lacked both qq_space and wechat_moments, the break at qq_space fires first, so
    // only qq_space is named in the error.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.qq_friend;
      TextView qqFriend = ViewBindings.findChildViewById(rootView, id);
      if (qqFriend == null) {
        break missingId;
      }

      id = R.id.qq_space;
      TextView qqSpace = ViewBindings.findChildViewById(rootView, id);
      if (qqSpace == null) {
        break missingId;
      }

      id = R.id.wechat_friend;
      TextView wechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (wechatFriend == null) {
        break missingId;
      }

      id = R.id.wechat_moments;
      TextView wechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (wechatMoments == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Otherwise it throws
      // ClassCastException after every child was found.
      return new DialogShareBinding((LinearLayout) rootView, cancelBtn, qqFriend, qqSpace,
          wechatFriend, wechatMoments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

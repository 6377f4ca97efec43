/*
 * Collects fifteen child views of the findjob_detail_top_view layout under its LinearLayout root:
 * a WechatView, a DialButton, an ImageView and twelve TextViews. inflate builds the tree detached,
 * optionally adds it to a parent, then calls bind. bind resolves each id in the order the fields
 * are declared and constructs the binding only if all fifteen are present. Because the fields are
 * final and assigned once, a binding holds the views as they stood when bind ran.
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

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.WechatView;
import com.prirara.mechanical.widget.DialButton;

public final class FindjobDetailTopViewBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, the same view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WechatView addWechatView;

  @NonNull
  public final DialButton btnDial;

  /**
   * Declared as TextView, so bind accepts any TextView subclass, including Button, under
   * R.id.btn_publish_recruitment.
   */
  @NonNull
  public final TextView btnPublishRecruitment;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonState;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRealnameAuthTag;

  @NonNull
  public final TextView tvSafeNotice;

  @NonNull
  public final TextView tvWorktype;

  /**
   * Takes the fifteen views in the same order bind finds them; the arguments are positional and
   * twelve share the TextView type, so swapping two of them would compile yet bind the wrong
   * views.
   */
  private FindjobDetailTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull WechatView addWechatView, @NonNull DialButton btnDial,
      @NonNull TextView btnPublishRecruitment, @NonNull ImageView ivAvatar,
      @NonNull TextView tvContactLabel, @NonNull TextView tvDesc, @NonNull TextView tvIdentity,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationLabel,
      @NonNull TextView tvNickname, @NonNull TextView tvPersonState, @NonNull TextView tvProfile,
      @NonNull TextView tvRealnameAuthTag, @NonNull TextView tvSafeNotice,
      @NonNull TextView tvWorktype) {
    this.rootView = rootView;
    this.addWechatView = addWechatView;
    this.btnDial = btnDial;
    this.btnPublishRecruitment = btnPublishRecruitment;
    this.ivAvatar = ivAvatar;
    this.tvContactLabel = tvContactLabel;
    this.tvDesc = tvDesc;
    this.tvIdentity = tvIdentity;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
    this.tvNickname = tvNickname;
    this.tvPersonState = tvPersonState;
    this.tvProfile = tvProfile;
    this.tvRealnameAuthTag = tvRealnameAuthTag;
    this.tvSafeNotice = tvSafeNotice;
    this.tvWorktype = tvWorktype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so inflate returns the layout's own root
    // for bind instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.findjob_detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobDetailTopViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Ids mix camel case, such as btnDial and tvDesc, with snake case, such as tv_location_label,
    // so the field name alone does not show which form the layout uses.
    missingId: {
      id = R.id.addWechatView;
      // The result is cast to WechatView on assignment; a different view class under addWechatView
      // throws ClassCastException here rather than reaching the missing-view message.
      WechatView addWechatView = ViewBindings.findChildViewById(rootView, id);
      if (addWechatView == null) {
        break missingId;
      }

      id = R.id.btnDial;
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.btn_publish_recruitment;
      TextView btnPublishRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishRecruitment == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContactLabel;
      TextView tvContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLabel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_person_state;
      TextView tvPersonState = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonState == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_realname_auth_tag;
      TextView tvRealnameAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRealnameAuthTag == null) {
        break missingId;
      }

      id = R.id.tv_safe_notice;
      TextView tvSafeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeNotice == null) {
        break missingId;
      }

      // tv_worktype is the last check, so a binding is constructed only after all fifteen lookups
      // have returned non-null.
      id = R.id.tv_worktype;
      TextView tvWorktype = ViewBindings.findChildViewById(rootView, id);
      if (tvWorktype == null) {
        break missingId;
      }

      return new FindjobDetailTopViewBinding((LinearLayout) rootView, addWechatView, btnDial,
          btnPublishRecruitment, ivAvatar, tvContactLabel, tvDesc, tvIdentity, tvLocation,
          tvLocationLabel, tvNickname, tvPersonState, tvProfile, tvRealnameAuthTag, tvSafeNotice,
          tvWorktype);
    }
    // With several views absent only the first in check order is named: if both ivAvatar and
    // tvDesc are missing, id still holds R.id.ivAvatar when the break fires, and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds home_list_item_company_header, a FrameLayout whose children include a ConstraintLayout,
 * three ImageViews, an AnoLabelView and three TextViews, into a holder with one typed field per
 * child. It can be inflated on its own, but HomeListItemCompanyBinding reaches it by calling bind
 * on the view found under include_header. bind looks up the eight ids in a fixed order and either
 * returns a binding with every field set or throws on the first one that is absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.AnoLabelView;

import com.prirara.mechanical.R;

public final class HomeListItemCompanyHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * clCompanyHeader is found by id like the other children, not taken as the root; the root is the
   * FrameLayout kept in rootView.
   */
  @NonNull
  public final ConstraintLayout clCompanyHeader;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCompanyInto;

  @NonNull
  public final ImageView ivCompanyTag;

  @NonNull
  public final AnoLabelView labelView;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvIdentityVal;

  @NonNull
  public final TextView tvNickname;

  private HomeListItemCompanyHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCompanyHeader, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCompanyInto, @NonNull ImageView ivCompanyTag,
      @NonNull AnoLabelView labelView, @NonNull TextView tvDatetime,
      @NonNull TextView tvIdentityVal, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.clCompanyHeader = clCompanyHeader;
    this.ivAvatar = ivAvatar;
    this.ivCompanyInto = ivCompanyInto;
    this.ivCompanyTag = ivCompanyTag;
    this.labelView = labelView;
    this.tvDatetime = tvDatetime;
    this.tvIdentityVal = tvIdentityVal;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemCompanyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemCompanyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a parent only supplies layout params, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_list_item_company_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemCompanyHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, not rootView itself, so each id must belong
      // to a descendant of the FrameLayout.
      id = R.id.cl_company_header;
      ConstraintLayout clCompanyHeader = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyHeader == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_company_into;
      ImageView ivCompanyInto = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyInto == null) {
        break missingId;
      }

      id = R.id.iv_company_tag;
      ImageView ivCompanyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyTag == null) {
        break missingId;
      }

      // labelView comes fifth in the lookup order. The folding header variant has no such child
      // and checks tv_unread_count last instead.
      id = R.id.labelView;
      AnoLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvIdentityVal;
      TextView tvIdentityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityVal == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all eight lookups succeed, so a wrong root type
      // shows as ClassCastException, not as a missing-view error.
      return new HomeListItemCompanyHeaderBinding((FrameLayout) rootView, clCompanyHeader, ivAvatar,
          ivCompanyInto, ivCompanyTag, labelView, tvDatetime, tvIdentityVal, tvNickname);
    }
    // For example, if tvDatetime and tv_nickname are both absent, id still holds tvDatetime's
    // value when the block is left, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

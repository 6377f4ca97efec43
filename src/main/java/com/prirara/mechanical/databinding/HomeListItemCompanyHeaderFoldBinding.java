/*
 * Binds home_list_item_company_header_fold, a FrameLayout holding a ConstraintLayout, three
 * ImageViews and four TextViews, one of them an unread-count text. HomeListItemCompanyFoldBinding
 * calls bind on its included header view to build this object, and inflate gives the same result
 * from a fresh inflation. bind checks eight ids in order, reusing the id variable as a cursor, and
 * throws naming the first id it cannot find.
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

import com.prirara.mechanical.R;

public final class HomeListItemCompanyHeaderFoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCompanyHeader;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCompanyInto;

  @NonNull
  public final ImageView ivCompanyTag;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvIdentityVal;

  @NonNull
  public final TextView tvNickname;

  /**
   * This field is extra compared with the plain header binding, which holds an AnoLabelView
   * instead; the other seven ids are the same in both.
   */
  @NonNull
  public final TextView tvUnreadCount;

  private HomeListItemCompanyHeaderFoldBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCompanyHeader, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCompanyInto, @NonNull ImageView ivCompanyTag,
      @NonNull TextView tvDatetime, @NonNull TextView tvIdentityVal, @NonNull TextView tvNickname,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.clCompanyHeader = clCompanyHeader;
    this.ivAvatar = ivAvatar;
    this.ivCompanyInto = ivCompanyInto;
    this.ivCompanyTag = ivCompanyTag;
    this.tvDatetime = tvDatetime;
    this.tvIdentityVal = tvIdentityVal;
    this.tvNickname = tvNickname;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemCompanyHeaderFoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is nothing to attach to and no container to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemCompanyHeaderFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching, when asked, is done with addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_list_item_company_header_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemCompanyHeaderFoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first seven ids and field types match HomeListItemCompanyHeaderBinding; the only
      // difference is that labelView is absent here.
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

      // tv_unread_count is checked last, so its absence is reported only when every earlier child
      // was found.
      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new HomeListItemCompanyHeaderFoldBinding((FrameLayout) rootView, clCompanyHeader,
          ivAvatar, ivCompanyInto, ivCompanyTag, tvDatetime, tvIdentityVal, tvNickname,
          tvUnreadCount);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into a
    // package:type/entry string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

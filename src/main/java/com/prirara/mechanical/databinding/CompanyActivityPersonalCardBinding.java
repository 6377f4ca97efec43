/*
 * Holds typed, non-null references to the views of the company_activity_personal_card layout in
 * one immutable object. Callers get an instance from inflate, which builds the view tree and hands
 * its root to bind. They can also call bind directly on a tree that already exists. bind looks up
 * each required id under the root in a fixed order. It either passes every found view to the
 * private constructor, or throws with the name of the first id it could not find. A returned
 * object therefore never holds a null view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.donkingliang.labels.LabelsView;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.TitleView;

/**
 * Every field is final and set once by the constructor, and getRoot returns the same root that
 * bind received, so an instance describes exactly one view tree.
 */
public final class CompanyActivityPersonalCardBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot; its ConstraintLayout type comes from
   * the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDeviceInfo;

  @NonNull
  public final FrameLayout flDial;

  @NonNull
  public final Guideline glPaddingLeft;

  @NonNull
  public final Guideline glPaddingRight;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LabelsView modelBrandLabelView;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View spaceProfile;

  @NonNull
  public final View spaceTab;

  @NonNull
  public final BusinessTabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topBackground;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMemberTypeTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPageView;

  @NonNull
  public final ViewPager2 viewPager;

  private CompanyActivityPersonalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeviceInfo, @NonNull FrameLayout flDial,
      @NonNull Guideline glPaddingLeft, @NonNull Guideline glPaddingRight,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull LabelsView modelBrandLabelView, @NonNull View spaceProfile, @NonNull View spaceTab,
      @NonNull BusinessTabLayout tabLayout, @NonNull TitleView titleView,
      @NonNull View topBackground, @NonNull TextView tvDescLabel, @NonNull TextView tvLikeNum,
      @NonNull TextView tvMemberTypeTag, @NonNull TextView tvName, @NonNull TextView tvPageView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clDeviceInfo = clDeviceInfo;
    this.flDial = flDial;
    this.glPaddingLeft = glPaddingLeft;
    this.glPaddingRight = glPaddingRight;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.modelBrandLabelView = modelBrandLabelView;
    this.spaceProfile = spaceProfile;
    this.spaceTab = spaceTab;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.topBackground = topBackground;
    this.tvDescLabel = tvDescLabel;
    this.tvLikeNum = tvLikeNum;
    this.tvMemberTypeTag = tvMemberTypeTag;
    this.tvName = tvName;
    this.tvPageView = tvPageView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root passed to bind, the view a caller attaches or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against,
   * and the caller must add the returned root to the hierarchy itself.
   */
  @NonNull
  public static CompanyActivityPersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while a non-null parent still supplies the LayoutParams. The root is then added by
    // hand, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.company_activity_personal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on the freshly inflated tree, so a layout that lacks any required id fails right here
    // with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing all the ids below, not only one
   * made by inflate. Lookups follow the alphabetical field order and stop at the first miss, so
   * one call reports only one missing id.
   */
  @NonNull
  public static CompanyActivityPersonalCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cl_device_info;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException here, not the missing-view
      // exception.
      ConstraintLayout clDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceInfo == null) {
        break missingId;
      }

      id = R.id.fl_dial;
      FrameLayout flDial = ViewBindings.findChildViewById(rootView, id);
      if (flDial == null) {
        break missingId;
      }

      // Guidelines are required like every other view, so removing one from the layout makes bind
      // throw even if no code reads the field.
      id = R.id.gl_padding_left;
      Guideline glPaddingLeft = ViewBindings.findChildViewById(rootView, id);
      if (glPaddingLeft == null) {
        break missingId;
      }

      id = R.id.gl_padding_right;
      Guideline glPaddingRight = ViewBindings.findChildViewById(rootView, id);
      if (glPaddingRight == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.model_brand_label_view;
      LabelsView modelBrandLabelView = ViewBindings.findChildViewById(rootView, id);
      if (modelBrandLabelView == null) {
        break missingId;
      }

      id = R.id.space_profile;
      View spaceProfile = ViewBindings.findChildViewById(rootView, id);
      if (spaceProfile == null) {
        break missingId;
      }

      id = R.id.space_tab;
      View spaceTab = ViewBindings.findChildViewById(rootView, id);
      if (spaceTab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      BusinessTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_background;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_member_type_tag;
      TextView tvMemberTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTypeTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_page_view;
      TextView tvPageView = ViewBindings.findChildViewById(rootView, id);
      if (tvPageView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast of rootView itself throws
      // ClassCastException if the layout's root element is not a ConstraintLayout.
      return new CompanyActivityPersonalCardBinding((ConstraintLayout) rootView, clDeviceInfo,
          flDial, glPaddingLeft, glPaddingRight, ivAvatar, ivLike, ivShare, modelBrandLabelView,
          spaceProfile, spaceTab, tabLayout, titleView, topBackground, tvDescLabel, tvLikeNum,
          tvMemberTypeTag, tvName, tvPageView, viewPager);
    }
    // Reached only through break, with id still holding the failed lookup's value. getResourceName
    // turns it into package:type/entry form. For example, if cl_device_info through iv_avatar are
    // found but iv_like is absent, the message ends in id/iv_like. The local String may share the
    // label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

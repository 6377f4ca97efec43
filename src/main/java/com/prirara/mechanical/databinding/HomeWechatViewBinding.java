/*
 * Binds the home_wechat_view layout: a ConstraintLayout root with ten children, made up of two
 * nested ConstraintLayouts, one image and seven text views. inflate produces the tree and passes
 * it to bind. bind resolves the ten IDs one by one, in constructor-parameter order, and builds the
 * binding only once every lookup has returned a view. All fields are final and non-null, so code
 * holding an instance can use any of them without null checks.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class HomeWechatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This container is itself a child view. The lookups below call findViewById on each child of
   * the root, so views nested inside clService or clWechatJoin are found too.
   */
  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clWechatJoin;

  @NonNull
  public final ImageView ivWechatGroup;

  @NonNull
  public final TextView tvCallService;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvWechatNumber;

  @NonNull
  public final TextView tvWechatPrefix;

  @NonNull
  public final TextView tvWechatSign;

  @NonNull
  public final TextView tvWechatSuffix;

  /**
   * Parameter order must match the call at the end of bind. The seven TextView arguments share a
   * type, so swapping two of them would compile and wire the wrong views.
   */
  private HomeWechatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clService, @NonNull ConstraintLayout clWechatJoin,
      @NonNull ImageView ivWechatGroup, @NonNull TextView tvCallService,
      @NonNull TextView tvJoinGroup, @NonNull TextView tvService, @NonNull TextView tvWechatNumber,
      @NonNull TextView tvWechatPrefix, @NonNull TextView tvWechatSign,
      @NonNull TextView tvWechatSuffix) {
    this.rootView = rootView;
    this.clService = clService;
    this.clWechatJoin = clWechatJoin;
    this.ivWechatGroup = ivWechatGroup;
    this.tvCallService = tvCallService;
    this.tvJoinGroup = tvJoinGroup;
    this.tvService = tvService;
    this.tvWechatNumber = tvWechatNumber;
    this.tvWechatPrefix = tvWechatPrefix;
    this.tvWechatSign = tvWechatSign;
    this.tvWechatSuffix = tvWechatSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWechatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWechatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The optional addView below does the attaching, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_wechat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWechatViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // The first three lookups are typed ConstraintLayout, ConstraintLayout and ImageView. A view
      // of another class under one of these IDs throws ClassCastException when it is assigned.
      id = R.id.clService;
      ConstraintLayout clService = ViewBindings.findChildViewById(rootView, id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.clWechatJoin;
      ConstraintLayout clWechatJoin = ViewBindings.findChildViewById(rootView, id);
      if (clWechatJoin == null) {
        break missingId;
      }

      id = R.id.ivWechatGroup;
      ImageView ivWechatGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatGroup == null) {
        break missingId;
      }

      id = R.id.tvCallService;
      TextView tvCallService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tvJoinGroup;
      TextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // tvWechatNumber, tvWechatPrefix, tvWechatSign and tvWechatSuffix are checked in that order,
      // so if only the last two are absent the message names tvWechatSign.
      id = R.id.tvWechatNumber;
      TextView tvWechatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatNumber == null) {
        break missingId;
      }

      id = R.id.tvWechatPrefix;
      TextView tvWechatPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPrefix == null) {
        break missingId;
      }

      id = R.id.tvWechatSign;
      TextView tvWechatSign = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatSign == null) {
        break missingId;
      }

      id = R.id.tvWechatSuffix;
      TextView tvWechatSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatSuffix == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed, and a root that is not a
      // ConstraintLayout fails this cast.
      return new HomeWechatViewBinding((ConstraintLayout) rootView, clService, clWechatJoin,
          ivWechatGroup, tvCallService, tvJoinGroup, tvService, tvWechatNumber, tvWechatPrefix,
          tvWechatSign, tvWechatSuffix);
    }
    // getResourceName maps the failed ID to a "package:id/name" string, for example one ending in
    // id/tvService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

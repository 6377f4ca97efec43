/*
 * Wraps the view tree inflated from R.layout.user_activity_invite_rebate, a LinearLayout root, and
 * exposes ten typed child references. These include image views, text views, a ConstraintLayout, a
 * LinearLayout and a NonScrollListView. The inflate methods create the tree and pass it to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all ten exist,
 * otherwise it throws naming the first absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.NonScrollListView;

public final class UserActivityInviteRebateBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; every other view here is a descendant found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView imgHongbao;

  @NonNull
  public final TextView inviteBtn;

  @NonNull
  public final TextView inviteHint;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout ruleLayout;

  @NonNull
  public final NonScrollListView ruleList;

  @NonNull
  public final ConstraintLayout scrollChildRoot;

  @NonNull
  public final ImageView topTitle;

  private UserActivityInviteRebateBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull HeadView headView, @NonNull ImageView imgHongbao, @NonNull TextView inviteBtn,
      @NonNull TextView inviteHint, @NonNull TextView money, @NonNull LinearLayout ruleLayout,
      @NonNull NonScrollListView ruleList, @NonNull ConstraintLayout scrollChildRoot,
      @NonNull ImageView topTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.headView = headView;
    this.imgHongbao = imgHongbao;
    this.inviteBtn = inviteBtn;
    this.inviteHint = inviteHint;
    this.money = money;
    this.ruleLayout = ruleLayout;
    this.ruleList = ruleList;
    this.scrollChildRoot = scrollChildRoot;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInviteRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInviteRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attachToRoot is false here.
    // Attaching is done separately below, and passing attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.user_activity_invite_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInviteRebateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the ten searches, so on a break it holds the failing id. For
    // example, if avatar, headView and img_hongbao resolve but invite_btn does not, id equals
    // R.id.invite_btn when the throw is reached, and the later views are never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.img_hongbao;
      ImageView imgHongbao = ViewBindings.findChildViewById(rootView, id);
      if (imgHongbao == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      TextView inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.invite_hint;
      TextView inviteHint = ViewBindings.findChildViewById(rootView, id);
      if (inviteHint == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.rule_layout;
      LinearLayout ruleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout == null) {
        break missingId;
      }

      id = R.id.rule_list;
      NonScrollListView ruleList = ViewBindings.findChildViewById(rootView, id);
      if (ruleList == null) {
        break missingId;
      }

      id = R.id.scroll_child_root;
      ConstraintLayout scrollChildRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollChildRoot == null) {
        break missingId;
      }

      id = R.id.top_title;
      ImageView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // All ten children were found to get here. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new UserActivityInviteRebateBinding((LinearLayout) rootView, avatar, headView,
          imgHongbao, inviteBtn, inviteHint, money, ruleLayout, ruleList, scrollChildRoot,
          topTitle);
    }
    // getResourceName turns the stored id into a readable resource name, so the
    // NullPointerException message identifies which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

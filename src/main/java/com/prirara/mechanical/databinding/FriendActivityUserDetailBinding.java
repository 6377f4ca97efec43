/*
 * Binds the views of the friend_activity_user_detail layout to twenty-one typed final fields.
 * Among these views are an AppBarLayout, a CollapsingToolbarLayout, a SmartRefreshLayout and a
 * RecyclerView. inflate inflates the layout and passes its root to bind, or a caller runs bind on
 * a root it already has. bind walks the ids in a fixed order and builds the binding only if every
 * lookup succeeds; otherwise it throws with the first missing id's resource name. Because the
 * constructor is private and bind checks each reference, an existing binding has no null fields.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.UserDetailHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Several ids here also appear in FriendActivityUserDetailBacBinding: auth_layout, avatar,
 * headView, integrity_auth, nickname, phone_number, real_name_auth and send_message. send_message
 * is bound as a TextView here but as an ImageView there, so each layout must declare the class its
 * own binding expects.
 */
public final class FriendActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout authLayout;

  @NonNull
  public final ImageView avatar;

  /**
   * callPhone, callPhoneIcon and callPhoneLayout are three separate ids, and bind checks each one.
   * Removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView callPhone;

  @NonNull
  public final ImageView callPhoneIcon;

  @NonNull
  public final RelativeLayout callPhoneLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final TextView companyName;

  /**
   * Typed as UserDetailHeaderView, while the same id is bound as HeadView in
   * FriendActivityUserDetailBacBinding. The view declared in this layout must be a
   * UserDetailHeaderView.
   */
  @NonNull
  public final UserDetailHeaderView headView;

  @NonNull
  public final TextView integrityAuth;

  @NonNull
  public final ConstraintLayout momentLabelLayout;

  @NonNull
  public final RecyclerView momentList;

  @NonNull
  public final TextView momentText;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ImageView realNameAuth;

  /**
   * Must be a SmartRefreshLayout in the layout, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView sendMessage;

  @NonNull
  public final ImageView sendMessageIcon;

  @NonNull
  public final RelativeLayout sendMessageLayout;

  @NonNull
  public final LinearLayout topInfoRoot;

  /**
   * The constructor is private, so only bind creates instances, and only after all twenty-one
   * views are found.
   */
  private FriendActivityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout authLayout,
      @NonNull ImageView avatar, @NonNull TextView callPhone, @NonNull ImageView callPhoneIcon,
      @NonNull RelativeLayout callPhoneLayout,
      @NonNull CollapsingToolbarLayout collapsingToolBarLayout, @NonNull TextView companyName,
      @NonNull UserDetailHeaderView headView, @NonNull TextView integrityAuth,
      @NonNull ConstraintLayout momentLabelLayout, @NonNull RecyclerView momentList,
      @NonNull TextView momentText, @NonNull TextView nickname, @NonNull TextView phoneNumber,
      @NonNull ImageView realNameAuth, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView sendMessage, @NonNull ImageView sendMessageIcon,
      @NonNull RelativeLayout sendMessageLayout, @NonNull LinearLayout topInfoRoot) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authLayout = authLayout;
    this.avatar = avatar;
    this.callPhone = callPhone;
    this.callPhoneIcon = callPhoneIcon;
    this.callPhoneLayout = callPhoneLayout;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.companyName = companyName;
    this.headView = headView;
    this.integrityAuth = integrityAuth;
    this.momentLabelLayout = momentLabelLayout;
    this.momentList = momentList;
    this.momentText = momentText;
    this.nickname = nickname;
    this.phoneNumber = phoneNumber;
    this.realNameAuth = realNameAuth;
    this.refreshLayout = refreshLayout;
    this.sendMessage = sendMessage;
    this.sendMessageIcon = sendMessageIcon;
    this.sendMessageLayout = sendMessageLayout;
    this.topInfoRoot = topInfoRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not the parent. bind must
    // receive that root, because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.friend_activity_user_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendActivityUserDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves the failing id in place. For
    // example, if app_bar_layout through call_phone_icon are found but call_phone_layout is
    // missing, the block exits with id equal to R.id.call_phone_layout.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.auth_layout;
      LinearLayout authLayout = ViewBindings.findChildViewById(rootView, id);
      if (authLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.call_phone;
      TextView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.call_phone_icon;
      ImageView callPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneIcon == null) {
        break missingId;
      }

      id = R.id.call_phone_layout;
      RelativeLayout callPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_tool_bar_layout;
      // The view's class is inferred from this declaration. A view with this id but another class
      // throws ClassCastException here rather than being reported as missing.
      CollapsingToolbarLayout collapsingToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBarLayout == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.headView;
      UserDetailHeaderView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.integrity_auth;
      TextView integrityAuth = ViewBindings.findChildViewById(rootView, id);
      if (integrityAuth == null) {
        break missingId;
      }

      id = R.id.moment_label_layout;
      ConstraintLayout momentLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentLabelLayout == null) {
        break missingId;
      }

      id = R.id.moment_list;
      RecyclerView momentList = ViewBindings.findChildViewById(rootView, id);
      if (momentList == null) {
        break missingId;
      }

      id = R.id.moment_text;
      TextView momentText = ViewBindings.findChildViewById(rootView, id);
      if (momentText == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.real_name_auth;
      ImageView realNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (realNameAuth == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.send_message;
      TextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.send_message_icon;
      ImageView sendMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageIcon == null) {
        break missingId;
      }

      id = R.id.send_message_layout;
      RelativeLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.top_info_root;
      LinearLayout topInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (topInfoRoot == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The unchecked cast requires the root
      // view to be a LinearLayout.
      return new FriendActivityUserDetailBinding((LinearLayout) rootView, appBarLayout, authLayout,
          avatar, callPhone, callPhoneIcon, callPhoneLayout, collapsingToolBarLayout, companyName,
          headView, integrityAuth, momentLabelLayout, momentList, momentText, nickname, phoneNumber,
          realNameAuth, refreshLayout, sendMessage, sendMessageIcon, sendMessageLayout, topInfoRoot);
    }
    // Turns the failing numeric id into its full resource name. An id unknown to these resources
    // makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so restoring it may expose another missing id on the
    // next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the friend_activity_user_detail_bac layout to typed final fields, including
 * views whose classes come from outside the platform widget set. A caller either uses inflate,
 * which inflates the layout and hands the root to bind, or calls bind on an existing root. bind
 * checks eleven child ids in a fixed order and constructs the binding only when all of them exist.
 * The first missing id ends the search and is reported in a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FriendActivityUserDetailBacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authLayout;

  @NonNull
  public final ImageView avatar;

  /**
   * HeadView comes from a common module package. The view with id headView in this layout must be
   * that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView integrityAuth;

  /**
   * The ids for this field and for viewPager are camelCase (magicIndicator, viewPager), while the
   * other views use snake_case ids. Renaming an id means changing the matching R.id reference in
   * bind.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ImageView realNameAuth;

  @NonNull
  public final ImageView sendMessage;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so every instance comes from bind after all eleven lookups
   * succeed.
   */
  private FriendActivityUserDetailBacBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authLayout, @NonNull ImageView avatar, @NonNull HeadView headView,
      @NonNull TextView integrityAuth, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView nickname, @NonNull TextView phoneNumber, @NonNull ImageView realNameAuth,
      @NonNull ImageView sendMessage, @NonNull TagFlowLayout tagLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.authLayout = authLayout;
    this.avatar = avatar;
    this.headView = headView;
    this.integrityAuth = integrityAuth;
    this.magicIndicator = magicIndicator;
    this.nickname = nickname;
    this.phoneNumber = phoneNumber;
    this.realNameAuth = realNameAuth;
    this.sendMessage = sendMessage;
    this.tagLayout = tagLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendActivityUserDetailBacBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendActivityUserDetailBacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, which is what bind expects. The
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.friend_activity_user_detail_bac, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendActivityUserDetailBacBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // For example, if auth_layout and avatar are found but headView is not, the break leaves id
    // equal to R.id.headView. The two views already found are discarded with the block.
    missingId: {
      id = R.id.auth_layout;
      LinearLayout authLayout = ViewBindings.findChildViewById(rootView, id);
      if (authLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The assignment infers the view's class, so an id that matches a view of another class
      // throws ClassCastException here rather than taking the null path.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.integrity_auth;
      TextView integrityAuth = ViewBindings.findChildViewById(rootView, id);
      if (integrityAuth == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      id = R.id.send_message;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so bind requires the root view to be a LinearLayout.
      return new FriendActivityUserDetailBacBinding((LinearLayout) rootView, authLayout, avatar,
          headView, integrityAuth, magicIndicator, nickname, phoneNumber, realNameAuth,
          sendMessage, tagLayout, viewPager);
    }
    // Converts the failing id into its resource name. An id unknown to these resources raises
    // Resources.NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, because later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

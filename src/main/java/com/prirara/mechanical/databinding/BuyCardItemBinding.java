/*
 * Wraps the buy_card_item layout, whose root must be a ConstraintLayout, and keeps typed
 * references to eleven views inside it: four ImageViews, one Space and six TextViews. Both inflate
 * overloads end in bind, and bind can also be called on a root that is already inflated. bind
 * looks up each view once and builds the object only when every lookup succeeds, so callers
 * afterwards reach the views through the public fields and getRoot without searching the tree
 * again.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class BuyCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and bind only calls the
   * constructor after all eleven lookups returned non-null, so none of these fields is null.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivMajorPushTag;

  @NonNull
  public final ImageView ivMemberType;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNewProductTag;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  private BuyCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDial, @NonNull ImageView ivMajorPushTag,
      @NonNull ImageView ivMemberType, @NonNull Space spaceTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvDistance, @NonNull TextView tvInfo, @NonNull TextView tvNewProductTag,
      @NonNull TextView tvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDial = ivDial;
    this.ivMajorPushTag = ivMajorPushTag;
    this.ivMemberType = ivMemberType;
    this.spaceTitle = spaceTitle;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvInfo = tvInfo;
    this.tvNewProductTag = tvNewProductTag;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container, and
    // the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater build layout
    // parameters from the parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.buy_card_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves this labelled block with break, so the code after
    // the block runs only on failure and the success path returns from inside it.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // descendant has the id; the generic result is cast on assignment, so a view of another type
      // under this id throws ClassCastException.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.iv_major_push_tag;
      ImageView ivMajorPushTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMajorPushTag == null) {
        break missingId;
      }

      id = R.id.iv_member_type;
      ImageView ivMemberType = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberType == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      // Lookups run in this fixed order: if tv_desc is absent, the five earlier views have been
      // found, id holds R.id.tv_desc, the remaining five lookups are skipped and the exception
      // names tv_desc.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_new_product_tag;
      TextView tvNewProductTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewProductTag == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every argument is non-null.
      return new BuyCardItemBinding((ConstraintLayout) rootView, ivAvatar, ivDial,
          ivMajorPushTag, ivMemberType, spaceTitle, tvDesc, tvDistance, tvInfo,
          tvNewProductTag, tvNickname, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // itself throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

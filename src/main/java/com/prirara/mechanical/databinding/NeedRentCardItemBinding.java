/*
 * Holds typed references to the root ConstraintLayout of the need_rent_card_item layout and to its
 * nine named child views, so callers can read fields such as ivAvatar or tvTitle directly. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves every id in turn and
 * either returns a fully populated binding or throws, naming the first id it could not find. All
 * fields are final and set once in the private constructor, so an instance never holds a null
 * view.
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

public final class NeedRentCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivMemberType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNewProductTag;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRentDay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private NeedRentCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDial, @NonNull ImageView ivMemberType, @NonNull TextView tvDistance,
      @NonNull TextView tvInfo, @NonNull TextView tvNewProductTag, @NonNull TextView tvNickname,
      @NonNull TextView tvRentDay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDial = ivDial;
    this.ivMemberType = ivMemberType;
    this.tvDistance = tvDistance;
    this.tvInfo = tvInfo;
    this.tvNewProductTag = tvNewProductTag;
    this.tvNickname = tvNickname;
    this.tvRentDay = tvRentDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached, and the inflater ignores the layout params on the
   * layout's root element because there is no parent type to build them for.
   */
  @NonNull
  public static NeedRentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedRentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself while still using parent to
    // build matching LayoutParams. Attaching is then done by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.need_rent_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedRentCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a lookup fails and breaks out, id still holds
    // the failing resource. Lookups stop at the first absent view: if iv_dial and tv_title are
    // both missing, only iv_dial is reported.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.iv_member_type;
      ImageView ivMemberType = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberType == null) {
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

      id = R.id.tv_rent_day;
      TextView tvRentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRentDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new NeedRentCardItemBinding((ConstraintLayout) rootView, ivAvatar, ivDial,
          ivMemberType, tvDistance, tvInfo, tvNewProductTag, tvNickname, tvRentDay, tvTitle);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.prirara.mechanical:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

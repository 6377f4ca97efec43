/*
 * Keeps typed references to a contact info block with a LinearLayout root. Its views are an
 * avatar, a member type icon, a more icon, a label container, and name, identity and member label
 * texts. inflate creates the tree detached and hands it to bind. bind searches for each child by
 * id in a fixed order, takes llRoot straight from the root, and throws with the first missing id's
 * name instead of returning a partial binding.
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

public final class DetailContactInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMemberType;

  @NonNull
  public final LinearLayout labelLay;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvIdentityVal;

  @NonNull
  public final TextView tvMemberLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, after every searched view was found.
   */
  private DetailContactInfoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icMore,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivMemberType,
      @NonNull LinearLayout labelLay, @NonNull LinearLayout llRoot,
      @NonNull TextView tvIdentityVal, @NonNull TextView tvMemberLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icMore = icMore;
    this.ivAvatar = ivAvatar;
    this.ivMemberType = ivMemberType;
    this.labelLay = labelLay;
    this.llRoot = llRoot;
    this.tvIdentityVal = tvIdentityVal;
    this.tvMemberLabel = tvMemberLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailContactInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailContactInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout's root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.detail_contact_info_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailContactInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored before each search so a break leaves the failing id for the message below;
      // ic_more is checked first, so it is reported whenever it is among the missing ids.
      id = R.id.ic_more;
      ImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_member_type;
      ImageView ivMemberType = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberType == null) {
        break missingId;
      }

      id = R.id.label_lay;
      LinearLayout labelLay = ViewBindings.findChildViewById(rootView, id);
      if (labelLay == null) {
        break missingId;
      }

      // llRoot is the root itself, taken by cast between the label_lay and tvIdentityVal lookups
      // with no null check, so llRoot and getRoot() return the same object; a non-LinearLayout
      // root throws ClassCastException here only after the first four lookups have passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvIdentityVal;
      TextView tvIdentityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityVal == null) {
        break missingId;
      }

      id = R.id.tv_member_label;
      TextView tvMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every child lookup succeeded; the root is cast again for the rootView field, the same
      // object as llRoot.
      return new DetailContactInfoViewBinding((LinearLayout) rootView, icMore, ivAvatar,
          ivMemberType, labelLay, llRoot, tvIdentityVal, tvMemberLabel, tvName);
    }
    // Reached only by break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of device_list_item_top_person_layout, which has ten required
 * children. These are the eight of the company item plus ivAvatar and tvMemberTypeTag. inflate
 * creates the tree from the layout, adds it to the parent only when asked, and hands the root to
 * bind. bind checks each child id in order and either builds the instance or throws with the name
 * of the first id that has no view. An instance is fixed once built and keeps nothing besides
 * these references.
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

import cn.lannetix.lib.AnoLabelView;

import com.prirara.mechanical.R;

/**
 * Holds the views of device_list_item_top_person_layout. bind only builds an instance after every
 * listed view was found, so no public field is ever null.
 */
public final class DeviceListItemTopPersonLayoutBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnoLabelView brandLabels;

  @NonNull
  public final AnoLabelView businessLabels;

  @NonNull
  public final ConstraintLayout clLabels;

  /**
   * One of the two views this layout has beyond the company item's set, the other being
   * tvMemberTypeTag.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvEllipsize;

  @NonNull
  public final TextView tvIdentityVal;

  @NonNull
  public final TextView tvMemberTypeTag;

  @NonNull
  public final TextView tvName;

  /**
   * Reachable only from bind, after all ten lookups returned views.
   */
  private DeviceListItemTopPersonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnoLabelView brandLabels, @NonNull AnoLabelView businessLabels,
      @NonNull ConstraintLayout clLabels, @NonNull ImageView ivAvatar, @NonNull ImageView ivMore,
      @NonNull TextView tvDeviceCount, @NonNull TextView tvEllipsize,
      @NonNull TextView tvIdentityVal, @NonNull TextView tvMemberTypeTag,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.brandLabels = brandLabels;
    this.businessLabels = businessLabels;
    this.clLabels = clLabels;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.tvDeviceCount = tvDeviceCount;
    this.tvEllipsize = tvEllipsize;
    this.tvIdentityVal = tvIdentityVal;
    this.tvMemberTypeTag = tvMemberTypeTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListItemTopPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListItemTopPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.device_list_item_top_person_layout, parent, false);
    // A null parent with attachToParent true fails here, because addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so if a view is missing the exception comes with the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static DeviceListItemTopPersonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the first view not found.
    missingId: {
      // The lookup searches below rootView. A view that has this id but is not an AnoLabelView
      // throws ClassCastException at the assignment rather than taking the break.
      id = R.id.brand_labels;
      AnoLabelView brandLabels = ViewBindings.findChildViewById(rootView, id);
      if (brandLabels == null) {
        break missingId;
      }

      id = R.id.business_labels;
      AnoLabelView businessLabels = ViewBindings.findChildViewById(rootView, id);
      if (businessLabels == null) {
        break missingId;
      }

      id = R.id.cl_labels;
      ConstraintLayout clLabels = ViewBindings.findChildViewById(rootView, id);
      if (clLabels == null) {
        break missingId;
      }

      // Comes between cl_labels and iv_more. Lookup order only decides which id is reported when
      // several are missing.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_ellipsize;
      TextView tvEllipsize = ViewBindings.findChildViewById(rootView, id);
      if (tvEllipsize == null) {
        break missingId;
      }

      id = R.id.tv_identity_val;
      TextView tvIdentityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityVal == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DeviceListItemTopPersonLayoutBinding((ConstraintLayout) rootView, brandLabels,
          businessLabels, clLabels, ivAvatar, ivMore, tvDeviceCount, tvEllipsize, tvIdentityVal,
          tvMemberTypeTag, tvName);
    }
    // The numeric id becomes a package:id/name string, so a layout without tv_member_type_tag
    // yields a message ending in id/tv_member_type_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

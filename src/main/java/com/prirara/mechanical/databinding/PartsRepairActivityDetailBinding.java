/*
 * Wraps the inflated parts_repair_activity_detail layout in an object holding typed references to
 * its root ConstraintLayout and eight child views. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order, then either builds the
 * binding through the private constructor or throws naming the first id it could not find. Every
 * reference is final once built, so callers read views from the fields instead of searching the
 * tree again.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.maintenance.widget.RepairStoreDetailTopView;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailGalleryView;
import com.prirara.mechanical.widget.BusinessCommentView;
import com.prirara.mechanical.widget.DetailContactInfoView;
import com.prirara.mechanical.widget.DetailMechanicalTypeView;

public final class PartsRepairActivityDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root to ConstraintLayout, so a layout
   * with another root type fails with a ClassCastException, not a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailBottomContactView bottomContactView;

  @NonNull
  public final BusinessCommentView commentView;

  @NonNull
  public final DetailContactInfoView contactInfoView;

  @NonNull
  public final DetailGalleryView galleryView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final DetailMechanicalTypeView merchantTypeView;

  @NonNull
  public final RepairStoreDetailTopView topInfoView;

  @NonNull
  public final Space topSpace;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private PartsRepairActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailBottomContactView bottomContactView, @NonNull BusinessCommentView commentView,
      @NonNull DetailContactInfoView contactInfoView, @NonNull DetailGalleryView galleryView,
      @NonNull HeadView headView, @NonNull DetailMechanicalTypeView merchantTypeView,
      @NonNull RepairStoreDetailTopView topInfoView, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomContactView = bottomContactView;
    this.commentView = commentView;
    this.contactInfoView = contactInfoView;
    this.galleryView = galleryView;
    this.headView = headView;
    this.merchantTypeView = merchantTypeView;
    this.topInfoView = topInfoView;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsRepairActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsRepairActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because with true the inflater returns the parent
    // rather than the layout root, and bind would then search the wrong view; the parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.parts_repair_activity_detail, parent, false);
    if (attachToParent) {
      // Attaches by hand afterwards, so attachToParent true needs a non-null parent, since addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsRepairActivityDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    // Each check stores its id before the lookup, so a break leaves id naming the view that
    // failed, while success returns from inside the block. For example, if bottom_contact_view is
    // found but comment_view is not, id is R.id.comment_view at the break and the later checks
    // never run.
    missingId: {
      id = R.id.bottom_contact_view;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing matches.
      DetailBottomContactView bottomContactView = ViewBindings.findChildViewById(rootView, id);
      if (bottomContactView == null) {
        break missingId;
      }

      id = R.id.comment_view;
      BusinessCommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.contact_info_view;
      DetailContactInfoView contactInfoView = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoView == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      DetailGalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.merchant_type_view;
      DetailMechanicalTypeView merchantTypeView = ViewBindings.findChildViewById(rootView, id);
      if (merchantTypeView == null) {
        break missingId;
      }

      id = R.id.top_info_view;
      RepairStoreDetailTopView topInfoView = ViewBindings.findChildViewById(rootView, id);
      if (topInfoView == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new PartsRepairActivityDetailBinding((ConstraintLayout) rootView, bottomContactView,
          commentView, contactInfoView, galleryView, headView, merchantTypeView, topInfoView,
          topSpace);
    }
    // getResourceName turns the integer id into its full resource name for the message; an id
    // these resources do not know would throw from here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

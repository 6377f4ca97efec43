/*
 * Binds the maintenance_activity_detail_provide layout to typed fields. Its ConstraintLayout root
 * holds eight views, among them custom contact, comment, gallery and header views and a Space.
 * inflate produces the view tree and bind resolves each child by id. bind builds the binding only
 * when all eight are present; otherwise it throws naming the first missing id. Apart from adding
 * commentView and topSpace and using MaintenanceDetailProvideTopView as topInfoView, the structure
 * matches the find-variant binding.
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
import com.prirara.mechanical.activity.maintenance.widget.MaintenanceDetailProvideTopView;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailGalleryView;
import com.prirara.mechanical.widget.BusinessCommentView;
import com.prirara.mechanical.widget.DetailContactInfoView;
import com.prirara.mechanical.widget.DetailMechanicalTypeView;

/**
 * Instances come only from bind, so each field is a non-null view found under the root, and the
 * root itself is exposed through getRoot.
 */
public final class MaintenanceActivityDetailProvideBinding implements ViewBinding {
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
  public final MaintenanceDetailProvideTopView topInfoView;

  @NonNull
  public final Space topSpace;

  /**
   * The parameter order matches the lookup order in bind, which matters because several parameters
   * share no type and are passed positionally.
   */
  private MaintenanceActivityDetailProvideBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailBottomContactView bottomContactView,
      @NonNull BusinessCommentView commentView, @NonNull DetailContactInfoView contactInfoView,
      @NonNull DetailGalleryView galleryView, @NonNull HeadView headView,
      @NonNull DetailMechanicalTypeView merchantTypeView,
      @NonNull MaintenanceDetailProvideTopView topInfoView, @NonNull Space topSpace) {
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
  public static MaintenanceActivityDetailProvideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceActivityDetailProvideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false hands bind the layout root; when attachToParent is true the root
    // is added to parent afterwards, which therefore cannot be null.
    View root = inflater.inflate(R.layout.maintenance_activity_detail_provide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceActivityDetailProvideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Eight lookups run in order, and the first one that returns null exits this block with id
    // still set. For example, if bottom_contact_view and comment_view exist but contact_info_view
    // does not, the exception names contact_info_view, and gallery_view onward are never checked.
    missingId: {
      id = R.id.bottom_contact_view;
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
      MaintenanceDetailProvideTopView topInfoView = ViewBindings.findChildViewById(rootView, id);
      if (topInfoView == null) {
        break missingId;
      }

      // A Space draws nothing but is still a required view, so leaving top_space out of the layout
      // makes bind throw like any other missing child.
      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a ConstraintLayout; any other
      // type throws ClassCastException.
      return new MaintenanceActivityDetailProvideBinding((ConstraintLayout) rootView,
          bottomContactView, commentView, contactInfoView, galleryView, headView,
          merchantTypeView, topInfoView, topSpace);
    }
    // Only the break path reaches here, so id always refers to a lookup that returned null, and
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

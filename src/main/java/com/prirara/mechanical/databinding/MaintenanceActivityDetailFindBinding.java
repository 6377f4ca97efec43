/*
 * Binds the maintenance_activity_detail_find layout, a ConstraintLayout root holding six custom
 * views, to typed fields. inflate produces the tree and bind finds each view by its snake_case id,
 * storing it in a camelCase field. The binding is built only after all six lookups succeed.
 * Otherwise bind throws with the name of the first id that was not found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.maintenance.widget.MaintenanceDetailFindTopView;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailGalleryView;
import com.prirara.mechanical.widget.DetailContactInfoView;
import com.prirara.mechanical.widget.DetailMechanicalTypeView;

/**
 * The instance is immutable; its fields are set once in the private constructor and are always
 * non-null.
 */
public final class MaintenanceActivityDetailFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailBottomContactView bottomContactView;

  @NonNull
  public final DetailContactInfoView contactInfoView;

  @NonNull
  public final DetailGalleryView galleryView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final DetailMechanicalTypeView merchantTypeView;

  @NonNull
  public final MaintenanceDetailFindTopView topInfoView;

  private MaintenanceActivityDetailFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailBottomContactView bottomContactView,
      @NonNull DetailContactInfoView contactInfoView, @NonNull DetailGalleryView galleryView,
      @NonNull HeadView headView, @NonNull DetailMechanicalTypeView merchantTypeView,
      @NonNull MaintenanceDetailFindTopView topInfoView) {
    this.rootView = rootView;
    this.bottomContactView = bottomContactView;
    this.contactInfoView = contactInfoView;
    this.galleryView = galleryView;
    this.headView = headView;
    this.merchantTypeView = merchantTypeView;
    this.topInfoView = topInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceActivityDetailFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceActivityDetailFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching
    // afterwards with addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.maintenance_activity_detail_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceActivityDetailFindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The views are looked up in the same order as the constructor's parameters. A null result
    // breaks out here, so the id reported is the first missing one in this order, not every
    // missing one.
    missingId: {
      // The ids are snake_case while the fields are camelCase, for example bottom_contact_view
      // becomes bottomContactView, and merchant_type_view is held in merchantTypeView of type
      // DetailMechanicalTypeView.
      id = R.id.bottom_contact_view;
      DetailBottomContactView bottomContactView = ViewBindings.findChildViewById(rootView, id);
      if (bottomContactView == null) {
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
      // findChildViewById returns the view already typed by the assignment, so a view with this id
      // but of a different class fails with ClassCastException here, not with the missing-view
      // error.
      DetailMechanicalTypeView merchantTypeView = ViewBindings.findChildViewById(rootView, id);
      if (merchantTypeView == null) {
        break missingId;
      }

      id = R.id.top_info_view;
      MaintenanceDetailFindTopView topInfoView = ViewBindings.findChildViewById(rootView, id);
      if (topInfoView == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast, so the layout's top element must be a
      // ConstraintLayout.
      return new MaintenanceActivityDetailFindBinding((ConstraintLayout) rootView, bottomContactView,
          contactInfoView, galleryView, headView, merchantTypeView, topInfoView);
    }
    // For example, if galleryView is missing but the two earlier lookups succeeded, id is
    // R.id.gallery_view and the message names that resource in package:id/gallery_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

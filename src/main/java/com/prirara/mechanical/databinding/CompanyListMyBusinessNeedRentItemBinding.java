/*
 * Holds typed references to the seven child views of the company_list_my_business_need_rent_item
 * layout, rooted at a ConstraintLayout. Views are obtained either by inflating the layout through
 * inflate or by handing an existing root to bind. Both routes run the same ordered lookups in
 * bind, which creates the binding through the private constructor only after every id is found.
 * The first missing id ends binding with a NullPointerException carrying its resource name, and
 * every field is final and non-null once built.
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
import com.prirara.mechanical.activity.company.widget.CompanyBusinessOperationView;

public final class CompanyListMyBusinessNeedRentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMajorPushTag;

  @NonNull
  public final CompanyBusinessOperationView operationView;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRentDay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and fed only by bind, so each argument is a view already confirmed present; fields are
   * set once and never reassigned.
   */
  private CompanyListMyBusinessNeedRentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMajorPushTag, @NonNull CompanyBusinessOperationView operationView,
      @NonNull Space spaceTitle, @NonNull TextView tvDistance, @NonNull TextView tvInfo,
      @NonNull TextView tvRentDay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMajorPushTag = ivMajorPushTag;
    this.operationView = operationView;
    this.spaceTitle = spaceTitle;
    this.tvDistance = tvDistance;
    this.tvInfo = tvInfo;
    this.tvRentDay = tvRentDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyListMyBusinessNeedRentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyListMyBusinessNeedRentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false whatever attachToParent says. Attaching happens only through the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.company_list_my_business_need_rent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyListMyBusinessNeedRentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is updated before each one. A null result breaks out of
    // the block with that id left for the error message.
    missingId: {
      id = R.id.iv_major_push_tag;
      ImageView ivMajorPushTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMajorPushTag == null) {
        break missingId;
      }

      id = R.id.operation_view;
      CompanyBusinessOperationView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      // The Space is required like the other views, even though it draws nothing. A layout without
      // space_title fails to bind.
      id = R.id.space_title;
      Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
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

      id = R.id.tv_rent_day;
      TextView tvRentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRentDay == null) {
        break missingId;
      }

      // The tv_title constant is taken from com.cjt2325.cameralibrary.R instead of the app's R, so
      // this layout must carry a view with that id.
      id = com.cjt2325.cameralibrary.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type causes a ClassCastException at
      // this cast.
      return new CompanyListMyBusinessNeedRentItemBinding((ConstraintLayout) rootView,
          ivMajorPushTag, operationView, spaceTitle, tvDistance, tvInfo, tvRentDay, tvTitle);
    }
    // If, say, tv_rent_day is missing while earlier views exist, id holds R.id.tv_rent_day and its
    // resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

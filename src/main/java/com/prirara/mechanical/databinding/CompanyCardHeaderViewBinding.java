/*
 * Binds the company_card_header_view layout to ten typed fields under a ConstraintLayout root: a
 * Group, a Space, two label views, a RelativeLayout and five TextViews. Either inflate overload
 * passes the inflated root to bind. bind looks up the children one by one in declared order and
 * builds the binding only if all ten are found. On the first missing id it stops, leaving later
 * ids unchecked, and throws a NullPointerException carrying that id's resource name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.AnoLabelView;

import com.donkingliang.labels.LabelsView;
import com.prirara.mechanical.R;

public final class CompanyCardHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to each view it
   * references by id.
   */
  @NonNull
  public final Group labelGroup;

  /**
   * A Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space labelSpace;

  @NonNull
  public final AnoLabelView labelView;

  @NonNull
  public final LabelsView modelBrandLabelView;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final TextView tvDescTag;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPageVew;

  private CompanyCardHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group labelGroup, @NonNull Space labelSpace, @NonNull AnoLabelView labelView,
      @NonNull LabelsView modelBrandLabelView, @NonNull RelativeLayout rlGuide,
      @NonNull TextView tvDescTag, @NonNull TextView tvGuide, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvPageVew) {
    this.rootView = rootView;
    this.labelGroup = labelGroup;
    this.labelSpace = labelSpace;
    this.labelView = labelView;
    this.modelBrandLabelView = modelBrandLabelView;
    this.rlGuide = rlGuide;
    this.tvDescTag = tvDescTag;
    this.tvGuide = tvGuide;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPageVew = tvPageVew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCardHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCardHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while still returning the root itself. Attaching then happens only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.company_card_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCardHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error. For example, if tv_guide and tv_name are both absent, the
      // break at tv_guide comes first, so the message names tv_guide and tv_name is never
      // searched.
      id = R.id.label_group;
      Group labelGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelGroup == null) {
        break missingId;
      }

      id = R.id.label_space;
      Space labelSpace = ViewBindings.findChildViewById(rootView, id);
      if (labelSpace == null) {
        break missingId;
      }

      id = R.id.label_view;
      AnoLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.model_brand_label_view;
      LabelsView modelBrandLabelView = ViewBindings.findChildViewById(rootView, id);
      if (modelBrandLabelView == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tv_desc_tag;
      TextView tvDescTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTag == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_page_vew;
      TextView tvPageVew = ViewBindings.findChildViewById(rootView, id);
      if (tvPageVew == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every lookup succeeded.
      return new CompanyCardHeaderViewBinding((ConstraintLayout) rootView, labelGroup, labelSpace,
          labelView, modelBrandLabelView, rlGuide, tvDescTag, tvGuide, tvLocation, tvName,
          tvPageVew);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

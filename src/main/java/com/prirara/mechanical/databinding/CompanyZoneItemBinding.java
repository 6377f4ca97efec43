/*
 * Binds the company_zone_item layout. inflate builds the ConstraintLayout tree, and bind resolves
 * seven children before it creates the holder through the private constructor. The children are a
 * plain View with id divider, a FrameLayout, an ImageView, an AnoLabelView and three TextViews.
 * Every field is final and set once, so a binding always points at the tree it was bound to; a
 * different tree needs a new bind call.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.AnoLabelView;

import com.prirara.mechanical.R;

public final class CompanyZoneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flHotContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AnoLabelView labelWorkType;

  @NonNull
  public final TextView tvJobCount;

  @NonNull
  public final TextView tvJobLabel;

  @NonNull
  public final TextView tvName;

  private CompanyZoneItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FrameLayout flHotContainer, @NonNull ImageView ivAvatar,
      @NonNull AnoLabelView labelWorkType, @NonNull TextView tvJobCount,
      @NonNull TextView tvJobLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.flHotContainer = flHotContainer;
    this.ivAvatar = ivAvatar;
    this.labelWorkType = labelWorkType;
    this.tvJobCount = tvJobCount;
    this.tvJobLabel = tvJobLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; with true it would
    // return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.company_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyZoneItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView, so the root's own id is never
      // matched; each id must belong to a descendant.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_hot_container;
      FrameLayout flHotContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHotContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.label_work_type;
      AnoLabelView labelWorkType = ViewBindings.findChildViewById(rootView, id);
      if (labelWorkType == null) {
        break missingId;
      }

      id = R.id.tv_job_count;
      TextView tvJobCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCount == null) {
        break missingId;
      }

      id = R.id.tv_job_label;
      TextView tvJobLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLabel == null) {
        break missingId;
      }

      // tvName is the same generated R.id constant the profile card binding uses; ids are shared
      // across layouts, and each lookup is limited to this root's subtree.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or the cast throws ClassCastException.
      return new CompanyZoneItemBinding((ConstraintLayout) rootView, divider, flHotContainer,
          ivAvatar, labelWorkType, tvJobCount, tvJobLabel, tvName);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.prirara.mechanical:id/fl_hot_container" when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

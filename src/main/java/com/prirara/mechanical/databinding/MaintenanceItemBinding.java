/*
 * Binds the maintenance_item layout, whose LinearLayout root holds a ConstraintLayout, a
 * FrameLayout, two ImageViews, an AnoLabelView and four TextViews. bind resolves these nine
 * descendants by id in declaration order and aliases the root as llRoot. It constructs the binding
 * only if every lookup succeeds. MaintenanceItemUserBinding calls bind on its included view, so
 * the same checks and the same exception also run when that outer layout is bound.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.AnoLabelView;

import com.prirara.mechanical.R;

public final class MaintenanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final AnoLabelView labelView;

  /**
   * The same view as rootView, exposed publicly; this field and getRoot return one object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  private MaintenanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flTopContainer,
      @NonNull ImageView ivCover, @NonNull ImageView ivDial, @NonNull AnoLabelView labelView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvDatetime, @NonNull TextView tvDesc,
      @NonNull TextView tvDistance, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flTopContainer = flTopContainer;
    this.ivCover = ivCover;
    this.ivDial = ivDial;
    this.labelView = labelView;
    this.llRoot = llRoot;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise parent.addView below throws
    // NullPointerException. Passing a parent still lets the root's layout_ attributes be resolved
    // against it.
    View root = inflater.inflate(R.layout.maintenance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_content;
      // ViewBindings.findChildViewById scans the root's children in index order and returns the
      // first match found under any of them. With a duplicated id, the earliest child subtree
      // wins.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.label_view;
      AnoLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById never returns the root itself. The root is cast
      // directly, and a root that is not a LinearLayout throws ClassCastException before the
      // TextViews are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new MaintenanceItemBinding((LinearLayout) rootView, clContent, flTopContainer, ivCover,
          ivDial, labelView, llRoot, tvDatetime, tvDesc, tvDistance, tvLocation);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. The
    // thrown type is NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

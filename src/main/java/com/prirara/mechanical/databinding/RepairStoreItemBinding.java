/*
 * Binds a repair-store list item, rooted at a LinearLayout, to ten views: nine children found by
 * id and the root itself exposed again as llRoot. bind checks the nine lookups in order and throws
 * on the first absent one, naming its resource. When all succeed, the private constructor stores
 * them in final fields. inflate only inflates the layout, optionally attaches it, and defers to
 * bind.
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

public final class RepairStoreItemBinding implements ViewBinding {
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
  public final AnoLabelView labelsView;

  /**
   * Refers to the same object as rootView and getRoot, so changes through either affect the one
   * view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  private RepairStoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flTopContainer,
      @NonNull ImageView ivCover, @NonNull ImageView ivDial, @NonNull AnoLabelView labelsView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvDesc, @NonNull TextView tvDistance,
      @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flTopContainer = flTopContainer;
    this.ivCover = ivCover;
    this.ivDial = ivDial;
    this.labelsView = labelsView;
    this.llRoot = llRoot;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item's own root, which is what bind casts.
    // addView then attaches it when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.repair_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairStoreItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id set to that lookup's id. If iv_dial is missing,
    // the message names it and labelsView is never looked up.
    missingId: {
      id = R.id.cl_content;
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

      id = R.id.labelsView;
      AnoLabelView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      // Taken from the root itself rather than by lookup, so it has no null check and cannot
      // trigger the missing-view path. The cast needs the root to be a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // This id is read from a different R class than the other lookups. It is looked up and
      // checked the same way, and the error path reports its name from the root's resources.
      id = com.cjt2325.cameralibrary.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor, since several TextViews and ImageViews
      // share types and a swap would still compile.
      return new RepairStoreItemBinding((LinearLayout) rootView, clContent, flTopContainer, ivCover,
          ivDial, labelsView, llRoot, tvDesc, tvDistance, tvLocation, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

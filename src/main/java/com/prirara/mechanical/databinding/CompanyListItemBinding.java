/*
 * Gives typed access to the twelve views inside one company_list_item layout, whose root is a
 * ConstraintLayout. Callers can inflate the layout, optionally adding it to a parent, or pass an
 * already inflated root to bind. Both paths end in bind, which checks each id in a fixed order and
 * calls the private constructor only when all are present. The resulting fields are final and
 * never null, so code holding a binding can use any of them without checks.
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

public final class CompanyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnoLabelView businessLabel;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final LinearLayout llTypeLabel;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEllipsize;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPageView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AnoLabelView typeLabel;

  /**
   * Private, so every instance comes from bind with all twelve views already resolved; the fields
   * are assigned once here and never change.
   */
  private CompanyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnoLabelView businessLabel, @NonNull FrameLayout flImageContainer,
      @NonNull ImageView ivImage, @NonNull ImageView ivTopIcon,
      @NonNull LinearLayout llTypeLabel, @NonNull TextView tvCall, @NonNull TextView tvEllipsize,
      @NonNull TextView tvLike, @NonNull TextView tvLocation, @NonNull TextView tvPageView,
      @NonNull TextView tvTitle, @NonNull AnoLabelView typeLabel) {
    this.rootView = rootView;
    this.businessLabel = businessLabel;
    this.flImageContainer = flImageContainer;
    this.ivImage = ivImage;
    this.ivTopIcon = ivTopIcon;
    this.llTypeLabel = llTypeLabel;
    this.tvCall = tvCall;
    this.tvEllipsize = tvEllipsize;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvPageView = tvPageView;
    this.tvTitle = tvTitle;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.company_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below writes its id before searching. If one comes back null, the break leaves
    // that id in place for the error message after the block.
    missingId: {
      id = R.id.business_label;
      AnoLabelView businessLabel = ViewBindings.findChildViewById(rootView, id);
      if (businessLabel == null) {
        break missingId;
      }

      id = R.id.fl_image_container;
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.ll_type_label;
      LinearLayout llTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (llTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_ellipsize;
      TextView tvEllipsize = ViewBindings.findChildViewById(rootView, id);
      if (tvEllipsize == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The constant is tv_page_View with an upper-case V. Renaming that id in the layout means
      // changing this line too.
      id = R.id.tv_page_View;
      TextView tvPageView = ViewBindings.findChildViewById(rootView, id);
      if (tvPageView == null) {
        break missingId;
      }

      // This id is read from com.cjt2325.cameralibrary.R instead of the app's R. The layout must
      // still hold a view carrying that id for binding to succeed.
      id = com.cjt2325.cameralibrary.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type_label;
      AnoLabelView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CompanyListItemBinding((ConstraintLayout) rootView, businessLabel,
          flImageContainer, ivImage, ivTopIcon, llTypeLabel, tvCall, tvEllipsize, tvLike, tvLocation,
          tvPageView, tvTitle, typeLabel);
    }
    // For example, if every view up to tv_location exists but tv_like is absent, id still holds
    // R.id.tv_like. The exception message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the auto_refresh_item layout, rooted at a ConstraintLayout, to nine public fields: four
 * Guideline views plus an image and four text views, one of them a PreSufTextView. inflate
 * produces the root and passes it to bind, while bind alone serves a root inflated by other code.
 * Either way, bind checks all nine ids before constructing and throws on the first one missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

/**
 * Instances only keep references to the views, so any change made through a field shows directly
 * in the bound view tree.
 */
public final class AutoRefreshItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are bound even though they only position other views, so removing one from the
   * layout makes bind throw just like removing a visible view.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivCornerMark;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final PreSufTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private AutoRefreshItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideBottom,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull Guideline guideTop,
      @NonNull ImageView ivCornerMark, @NonNull TextView tvDatetime, @NonNull TextView tvLocation,
      @NonNull PreSufTextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideBottom = guideBottom;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.ivCornerMark = ivCornerMark;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRefreshItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoRefreshItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so the parent only shapes layout
    // params. The addView below attaches it when attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.auto_refresh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoRefreshItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from guide_bottom to tv_title, and a null result stores that id and breaks out.
    // So if guide_left and tv_price are both missing, only guide_left is reported.
    missingId: {
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, R.id.guide_bottom);
      if (guideBottom == null) {
        id = R.id.guide_bottom;
        break missingId;
      }

      Guideline guideLeft = ViewBindings.findChildViewById(rootView, R.id.guide_left);
      if (guideLeft == null) {
        id = R.id.guide_left;
        break missingId;
      }

      Guideline guideRight = ViewBindings.findChildViewById(rootView, R.id.guide_right);
      if (guideRight == null) {
        id = R.id.guide_right;
        break missingId;
      }

      Guideline guideTop = ViewBindings.findChildViewById(rootView, R.id.guide_top);
      if (guideTop == null) {
        id = R.id.guide_top;
        break missingId;
      }

      ImageView ivCornerMark = ViewBindings.findChildViewById(rootView, R.id.iv_corner_mark);
      if (ivCornerMark == null) {
        id = R.id.iv_corner_mark;
        break missingId;
      }

      TextView tvDatetime = ViewBindings.findChildViewById(rootView, R.id.tv_datetime);
      if (tvDatetime == null) {
        id = R.id.tv_datetime;
        break missingId;
      }

      TextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tv_location);
      if (tvLocation == null) {
        id = R.id.tv_location;
        break missingId;
      }

      // tvPrice is typed as PreSufTextView, so a plain TextView carrying tv_price in the layout
      // passes the lookup but fails the assignment with ClassCastException.
      PreSufTextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new AutoRefreshItemBinding((ConstraintLayout) rootView, guideBottom, guideLeft,
          guideRight, guideTop, ivCornerMark, tvDatetime, tvLocation, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

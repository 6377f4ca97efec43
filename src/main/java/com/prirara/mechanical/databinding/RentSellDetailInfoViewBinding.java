/*
 * Binds the detail-info layout, whose root must be a ConstraintLayout, to eight child views held
 * in final fields so callers reach them without repeated lookups. The inflate methods inflate the
 * layout and hand its root to bind. bind looks up each child by id in a fixed order and throws on
 * the first one absent; otherwise it passes them all to the private constructor. The fields refer
 * to the live views in the hierarchy, not copies, so changes made through them show on screen.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.DialButton;

public final class RentSellDetailInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DialButton btnDial;

  /**
   * A Guideline is a View, so it is found and checked the same way as the visible children.
   */
  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mPublishTime;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView pageView;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final FrameLayout shareLayout;

  /**
   * Private so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private RentSellDetailInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialButton btnDial, @NonNull Guideline guideRight, @NonNull TextView mPrice,
      @NonNull TextView mPublishTime, @NonNull TextView mTitle, @NonNull TextView pageView,
      @NonNull View priceDivider, @NonNull FrameLayout shareLayout) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.guideRight = guideRight;
    this.mPrice = mPrice;
    this.mPublishTime = mPublishTime;
    this.mTitle = mTitle;
    this.pageView = pageView;
    this.priceDivider = priceDivider;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentSellDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentSellDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent, so the parent only supplies layout
    // parameters. The addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rent_sell_detail_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentSellDetailInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking. If
    // guideRight is missing, id holds R.id.guideRight and the later lookups are skipped.
    missingId: {
      id = R.id.btnDial;
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mPublishTime;
      TextView mPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (mPublishTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.pageView;
      TextView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.priceDivider;
      View priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
        break missingId;
      }

      id = R.id.share_layout;
      FrameLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      return new RentSellDetailInfoViewBinding((ConstraintLayout) rootView, btnDial, guideRight,
          mPrice, mPublishTime, mTitle, pageView, priceDivider, shareLayout);
    }
    // getResourceName turns the numeric id into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

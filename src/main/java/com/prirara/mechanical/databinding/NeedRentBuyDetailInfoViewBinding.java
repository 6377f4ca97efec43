/*
 * Binds the need_rent_buy_detail_info_view layout: a ConstraintLayout root with a DialButton, a
 * TagFlowLayout, three TextViews and a divider View. bind checks the six children in order and
 * returns an immutable holder, or throws naming the first absent ID. The inflate overloads inflate
 * the layout and then delegate to bind.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.DialButton;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class NeedRentBuyDetailInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * DialButton is an app widget and TagFlowLayout comes from the com.zhy flow layout library; both
   * are stored as found, with nothing set on them.
   */
  @NonNull
  public final DialButton btnDial;

  @NonNull
  public final TagFlowLayout mLabelTags;

  @NonNull
  public final TextView mPublishTime;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView pageView;

  /**
   * Typed as plain View, so any view with this ID passes the lookup; only its presence is
   * required.
   */
  @NonNull
  public final View priceDivider;

  private NeedRentBuyDetailInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialButton btnDial, @NonNull TagFlowLayout mLabelTags,
      @NonNull TextView mPublishTime, @NonNull TextView mTitle, @NonNull TextView pageView,
      @NonNull View priceDivider) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.mLabelTags = mLabelTags;
    this.mPublishTime = mPublishTime;
    this.mTitle = mTitle;
    this.pageView = pageView;
    this.priceDivider = priceDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedRentBuyDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that bind sees the layout root and not parent; attachToParent true
   * needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static NeedRentBuyDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.need_rent_buy_detail_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedRentBuyDetailInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each ID is assigned before its lookup, so a break leaves id naming the missing view: if
    // pageView is absent, id equals R.id.pageView.
    missingId: {
      id = R.id.btnDial;
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.mLabelTags;
      TagFlowLayout mLabelTags = ViewBindings.findChildViewById(rootView, id);
      if (mLabelTags == null) {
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

      // Reached only after all six lookups succeed; casting a root of another class throws
      // ClassCastException.
      return new NeedRentBuyDetailInfoViewBinding((ConstraintLayout) rootView, btnDial, mLabelTags,
          mPublishTime, mTitle, pageView, priceDivider);
    }
    // getResourceName yields a readable name such as "com.prirara.mechanical:id/priceDivider" for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the publish_car_find_goods_activity layout, whose root
 * must be a RelativeLayout. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds seventeen required children by ID in a fixed order and hands them,
 * with the root, to the private constructor. Because bind is the only caller of that constructor
 * and calls it only after every lookup succeeded, each public field is set once and is never null.
 * A missing child makes bind throw instead of returning a partial binding.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.PublishBottomInfoView;
import com.prirara.mechanical.globalview.PublishChoseMediaResourcesView;

public final class PublishCarFindGoodsActivityBinding implements ViewBinding {
  /**
   * Same object that bind received, not a child found by ID; kept private and exposed through
   * getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mChoseCarType;

  @NonNull
  public final TextView mChoseMap;

  @NonNull
  public final TextView mChoseTransRange;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final EditText mInputAddress;

  @NonNull
  public final EditText mInputTon;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final TextView mPoint;

  @NonNull
  public final Button mPublish;

  @NonNull
  public final PublishBottomInfoView mPublishBottomInfo;

  @NonNull
  public final PublishChoseMediaResourcesView mPublishChoseMedia;

  @NonNull
  public final TextView mRange;

  @NonNull
  public final TextView mTon;

  @NonNull
  public final EditText mTransPrice;

  @NonNull
  public final TextView mTransUnit;

  @NonNull
  public final TextView mType;

  /**
   * Looked up under R.id.tv_price_label, so unlike the other fields its name is not spelled the
   * same as its ID.
   */
  @NonNull
  public final TextView tvPriceLabel;

  /**
   * Stores the arguments unchecked; its non-null annotations hold only because bind rejects every
   * null lookup before calling it.
   */
  private PublishCarFindGoodsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mChoseCarType, @NonNull TextView mChoseMap,
      @NonNull TextView mChoseTransRange, @NonNull HeadView mHeadView,
      @NonNull EditText mInputAddress, @NonNull EditText mInputTon, @NonNull TextView mLocation,
      @NonNull TextView mPoint, @NonNull Button mPublish,
      @NonNull PublishBottomInfoView mPublishBottomInfo,
      @NonNull PublishChoseMediaResourcesView mPublishChoseMedia, @NonNull TextView mRange,
      @NonNull TextView mTon, @NonNull EditText mTransPrice, @NonNull TextView mTransUnit,
      @NonNull TextView mType, @NonNull TextView tvPriceLabel) {
    this.rootView = rootView;
    this.mChoseCarType = mChoseCarType;
    this.mChoseMap = mChoseMap;
    this.mChoseTransRange = mChoseTransRange;
    this.mHeadView = mHeadView;
    this.mInputAddress = mInputAddress;
    this.mInputTon = mInputTon;
    this.mLocation = mLocation;
    this.mPoint = mPoint;
    this.mPublish = mPublish;
    this.mPublishBottomInfo = mPublishBottomInfo;
    this.mPublishChoseMedia = mPublishChoseMedia;
    this.mRange = mRange;
    this.mTon = mTon;
    this.mTransPrice = mTransPrice;
    this.mTransUnit = mTransUnit;
    this.mType = mType;
    this.tvPriceLabel = tvPriceLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishCarFindGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so its own layout
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishCarFindGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent to LayoutInflater only so the root gets matching layout params, but never lets
    // it attach: with attachToRoot true LayoutInflater would return parent, whereas this keeps the
    // returned view the layout's own root.
    View root = inflater.inflate(R.layout.publish_car_find_goods_activity, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a failed lookup throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static PublishCarFindGoodsActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.mChoseCarType;
      // findChildViewById searches below rootView, not rootView itself; its generic result is cast
      // to the declared type, so a view of another class under this ID throws ClassCastException.
      TextView mChoseCarType = ViewBindings.findChildViewById(rootView, id);
      if (mChoseCarType == null) {
        break missingId;
      }

      id = R.id.mChoseMap;
      TextView mChoseMap = ViewBindings.findChildViewById(rootView, id);
      if (mChoseMap == null) {
        break missingId;
      }

      id = R.id.mChoseTransRange;
      TextView mChoseTransRange = ViewBindings.findChildViewById(rootView, id);
      if (mChoseTransRange == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mInputAddress;
      EditText mInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (mInputAddress == null) {
        break missingId;
      }

      id = R.id.mInputTon;
      EditText mInputTon = ViewBindings.findChildViewById(rootView, id);
      if (mInputTon == null) {
        break missingId;
      }

      id = R.id.mLocation;
      TextView mLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mPoint;
      TextView mPoint = ViewBindings.findChildViewById(rootView, id);
      if (mPoint == null) {
        break missingId;
      }

      id = R.id.mPublish;
      Button mPublish = ViewBindings.findChildViewById(rootView, id);
      if (mPublish == null) {
        break missingId;
      }

      id = R.id.mPublishBottomInfo;
      PublishBottomInfoView mPublishBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (mPublishBottomInfo == null) {
        break missingId;
      }

      id = R.id.mPublishChoseMedia;
      PublishChoseMediaResourcesView mPublishChoseMedia = ViewBindings.findChildViewById(rootView, id);
      if (mPublishChoseMedia == null) {
        break missingId;
      }

      id = R.id.mRange;
      TextView mRange = ViewBindings.findChildViewById(rootView, id);
      if (mRange == null) {
        break missingId;
      }

      id = R.id.mTon;
      TextView mTon = ViewBindings.findChildViewById(rootView, id);
      if (mTon == null) {
        break missingId;
      }

      id = R.id.mTransPrice;
      EditText mTransPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTransPrice == null) {
        break missingId;
      }

      id = R.id.mTransUnit;
      TextView mTransUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTransUnit == null) {
        break missingId;
      }

      id = R.id.mType;
      TextView mType = ViewBindings.findChildViewById(rootView, id);
      if (mType == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      // The cast is the only check of the root's type; arguments must follow the constructor's
      // order, since many are TextViews and a swap would still compile.
      return new PublishCarFindGoodsActivityBinding((RelativeLayout) rootView, mChoseCarType,
          mChoseMap, mChoseTransRange, mHeadView, mInputAddress, mInputTon, mLocation, mPoint,
          mPublish, mPublishBottomInfo, mPublishChoseMedia, mRange, mTon, mTransPrice, mTransUnit,
          mType, tvPriceLabel);
    }
    // Reached only through a break, with id on the first view not found: if mChoseMap and mType
    // were both absent, the message would name mChoseMap, which is searched earlier;
    // getResourceName gives the full resource name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

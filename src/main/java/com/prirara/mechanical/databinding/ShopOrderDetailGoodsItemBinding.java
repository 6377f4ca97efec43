/*
 * Binds one goods entry of the shop_order_detail_goods_item layout: a LinearLayout root holding
 * image, name, price, count, freight, remark and status views plus a nested express RecyclerView.
 * inflate produces the tree and hands its root to bind, which resolves thirteen child IDs in order
 * and throws on the first one absent. The root itself is stored twice, once for getRoot and once
 * as the public rootView field, and both refer to the view passed to bind.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

public final class ShopOrderDetailGoodsItemBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * count and price are PreSufTextView, so the layout must use that class under both IDs or bind
   * fails on assignment.
   */
  @NonNull
  public final PreSufTextView count;

  /**
   * Holds the nested express list; this binding attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView expressList;

  @NonNull
  public final TextView freight;

  @NonNull
  public final TextView freightLabel;

  @NonNull
  public final ConstraintLayout goodsMainLay;

  @NonNull
  public final TextView goodsStatus;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final PreSufTextView price;

  @NonNull
  public final TextView property;

  @NonNull
  public final TextView remark;

  /**
   * remarkLay is the RelativeLayout around the remark views, found by ID like every other child.
   */
  @NonNull
  public final RelativeLayout remarkLay;

  @NonNull
  public final TextView remarksLabel;

  /**
   * Not a child lookup: bind fills it with the root view itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes the root twice, first as root and last as rootView; bind passes the same view in both
   * places.
   */
  private ShopOrderDetailGoodsItemBinding(@NonNull LinearLayout root,
      @NonNull PreSufTextView count, @NonNull RecyclerView expressList, @NonNull TextView freight,
      @NonNull TextView freightLabel, @NonNull ConstraintLayout goodsMainLay,
      @NonNull TextView goodsStatus, @NonNull ImageView image, @NonNull TextView name,
      @NonNull PreSufTextView price, @NonNull TextView property, @NonNull TextView remark,
      @NonNull RelativeLayout remarkLay, @NonNull TextView remarksLabel,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.count = count;
    this.expressList = expressList;
    this.freight = freight;
    this.freightLabel = freightLabel;
    this.goodsMainLay = goodsMainLay;
    this.goodsStatus = goodsStatus;
    this.image = image;
    this.name = name;
    this.price = price;
    this.property = property;
    this.remark = remark;
    this.remarkLay = remarkLay;
    this.remarksLabel = remarksLabel;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private root field, not the public rootView field, though both hold the same
    // view.
    return root;
  }

  @NonNull
  public static ShopOrderDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, is passed to bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.shop_order_detail_goods_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderDetailGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still holding the failed ID; the order decides which
    // one is reported, e.g. count before image.
    missingId: {
      id = R.id.count;
      PreSufTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.express_list;
      RecyclerView expressList = ViewBindings.findChildViewById(rootView, id);
      if (expressList == null) {
        break missingId;
      }

      id = R.id.freight;
      TextView freight = ViewBindings.findChildViewById(rootView, id);
      if (freight == null) {
        break missingId;
      }

      id = R.id.freight_label;
      TextView freightLabel = ViewBindings.findChildViewById(rootView, id);
      if (freightLabel == null) {
        break missingId;
      }

      id = R.id.goods_main_lay;
      ConstraintLayout goodsMainLay = ViewBindings.findChildViewById(rootView, id);
      if (goodsMainLay == null) {
        break missingId;
      }

      id = R.id.goods_status;
      TextView goodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (goodsStatus == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      PreSufTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.property;
      TextView property = ViewBindings.findChildViewById(rootView, id);
      if (property == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_lay;
      RelativeLayout remarkLay = ViewBindings.findChildViewById(rootView, id);
      if (remarkLay == null) {
        break missingId;
      }

      id = R.id.remarks_label;
      TextView remarksLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarksLabel == null) {
        break missingId;
      }

      // The root is cast once more to fill the rootView field; no lookup happens, so it cannot
      // trigger the missing-view path.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Runs only after all thirteen lookups succeeded; a root that is not a LinearLayout fails on
      // this cast.
      return new ShopOrderDetailGoodsItemBinding((LinearLayout) rootView, count, expressList,
          freight, freightLabel, goodsMainLay, goodsStatus, image, name, price, property, remark,
          remarkLay, remarksLabel, rootView_);
    }
    // Turns the failed ID into its resource name, e.g. the name for R.id.remark_lay, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

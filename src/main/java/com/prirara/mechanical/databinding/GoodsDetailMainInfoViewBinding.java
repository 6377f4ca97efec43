/*
 * Binds the goods_detail_main_info_view layout, rooted at a LinearLayout, to fifteen child views.
 * These are text views, plain View dividers, a ConstraintLayout, a PreSufTextView, a
 * GoodsDetailSelectableView and a TagFlowLayout. inflate creates the tree and always passes it to
 * bind, which finds every child in a fixed order and builds the holder only when all of them are
 * present. Callers read the public final fields directly, and none of them is null in a returned
 * holder.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.widget.GoodsDetailSelectableView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class GoodsDetailMainInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choseBtn;

  @NonNull
  public final View choseDivider;

  @NonNull
  public final TextView choseLabel;

  @NonNull
  public final ConstraintLayout choseLay;

  @NonNull
  public final TextView choseText;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final View partDivider;

  /**
   * The declared type is PreSufTextView, so a layout that puts another view type under this id
   * fails with ClassCastException at the lookup rather than with the missing-id error.
   */
  @NonNull
  public final PreSufTextView price;

  @NonNull
  public final View priceBottomDivider;

  @NonNull
  public final GoodsDetailSelectableView selectableView;

  @NonNull
  public final TextView sendGoods;

  @NonNull
  public final TextView sendGoodsLabel;

  @NonNull
  public final TextView share;

  @NonNull
  public final TagFlowLayout tagLay;

  @NonNull
  public final TextView title;

  private GoodsDetailMainInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choseBtn, @NonNull View choseDivider, @NonNull TextView choseLabel,
      @NonNull ConstraintLayout choseLay, @NonNull TextView choseText,
      @NonNull TextView marketPrice, @NonNull View partDivider, @NonNull PreSufTextView price,
      @NonNull View priceBottomDivider, @NonNull GoodsDetailSelectableView selectableView,
      @NonNull TextView sendGoods, @NonNull TextView sendGoodsLabel, @NonNull TextView share,
      @NonNull TagFlowLayout tagLay, @NonNull TextView title) {
    this.rootView = rootView;
    this.choseBtn = choseBtn;
    this.choseDivider = choseDivider;
    this.choseLabel = choseLabel;
    this.choseLay = choseLay;
    this.choseText = choseText;
    this.marketPrice = marketPrice;
    this.partDivider = partDivider;
    this.price = price;
    this.priceBottomDivider = priceBottomDivider;
    this.selectableView = selectableView;
    this.sendGoods = sendGoods;
    this.sendGoodsLabel = sendGoodsLabel;
    this.share = share;
    this.tagLay = tagLay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailMainInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailMainInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because the false argument keeps the
    // inflater from attaching the view. With the one-argument overload, parent is null and the
    // root's layout_ attributes from the XML are not applied.
    View root = inflater.inflate(R.layout.goods_detail_main_info_view, parent, false);
    if (attachToParent) {
      // The view is added here after inflation, so attachToParent set to true requires a non-null
      // parent or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailMainInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, and a miss breaks out of the block with that id
    // still set. For example, if both chose_btn and title are missing, the message names
    // chose_btn, because it is checked first.
    missingId: {
      id = R.id.chose_btn;
      TextView choseBtn = ViewBindings.findChildViewById(rootView, id);
      if (choseBtn == null) {
        break missingId;
      }

      id = R.id.chose_divider;
      View choseDivider = ViewBindings.findChildViewById(rootView, id);
      if (choseDivider == null) {
        break missingId;
      }

      id = R.id.chose_label;
      TextView choseLabel = ViewBindings.findChildViewById(rootView, id);
      if (choseLabel == null) {
        break missingId;
      }

      id = R.id.chose_lay;
      ConstraintLayout choseLay = ViewBindings.findChildViewById(rootView, id);
      if (choseLay == null) {
        break missingId;
      }

      id = R.id.chose_text;
      TextView choseText = ViewBindings.findChildViewById(rootView, id);
      if (choseText == null) {
        break missingId;
      }

      id = R.id.market_price;
      TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.part_divider;
      View partDivider = ViewBindings.findChildViewById(rootView, id);
      if (partDivider == null) {
        break missingId;
      }

      id = R.id.price;
      // findChildViewById is generic, so the cast to PreSufTextView happens at this assignment.
      // The other typed lookups below behave the same way.
      PreSufTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_bottom_divider;
      View priceBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceBottomDivider == null) {
        break missingId;
      }

      id = R.id.selectable_view;
      // Resolving this child as GoodsDetailSelectableView does not bind that view's own inner
      // layout; this only stores the reference.
      GoodsDetailSelectableView selectableView = ViewBindings.findChildViewById(rootView, id);
      if (selectableView == null) {
        break missingId;
      }

      id = R.id.send_goods;
      TextView sendGoods = ViewBindings.findChildViewById(rootView, id);
      if (sendGoods == null) {
        break missingId;
      }

      id = R.id.send_goods_label;
      TextView sendGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendGoodsLabel == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tag_lay;
      TagFlowLayout tagLay = ViewBindings.findChildViewById(rootView, id);
      if (tagLay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Several arguments share the type TextView or View, so a swapped pair would still compile.
      // The order here must match the constructor's parameter list exactly.
      return new GoodsDetailMainInfoViewBinding((LinearLayout) rootView, choseBtn, choseDivider,
          choseLabel, choseLay, choseText, marketPrice, partDivider, price, priceBottomDivider,
          selectableView, sendGoods, sendGoodsLabel, share, tagLay, title);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry. Otherwise the
    // message ends in a name such as package:id/tag_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

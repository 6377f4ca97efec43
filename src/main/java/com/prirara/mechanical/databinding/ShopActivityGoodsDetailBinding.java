/*
 * Wraps the goods-detail layout so callers get typed references to its bottom bar, list and menu
 * view. Either inflate overload loads R.layout.shop_activity_goods_detail and hands the root to
 * bind. bind looks up each required child by id, then either returns a binding holding all of them
 * or throws naming the first id it could not find. The fields never change after construction.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.widget.GoodsDetailMenuView;

public final class ShopActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built over the bottom-bar child rather than the raw view, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final GoodsDetailBottomBarBinding detailBottomBar;

  @NonNull
  public final RecyclerView goodsDetailList;

  @NonNull
  public final GoodsDetailMenuView menuView;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private ShopActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsDetailBottomBarBinding detailBottomBar,
      @NonNull RecyclerView goodsDetailList, @NonNull GoodsDetailMenuView menuView) {
    this.rootView = rootView;
    this.detailBottomBar = detailBottomBar;
    this.goodsDetailList = goodsDetailList;
    this.menuView = menuView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params and the view is added by
    // hand below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      View detailBottomBar;
      id = R.id.detail_bottom_bar;
      detailBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomBar == null) {
        break missingId;
      }
      GoodsDetailBottomBarBinding binding_detailBottomBar = GoodsDetailBottomBarBinding.bind(detailBottomBar);

      id = R.id.goods_detail_list;
      RecyclerView goodsDetailList = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailList == null) {
        break missingId;
      }

      id = R.id.menu_view;
      GoodsDetailMenuView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ShopActivityGoodsDetailBinding((ConstraintLayout) rootView, binding_detailBottomBar,
          goodsDetailList, menuView);
    }
    // Reached only through a break, with id holding the failed lookup; for example, a missing list
    // leaves R.id.goods_detail_list, which is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

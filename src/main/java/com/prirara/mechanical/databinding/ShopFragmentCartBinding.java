/*
 * Binds the shop_fragment_cart layout: a SmartRefreshLayout, a recycler list, a header view and
 * the app's cart bottom bar, all under a ConstraintLayout root. inflate creates the tree, and bind
 * resolves the four children by id in the order bottom bar, list, header, refresh layout. The
 * binding is constructed only when all four are found.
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

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.widget.ShopCartBottomView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShopFragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShopCartBottomView bottomLay;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final HeadView headView;

  /**
   * refreshLayout and goodsList are separate lookups from the root, so each is found at any depth
   * below it, including inside the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ShopFragmentCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShopCartBottomView bottomLay, @NonNull RecyclerView goodsList,
      @NonNull HeadView headView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.goodsList = goodsList;
    this.headView = headView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the view returned here is
    // always the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.shop_fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentCartBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null ends the block. For example, if both head_view and
    // refresh_layout are absent, only head_view is reported, because it is checked first.
    missingId: {
      id = R.id.bottom_lay;
      ShopCartBottomView bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ShopFragmentCartBinding((ConstraintLayout) rootView, bottomLay, goodsList,
          headView, refreshLayout);
    }
    // getResourceName turns the stored id into its package-qualified name, for example one ending
    // in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

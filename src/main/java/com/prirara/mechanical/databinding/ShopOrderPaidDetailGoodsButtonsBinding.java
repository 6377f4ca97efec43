/*
 * Binds the shop_order_paid_detail_goods_buttons layout, a LinearLayout holding the confirm-take
 * and look-logistics TextViews. inflate builds the tree and bind resolves both children by ID,
 * throwing if either is absent. Only then does the private constructor store them next to the
 * root.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ShopOrderPaidDetailGoodsButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTakeBtn;

  @NonNull
  public final LinearLayout goodsButtonLay;

  @NonNull
  public final TextView lookLogisticsBtn;

  private ShopOrderPaidDetailGoodsButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTakeBtn, @NonNull LinearLayout goodsButtonLay,
      @NonNull TextView lookLogisticsBtn) {
    this.rootView = rootView;
    this.confirmTakeBtn = confirmTakeBtn;
    this.goodsButtonLay = goodsButtonLay;
    this.lookLogisticsBtn = lookLogisticsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOrderPaidDetailGoodsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderPaidDetailGoodsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by the addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_order_paid_detail_goods_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderPaidDetailGoodsButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so a break reports the first missing view's resource name.
    missingId: {
      id = R.id.confirm_take_btn;
      TextView confirmTakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmTakeBtn == null) {
        break missingId;
      }

      // No lookup is done for the root itself, because findChildViewById skips the view it is
      // called on. The root is reused directly, so goodsButtonLay and rootView are the same
      // LinearLayout.
      LinearLayout goodsButtonLay = (LinearLayout) rootView;

      id = R.id.look_logistics_btn;
      TextView lookLogisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookLogisticsBtn == null) {
        break missingId;
      }

      return new ShopOrderPaidDetailGoodsButtonsBinding((LinearLayout) rootView, confirmTakeBtn,
          goodsButtonLay, lookLogisticsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

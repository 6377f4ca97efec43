/*
 * Binds the shop_order_completed_detail_goods_buttons layout, a LinearLayout root holding one
 * required TextView. inflate produces the tree and passes its root to bind, which returns a
 * binding only if that view is found and throws otherwise.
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

public final class ShopOrderCompletedDetailGoodsButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lookLogisticsBtn;

  private ShopOrderCompletedDetailGoodsButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lookLogisticsBtn) {
    this.rootView = rootView;
    this.lookLogisticsBtn = lookLogisticsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOrderCompletedDetailGoodsButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderCompletedDetailGoodsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the LinearLayout root; a true flag then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.shop_order_completed_detail_goods_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderCompletedDetailGoodsButtonsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID this can report is look_logistics_btn.
    missingId: {
      id = R.id.look_logistics_btn;
      TextView lookLogisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookLogisticsBtn == null) {
        break missingId;
      }

      // Fails with ClassCastException if the passed root is not a LinearLayout.
      return new ShopOrderCompletedDetailGoodsButtonsBinding((LinearLayout) rootView,
          lookLogisticsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

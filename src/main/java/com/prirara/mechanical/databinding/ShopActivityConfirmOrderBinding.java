/*
 * Binds the shop_activity_confirm_order screen, gathering fifteen children of a ConstraintLayout
 * root. They are custom views for shipping address, amount info and payment method, a HeadView, a
 * goods RecyclerView with count and summed-amount texts, a pay button, a hint text, a bottom
 * ConstraintLayout and four divider Views. inflate creates the tree and delegates to bind, which
 * resolves each ID in declaration order. bind either returns a binding holding all of them or
 * throws, naming the first ID it could not find. The binding only holds references and sets no
 * data or listeners.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.widget.OrderAmountInfoView;
import com.prirara.mechanical.activity.shop.widget.OrderPaymentMethodView;
import com.prirara.mechanical.activity.shop.widget.OrderShippingAddressView;

public final class ShopActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own OrderShippingAddressView. The generic findChildViewById call infers
   * this type, so a view with this ID but of another class fails with ClassCastException at the
   * assignment rather than returning null.
   */
  @NonNull
  public final OrderShippingAddressView addressView;

  /**
   * The four divider fields (this one, goodsDivider, paymentMethodDivider and topDivider) are
   * plain Views and are each required. Removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final View amountInfoDivider;

  @NonNull
  public final OrderAmountInfoView amountInfoView;

  @NonNull
  public final ConstraintLayout bottomLay;

  /**
   * Uses the shared PreSufTextView rather than a TextView, while goodsAmountSumLabel beside it is
   * an ordinary TextView. The two are looked up independently.
   */
  @NonNull
  public final PreSufTextView goodsAmountSum;

  @NonNull
  public final TextView goodsAmountSumLabel;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final View goodsDivider;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final Button payNowBtn;

  @NonNull
  public final View paymentMethodDivider;

  @NonNull
  public final OrderPaymentMethodView paymentMethodView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvHint;

  /**
   * Takes fifteen views in the same order that bind resolves them. The order matters for matching
   * positional arguments: most types are distinct, but the four dividers, or the three TextViews,
   * could be swapped without a compile error.
   */
  private ShopActivityConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderShippingAddressView addressView, @NonNull View amountInfoDivider,
      @NonNull OrderAmountInfoView amountInfoView, @NonNull ConstraintLayout bottomLay,
      @NonNull PreSufTextView goodsAmountSum, @NonNull TextView goodsAmountSumLabel,
      @NonNull TextView goodsCount, @NonNull View goodsDivider, @NonNull RecyclerView goodsList,
      @NonNull HeadView headView, @NonNull Button payNowBtn, @NonNull View paymentMethodDivider,
      @NonNull OrderPaymentMethodView paymentMethodView, @NonNull View topDivider,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.amountInfoDivider = amountInfoDivider;
    this.amountInfoView = amountInfoView;
    this.bottomLay = bottomLay;
    this.goodsAmountSum = goodsAmountSum;
    this.goodsAmountSumLabel = goodsAmountSumLabel;
    this.goodsCount = goodsCount;
    this.goodsDivider = goodsDivider;
    this.goodsList = goodsList;
    this.headView = headView;
    this.payNowBtn = payNowBtn;
    this.paymentMethodDivider = paymentMethodDivider;
    this.paymentMethodView = paymentMethodView;
    this.topDivider = topDivider;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation happens before any lookup. A layout missing an ID is still inflated and, if
   * attachToParent is true, added to parent before bind throws.
   */
  @NonNull
  public static ShopActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fifteen lookups follow, each searching under rootView. On failure, id is set and the
      // labeled break skips every later lookup. For example, with address_view and tv_hint both
      // missing, the message names only address_view.
      OrderShippingAddressView addressView = ViewBindings.findChildViewById(rootView, R.id.address_view);
      if (addressView == null) {
        id = R.id.address_view;
        break missingId;
      }
      View amountInfoDivider = ViewBindings.findChildViewById(rootView, R.id.amount_info_divider);
      if (amountInfoDivider == null) {
        id = R.id.amount_info_divider;
        break missingId;
      }
      OrderAmountInfoView amountInfoView = ViewBindings.findChildViewById(rootView, R.id.amount_info_view);
      if (amountInfoView == null) {
        id = R.id.amount_info_view;
        break missingId;
      }
      ConstraintLayout bottomLay = ViewBindings.findChildViewById(rootView, R.id.bottom_lay);
      if (bottomLay == null) {
        id = R.id.bottom_lay;
        break missingId;
      }
      PreSufTextView goodsAmountSum = ViewBindings.findChildViewById(rootView, R.id.goods_amount_sum);
      if (goodsAmountSum == null) {
        id = R.id.goods_amount_sum;
        break missingId;
      }
      TextView goodsAmountSumLabel = ViewBindings.findChildViewById(rootView, R.id.goods_amount_sum_label);
      if (goodsAmountSumLabel == null) {
        id = R.id.goods_amount_sum_label;
        break missingId;
      }
      TextView goodsCount = ViewBindings.findChildViewById(rootView, R.id.goods_count);
      if (goodsCount == null) {
        id = R.id.goods_count;
        break missingId;
      }
      View goodsDivider = ViewBindings.findChildViewById(rootView, R.id.goods_divider);
      if (goodsDivider == null) {
        id = R.id.goods_divider;
        break missingId;
      }
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, R.id.goods_list);
      if (goodsList == null) {
        id = R.id.goods_list;
        break missingId;
      }
      HeadView headView = ViewBindings.findChildViewById(rootView, R.id.head_view);
      if (headView == null) {
        id = R.id.head_view;
        break missingId;
      }
      Button payNowBtn = ViewBindings.findChildViewById(rootView, R.id.pay_now_btn);
      if (payNowBtn == null) {
        id = R.id.pay_now_btn;
        break missingId;
      }
      View paymentMethodDivider = ViewBindings.findChildViewById(rootView, R.id.payment_method_divider);
      if (paymentMethodDivider == null) {
        id = R.id.payment_method_divider;
        break missingId;
      }
      OrderPaymentMethodView paymentMethodView = ViewBindings.findChildViewById(rootView, R.id.payment_method_view);
      if (paymentMethodView == null) {
        id = R.id.payment_method_view;
        break missingId;
      }
      View topDivider = ViewBindings.findChildViewById(rootView, R.id.top_divider);
      if (topDivider == null) {
        id = R.id.top_divider;
        break missingId;
      }
      TextView tvHint = ViewBindings.findChildViewById(rootView, R.id.tv_hint);
      if (tvHint == null) {
        id = R.id.tv_hint;
        break missingId;
      }
      // Reached only when all fifteen lookups returned non-null. The cast requires the inflated
      // root to be a ConstraintLayout.
      return new ShopActivityConfirmOrderBinding((ConstraintLayout) rootView, addressView,
          amountInfoDivider, amountInfoView, bottomLay, goodsAmountSum, goodsAmountSumLabel,
          goodsCount, goodsDivider, goodsList, headView, payNowBtn, paymentMethodDivider,
          paymentMethodView, topDivider, tvHint);
    }
    // Builds the message from the full resource name of the failing ID, giving "Missing required
    // view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of order_payment_method_view under a LinearLayout root: two parallel groups of
 * four views, each group being a ConstraintLayout, an icon ImageView, a label TextView and a
 * RadioButton. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * all eight ids in a fixed order and constructs the binding only when every one is found. The
 * binding sets no listeners and no checked state; it only resolves and holds the views.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class OrderPaymentMethodViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast; bind performs that cast once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alipayLabel;

  @NonNull
  public final ConstraintLayout alipayLay;

  /**
   * The two RadioButtons are held as separate fields, and nothing in this class links their
   * checked states.
   */
  @NonNull
  public final RadioButton alipayRb;

  @NonNull
  public final ImageView icAlipay;

  @NonNull
  public final ImageView icWechatPay;

  @NonNull
  public final TextView wechatPayLabel;

  @NonNull
  public final ConstraintLayout wechatPayLay;

  @NonNull
  public final RadioButton wechatRb;

  private OrderPaymentMethodViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alipayLabel, @NonNull ConstraintLayout alipayLay,
      @NonNull RadioButton alipayRb, @NonNull ImageView icAlipay, @NonNull ImageView icWechatPay,
      @NonNull TextView wechatPayLabel, @NonNull ConstraintLayout wechatPayLay,
      @NonNull RadioButton wechatRb) {
    this.rootView = rootView;
    this.alipayLabel = alipayLabel;
    this.alipayLay = alipayLay;
    this.alipayRb = alipayRb;
    this.icAlipay = icAlipay;
    this.icWechatPay = icWechatPay;
    this.wechatPayLabel = wechatPayLabel;
    this.wechatPayLay = wechatPayLay;
    this.wechatRb = wechatRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams. Attaching, when requested, goes through addView, so
    // the view passed to bind stays the layout root.
    View root = inflater.inflate(R.layout.order_payment_method_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPaymentMethodViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the sorted id names, not the groups. All three alipay views are checked
    // before either icon, so a missing ic_alipay is reported only if alipay_label, alipay_lay and
    // alipay_rb were all found.
    missingId: {
      id = R.id.alipay_label;
      TextView alipayLabel = ViewBindings.findChildViewById(rootView, id);
      if (alipayLabel == null) {
        break missingId;
      }

      id = R.id.alipay_lay;
      ConstraintLayout alipayLay = ViewBindings.findChildViewById(rootView, id);
      if (alipayLay == null) {
        break missingId;
      }

      id = R.id.alipay_rb;
      RadioButton alipayRb = ViewBindings.findChildViewById(rootView, id);
      if (alipayRb == null) {
        break missingId;
      }

      id = R.id.ic_alipay;
      ImageView icAlipay = ViewBindings.findChildViewById(rootView, id);
      if (icAlipay == null) {
        break missingId;
      }

      id = R.id.ic_wechat_pay;
      ImageView icWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (icWechatPay == null) {
        break missingId;
      }

      id = R.id.wechat_pay_label;
      TextView wechatPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayLabel == null) {
        break missingId;
      }

      id = R.id.wechat_pay_lay;
      ConstraintLayout wechatPayLay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayLay == null) {
        break missingId;
      }

      id = R.id.wechat_rb;
      RadioButton wechatRb = ViewBindings.findChildViewById(rootView, id);
      if (wechatRb == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. Each view type appears exactly twice, so
      // swapping, for example, alipayRb with wechatRb would compile and silently cross the two
      // groups.
      return new OrderPaymentMethodViewBinding((LinearLayout) rootView, alipayLabel, alipayLay,
          alipayRb, icAlipay, icWechatPay, wechatPayLabel, wechatPayLay, wechatRb);
    }
    // Yields a name such as "com.prirara.mechanical:id/wechat_rb" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this exception, so no partly bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

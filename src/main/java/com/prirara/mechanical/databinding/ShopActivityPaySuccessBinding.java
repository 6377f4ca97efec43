/*
 * Binds the five child views of the shop_activity_pay_success layout, two buttons, an image and
 * two text views, to typed fields under a ConstraintLayout root. Instances come from inflate,
 * which expands the layout and passes its root to bind, or from bind directly on an already
 * inflated view; bind either returns a binding with every view present or throws.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ShopActivityPaySuccessBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnToHome;

  @NonNull
  public final Button btnToOrder;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView realPaymentHint;

  @NonNull
  public final TextView title;

  /**
   * Private so that each public field is guaranteed non-null once a binding exists.
   */
  private ShopActivityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnToHome, @NonNull Button btnToOrder, @NonNull ImageView icon,
      @NonNull TextView realPaymentHint, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnToHome = btnToHome;
    this.btnToOrder = btnToOrder;
    this.icon = icon;
    this.realPaymentHint = realPaymentHint;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is neither attached nor given container-specific layout params.
   */
  @NonNull
  public static ShopActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind then searches.
    View root = inflater.inflate(R.layout.shop_activity_pay_success, parent, false);
    // Attaching here needs a non-null parent; a null one throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The five lookups stop at the first null and jump past the return. If btn_to_home and
    // btn_to_order are found but icon is not, id is R.id.icon and the message names it;
    // real_payment_hint and title are then never looked up.
    missingId: {
      id = R.id.btn_to_home;
      Button btnToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnToHome == null) {
        break missingId;
      }

      id = R.id.btn_to_order;
      Button btnToOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnToOrder == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.real_payment_hint;
      TextView realPaymentHint = ViewBindings.findChildViewById(rootView, id);
      if (realPaymentHint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only once all five views are non-null; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ShopActivityPaySuccessBinding((ConstraintLayout) rootView, btnToHome, btnToOrder,
          icon, realPaymentHint, title);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

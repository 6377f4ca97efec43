/*
 * Binds the goods_product_parameter_item layout, a row under a ConstraintLayout root with a name
 * text, a value text, three divider views and a Guideline. Both inflate overloads end in bind,
 * which resolves the six children in field order. It constructs the binding only when every one is
 * present and reports the first absent id in a NullPointerException.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class GoodsProductParameterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dividers are held as plain View, so any widget class with these ids satisfies the lookup;
   * only their id matters to bind.
   */
  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerMid;

  @NonNull
  public final View dividerRight;

  /**
   * Guideline is a ConstraintLayout positioning helper that is not drawn. Holding it lets code
   * adjust its position at runtime, for instance with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideDivider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private GoodsProductParameterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLeft, @NonNull View dividerMid, @NonNull View dividerRight,
      @NonNull Guideline guideDivider, @NonNull TextView name, @NonNull TextView value) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerMid = dividerMid;
    this.dividerRight = dividerRight;
    this.guideDivider = guideDivider;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsProductParameterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsProductParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root rather than the parent. With
    // attachToParent true, addView is then called and needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_product_parameter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsProductParameterItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run divider_left, divider_mid, divider_right, guide_divider, name, value. If only
    // value is absent, five lookups succeed and the sixth breaks out with id set to value.
    missingId: {
      View dividerLeft = ViewBindings.findChildViewById(rootView, R.id.divider_left);
      if (dividerLeft == null) {
        id = R.id.divider_left;
        break missingId;
      }

      View dividerMid = ViewBindings.findChildViewById(rootView, R.id.divider_mid);
      if (dividerMid == null) {
        id = R.id.divider_mid;
        break missingId;
      }

      View dividerRight = ViewBindings.findChildViewById(rootView, R.id.divider_right);
      if (dividerRight == null) {
        id = R.id.divider_right;
        break missingId;
      }

      Guideline guideDivider = ViewBindings.findChildViewById(rootView, R.id.guide_divider);
      if (guideDivider == null) {
        id = R.id.guide_divider;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      TextView value = ViewBindings.findChildViewById(rootView, R.id.value);
      if (value == null) {
        id = R.id.value;
        break missingId;
      }

      return new GoodsProductParameterItemBinding((ConstraintLayout) rootView, dividerLeft,
          dividerMid, dividerRight, guideDivider, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the shop_dialog_validate_sku layout: a list, a button, a title text and a divider. inflate
 * builds the view tree and passes its root to bind. bind fetches the four children by id in field
 * order and only then builds the object, so every public reference is non-null once a binding
 * exists.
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

import com.prirara.mechanical.R;

public final class ShopDialogValidateSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  private ShopDialogValidateSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodsList, @NonNull Button okBtn, @NonNull TextView title,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.okBtn = okBtn;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogValidateSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogValidateSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_dialog_validate_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogValidateSkuBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still holding that view's id, for example R.id.ok_btn
    // if the button is absent; the lines after the block turn it into a named exception.
    missingId: {
      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, matching the type that getRoot returns.
      return new ShopDialogValidateSkuBinding((ConstraintLayout) rootView, goodsList, okBtn, title,
          titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

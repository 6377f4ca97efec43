/*
 * Binds home_list_item_company, a ConstraintLayout row with an included header and a top
 * ImageView. The header's root is found by id as a plain View and passed to
 * HomeListItemCompanyHeaderBinding.bind, so the nested binding validates its own children. The
 * outer binding then keeps that nested object rather than the bare view.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class HomeListItemCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included header; its views are reached through this field, for example
   * includeHeader.tvNickname.
   */
  @NonNull
  public final HomeListItemCompanyHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivTop;

  private HomeListItemCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeListItemCompanyHeaderBinding includeHeader, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The nested bind runs before iv_top is looked up, so a header missing one of its own
      // children throws with that child's id even when iv_top is missing too.
      HomeListItemCompanyHeaderBinding binding_includeHeader = HomeListItemCompanyHeaderBinding.bind(includeHeader);

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      return new HomeListItemCompanyBinding((ConstraintLayout) rootView, binding_includeHeader,
          ivTop);
    }
    // Only this layout's own ids, include_header or iv_top, reach this line; failures inside the
    // header are raised by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

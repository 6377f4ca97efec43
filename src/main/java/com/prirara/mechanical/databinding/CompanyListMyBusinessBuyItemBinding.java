/*
 * Maps the company_list_my_business_buy_item layout onto five typed child views under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass it to bind; bind finds
 * operation_view, the three text views and tv_title in that order. Any absent view makes bind
 * throw a NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.widget.CompanyBusinessOperationView;

public final class CompanyListMyBusinessBuyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompanyBusinessOperationView operationView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private CompanyListMyBusinessBuyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompanyBusinessOperationView operationView, @NonNull TextView tvDesc,
      @NonNull TextView tvDistance, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.operationView = operationView;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyListMyBusinessBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyListMyBusinessBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only shapes the layout params. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.company_list_my_business_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyListMyBusinessBuyItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still set to the failing constant. The code after
    // the block turns that id into the error text.
    missingId: {
      id = R.id.operation_view;
      CompanyBusinessOperationView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // tv_title comes from com.cjt2325.cameralibrary.R rather than the app's R, so the lookup
      // relies on that constant matching a view in this layout.
      id = com.cjt2325.cameralibrary.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CompanyListMyBusinessBuyItemBinding((ConstraintLayout) rootView, operationView,
          tvDesc, tvDistance, tvInfo, tvTitle);
    }
    // The resource name, not the raw integer, goes into the message; a missing tv_info, for
    // example, is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

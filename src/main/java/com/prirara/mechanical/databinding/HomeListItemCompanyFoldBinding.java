/*
 * Binds home_list_item_company_fold, a ConstraintLayout row made of an included folded header and
 * a top ImageView. bind resolves include_header to a plain View, builds a
 * HomeListItemCompanyHeaderFoldBinding from it, and then checks iv_top. The result holds the
 * nested binding and not the raw header view.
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

public final class HomeListItemCompanyFoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the fold header binding, which has tvUnreadCount and no labelView, unlike the header used
   * by HomeListItemCompanyBinding.
   */
  @NonNull
  public final HomeListItemCompanyHeaderFoldBinding includeHeader;

  @NonNull
  public final ImageView ivTop;

  private HomeListItemCompanyFoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeListItemCompanyHeaderFoldBinding includeHeader, @NonNull ImageView ivTop) {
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
  public static HomeListItemCompanyFoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemCompanyFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; adding to it happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_list_item_company_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemCompanyFoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Any error from the nested bind, whether a missing header child or a header root that is
      // not a FrameLayout, surfaces here before iv_top is checked.
      HomeListItemCompanyHeaderFoldBinding binding_includeHeader = HomeListItemCompanyHeaderFoldBinding.bind(includeHeader);

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      return new HomeListItemCompanyFoldBinding((ConstraintLayout) rootView, binding_includeHeader,
          ivTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

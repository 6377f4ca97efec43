/*
 * Binds the views of the company_card_common_fragment layout to typed fields: a ConstraintLayout
 * root holding an ImageView, a SmartRefreshLayout and two lists. Both inflate overloads create the
 * view tree and hand its root to bind. bind looks up the four child ids in a fixed order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HorizontalFixedRecyclerView;

import com.prirara.mechanical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private, so every instance holds all
 * four children.
 */
public final class CompanyCardCommonFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivModelMore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HorizontalFixedRecyclerView rvModel;

  private CompanyCardCommonFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivModelMore, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull HorizontalFixedRecyclerView rvModel) {
    this.rootView = rootView;
    this.ivModelMore = ivModelMore;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvModel = rvModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCardCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCardCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind
    // expects. Attaching happens below only on request, and then parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.company_card_common_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCardCommonFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_model_more;
      ImageView ivModelMore = ViewBindings.findChildViewById(rootView, id);
      if (ivModelMore == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_model;
      HorizontalFixedRecyclerView rvModel = ViewBindings.findChildViewById(rootView, id);
      if (rvModel == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CompanyCardCommonFragmentBinding((ConstraintLayout) rootView, ivModelMore,
          refreshLayout, rvList, rvModel);
    }
    // Reached only through a break. For example, if rv_list is absent, id still holds
    // R.id.rv_list, and the message ends with its name in package:id/rv_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the company_fragment_my_business layout to typed fields: a ConstraintLayout root holding
 * an ImageView, a SmartRefreshLayout and two lists, using the same ids as the common fragment
 * binding. Both inflate overloads inflate the layout and pass the root to bind. bind checks the
 * four ids in order and either builds the binding or throws, naming the first absent id.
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
 * Only bind creates instances, because the constructor is private, so each field is guaranteed
 * non-null once constructed.
 */
public final class CompanyFragmentMyBusinessBinding implements ViewBinding {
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

  private CompanyFragmentMyBusinessBinding(@NonNull ConstraintLayout rootView,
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
  public static CompanyFragmentMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFragmentMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.company_fragment_my_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFragmentMyBusinessBinding bind(@NonNull View rootView) {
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

      // Assumes the root element is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new CompanyFragmentMyBusinessBinding((ConstraintLayout) rootView, ivModelMore,
          refreshLayout, rvList, rvModel);
    }
    // Reached only after a break. For example, if refresh_layout is missing, id holds
    // R.id.refresh_layout and rv_list and rv_model are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

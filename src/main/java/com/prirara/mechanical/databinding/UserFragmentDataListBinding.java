/*
 * Binds user_fragment_data_list, whose root is a ConstraintLayout, to an ImageView, a
 * ConstraintLayout Group, a SmartRefreshLayout, a RecyclerView and a HorizontalFixedRecyclerView.
 * Both inflate overloads end in bind. bind looks up the five children in a fixed order and throws
 * a NullPointerException naming the first missing id; otherwise it builds the binding around the
 * root cast to ConstraintLayout.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HorizontalFixedRecyclerView;

import com.prirara.mechanical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserFragmentDataListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivModelMore;

  /**
   * A Group is itself a View found by id like the others. It must therefore exist in the layout
   * under modelGroup, even though it does not hold the views it controls as children.
   */
  @NonNull
  public final Group modelGroup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final HorizontalFixedRecyclerView rvModel;

  private UserFragmentDataListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivModelMore, @NonNull Group modelGroup,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
      @NonNull HorizontalFixedRecyclerView rvModel) {
    this.rootView = rootView;
    this.ivModelMore = ivModelMore;
    this.modelGroup = modelGroup;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.rvModel = rvModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with layout params taken from parent. If attachToParent is true, addView
    // is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.user_fragment_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if iv_model_more is found but modelGroup is not, the second lookup breaks out with id
   * set to R.id.modelGroup. The three later ids are never searched.
   */
  @NonNull
  public static UserFragmentDataListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_model_more;
      ImageView ivModelMore = ViewBindings.findChildViewById(rootView, id);
      if (ivModelMore == null) {
        break missingId;
      }

      id = R.id.modelGroup;
      Group modelGroup = ViewBindings.findChildViewById(rootView, id);
      if (modelGroup == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_model;
      HorizontalFixedRecyclerView rvModel = ViewBindings.findChildViewById(rootView, id);
      if (rvModel == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other class
      // throws ClassCastException.
      return new UserFragmentDataListBinding((ConstraintLayout) rootView, ivModelMore, modelGroup,
          refreshLayout, rvData, rvModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

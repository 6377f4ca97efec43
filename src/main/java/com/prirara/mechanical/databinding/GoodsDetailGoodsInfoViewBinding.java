/*
 * Binds the goods_detail_goods_info_view layout, whose ConstraintLayout root holds two
 * RecyclerViews and three TextViews. inflate builds the view tree and hands it to bind. bind
 * checks all five children by ID, in field order, before building the binding. No adapters or data
 * are set here.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class GoodsDetailGoodsInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is one of the two lists in the layout; the caller supplies adapters and layout managers
   * for both.
   */
  @NonNull
  public final RecyclerView applicableTypeList;

  @NonNull
  public final TextView applicableTypeTitle;

  @NonNull
  public final TextView goodsInfoTitle;

  @NonNull
  public final RecyclerView goodsPropertyList;

  @NonNull
  public final TextView productParameterTitle;

  private GoodsDetailGoodsInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView applicableTypeList, @NonNull TextView applicableTypeTitle,
      @NonNull TextView goodsInfoTitle, @NonNull RecyclerView goodsPropertyList,
      @NonNull TextView productParameterTitle) {
    this.rootView = rootView;
    this.applicableTypeList = applicableTypeList;
    this.applicableTypeTitle = applicableTypeTitle;
    this.goodsInfoTitle = goodsInfoTitle;
    this.goodsPropertyList = goodsPropertyList;
    this.productParameterTitle = productParameterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailGoodsInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailGoodsInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than the parent,
    // which is what bind expects. When attaching is requested, it is done explicitly on the next
    // lines.
    View root = inflater.inflate(R.layout.goods_detail_goods_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailGoodsInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // The five checks share one id variable. A missing goods_property_list, for instance, leaves
    // id set to that ID when the break jumps to the error path, and product_parameter_title is
    // never looked up.
    missingId: {
      id = R.id.applicable_type_list;
      RecyclerView applicableTypeList = ViewBindings.findChildViewById(rootView, id);
      if (applicableTypeList == null) {
        break missingId;
      }

      id = R.id.applicable_type_title;
      TextView applicableTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (applicableTypeTitle == null) {
        break missingId;
      }

      id = R.id.goods_info_title;
      TextView goodsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoTitle == null) {
        break missingId;
      }

      id = R.id.goods_property_list;
      RecyclerView goodsPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (goodsPropertyList == null) {
        break missingId;
      }

      id = R.id.product_parameter_title;
      TextView productParameterTitle = ViewBindings.findChildViewById(rootView, id);
      if (productParameterTitle == null) {
        break missingId;
      }

      return new GoodsDetailGoodsInfoViewBinding((ConstraintLayout) rootView, applicableTypeList,
          applicableTypeTitle, goodsInfoTitle, goodsPropertyList, productParameterTitle);
    }
    // The thrown NullPointerException carries the full resource name of the missing view, which
    // makes the absent ID clear in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

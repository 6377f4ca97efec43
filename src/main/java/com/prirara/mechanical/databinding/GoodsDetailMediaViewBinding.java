/*
 * Holds the goods_detail_media_view layout: a ConstraintLayout root with a RecyclerView list and a
 * title text view. Both inflate overloads end in bind, which finds the list first and then the
 * title. A layout lacking both therefore reports goods_detail_list.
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

public final class GoodsDetailMediaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is stored. No adapter or layout manager is set on this RecyclerView here,
   * and it displays no items until a caller supplies both.
   */
  @NonNull
  public final RecyclerView goodsDetailList;

  @NonNull
  public final TextView goodsDetailTitle;

  private GoodsDetailMediaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodsDetailList, @NonNull TextView goodsDetailTitle) {
    this.rootView = rootView;
    this.goodsDetailList = goodsDetailList;
    this.goodsDetailTitle = goodsDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because the false argument defers
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.goods_detail_media_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailMediaViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goods_detail_list;
      RecyclerView goodsDetailList = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailList == null) {
        break missingId;
      }

      id = R.id.goods_detail_title;
      TextView goodsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new GoodsDetailMediaViewBinding((ConstraintLayout) rootView, goodsDetailList,
          goodsDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

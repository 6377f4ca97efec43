/*
 * Binds the goods_detail_image_header layout to a holder that exposes its FrameLayout root and the
 * goods_info_title text view. Both inflate overloads end in bind, which looks the title up once
 * and then either builds the holder or throws an exception naming the missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class GoodsDetailImageHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView goodsInfoTitle;

  private GoodsDetailImageHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView goodsInfoTitle) {
    this.rootView = rootView;
    this.goodsInfoTitle = goodsInfoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without adding the view to it. Attaching is done by hand below, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.goods_detail_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailImageHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goods_info_title;
      TextView goodsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoTitle == null) {
        break missingId;
      }

      return new GoodsDetailImageHeaderBinding((FrameLayout) rootView, goodsInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

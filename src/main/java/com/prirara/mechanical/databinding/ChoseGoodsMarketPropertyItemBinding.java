/*
 * Binds the chose_goods_market_property_item layout, a FrameLayout root holding a single TagView.
 * Both inflate overloads build the view tree and pass it to bind, which looks up the tag view by
 * id and stores it with the root in a holder whose fields are final; getRoot hands back that
 * FrameLayout for the caller to place or return.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.tagview.TagView;

import com.prirara.mechanical.R;

public final class ChoseGoodsMarketPropertyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TagView tagView;

  private ChoseGoodsMarketPropertyItemBinding(@NonNull FrameLayout rootView,
      @NonNull TagView tagView) {
    this.rootView = rootView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseGoodsMarketPropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseGoodsMarketPropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; the optional add happens on the next lines, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chose_goods_market_property_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseGoodsMarketPropertyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tag_view;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Reached only when the tag view was found; the cast throws ClassCastException if the passed
      // root is not a FrameLayout.
      return new ChoseGoodsMarketPropertyItemBinding((FrameLayout) rootView, tagView);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the shop_fragment_classify layout, which pairs a search view with a tab bar and a
 * ViewPager. bind looks up the indicator container, search view, tab layout and pager by id under
 * the ConstraintLayout root. It builds the binding only if all four exist. Both inflate overloads
 * end in bind, so they share its checks.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.ShopSearchView;

public final class ShopFragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout indicatorLay;

  @NonNull
  public final ShopSearchView searchView;

  /**
   * Typed as the library's BusinessTabLayout, so its own API is available without a cast.
   */
  @NonNull
  public final BusinessTabLayout tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ShopFragmentClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout indicatorLay, @NonNull ShopSearchView searchView,
      @NonNull BusinessTabLayout tabIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorLay = indicatorLay;
    this.searchView = searchView;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes. The view is attached
    // only by the addView call, when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_fragment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentClassifyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the first child that was
    // not found. For example, it holds R.id.tab_indicator when indicator_lay and search_view exist
    // but the tab layout does not.
    missingId: {
      id = R.id.indicator_lay;
      LinearLayout indicatorLay = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLay == null) {
        break missingId;
      }

      id = R.id.search_view;
      ShopSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      BusinessTabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ShopFragmentClassifyBinding((ConstraintLayout) rootView, indicatorLay, searchView,
          tabIndicator, viewPager);
    }
    // The name is resolved only on failure, so this resource lookup adds no work on the normal
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four views of the company_activity_business layout. Both inflate
 * overloads inflate that layout and pass the root to bind. bind finds the image view, the
 * BusinessTabLayout, the TitleView and the ViewPager2 by id and builds the object only when all
 * four are present; otherwise it throws with the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.TitleView;

public final class CompanyActivityBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final BusinessTabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 vpData;

  private CompanyActivityBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPublish, @NonNull BusinessTabLayout tabLayout,
      @NonNull TitleView titleView, @NonNull ViewPager2 vpData) {
    this.rootView = rootView;
    this.ivPublish = ivPublish;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams; adding the root to it is left to the
    // attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.company_activity_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in the order iv_publish, tab_layout, title_view, vp_data; if both tab_layout
    // and vp_data are absent, the reported id is tab_layout, because it is checked first.
    missingId: {
      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      BusinessTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vp_data;
      ViewPager2 vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // makes it throw ClassCastException.
      return new CompanyActivityBusinessBinding((ConstraintLayout) rootView, ivPublish, tabLayout,
          titleView, vpData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

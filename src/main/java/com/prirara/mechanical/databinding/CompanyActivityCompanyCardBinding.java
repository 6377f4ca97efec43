/*
 * Gives typed access to the views of the company_activity_company_card layout: a bottom contact
 * view, a card header view, a BusinessTabLayout, a TitleView and a ViewPager2. The inflate
 * overloads inflate the layout and delegate to bind. bind checks each id in turn and throws,
 * naming the first one absent, so an instance exists only when all five views were found. getRoot
 * then returns the ConstraintLayout that holds them.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.widget.CompanyCardHeaderView;
import com.prirara.mechanical.globalview.CompanyBottomContactView;
import com.prirara.mechanical.job.widget.TitleView;

public final class CompanyActivityCompanyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompanyBottomContactView bottomView;

  @NonNull
  public final CompanyCardHeaderView cardHeaderView;

  @NonNull
  public final BusinessTabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only called from bind, after each argument has been checked for null, so all five fields are
   * non-null for the life of the object.
   */
  private CompanyActivityCompanyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompanyBottomContactView bottomView, @NonNull CompanyCardHeaderView cardHeaderView,
      @NonNull BusinessTabLayout tabLayout, @NonNull TitleView titleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cardHeaderView = cardHeaderView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivityCompanyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityCompanyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields LayoutParams fitting parent, while
    // the root stays detached unless the next branch adds it.
    View root = inflater.inflate(R.layout.company_activity_company_card, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityCompanyCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // bottom_view is checked first and view_pager last, so when several views are missing, the
    // earliest in this sequence is the one reported.
    missingId: {
      id = R.id.bottom_view;
      CompanyBottomContactView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.card_header_view;
      CompanyCardHeaderView cardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderView == null) {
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The ConstraintLayout cast adds the
      // requirement that rootView itself has that type.
      return new CompanyActivityCompanyCardBinding((ConstraintLayout) rootView, bottomView,
          cardHeaderView, tabLayout, titleView, viewPager);
    }
    // Converts the numeric id into its package:type/entry name for the message; for example, a
    // missing view_pager is reported as <package>:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

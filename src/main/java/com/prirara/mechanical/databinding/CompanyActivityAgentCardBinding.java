/*
 * Inflates company_activity_agent_card and binds five views into final fields: a header, a tab
 * layout, a pager, a title and a bottom contact view. inflate hands the root to bind, which looks
 * the views up in order. bind calls the private constructor only when all five are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import com.prirara.mechanical.activity.company.widget.AgentCardHeaderView;
import com.prirara.mechanical.globalview.CompanyBottomContactView;
import com.prirara.mechanical.job.widget.TitleView;

/**
 * Fields are assigned once in the private constructor, so a binding holds all five views or is
 * never created.
 */
public final class CompanyActivityAgentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompanyBottomContactView bottomView;

  @NonNull
  public final AgentCardHeaderView cardHeaderView;

  @NonNull
  public final BusinessTabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  private CompanyActivityAgentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompanyBottomContactView bottomView,
      @NonNull AgentCardHeaderView cardHeaderView, @NonNull BusinessTabLayout tabLayout,
      @NonNull TitleView titleView, @NonNull ViewPager2 viewPager) {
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
  public static CompanyActivityAgentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityAgentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; with attachToParent true it must be non-null,
    // and the view is added before binding, so a bind failure leaves it attached.
    View root = inflater.inflate(R.layout.company_activity_agent_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityAgentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Checked in the order bottom_view, card_header_view, tab_layout, title_view, view_pager; a
    // layout lacking both tab_layout and view_pager reports only tab_layout.
    missingId: {
      id = R.id.bottom_view;
      CompanyBottomContactView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.card_header_view;
      AgentCardHeaderView cardHeaderView = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CompanyActivityAgentCardBinding((ConstraintLayout) rootView, bottomView,
          cardHeaderView, tabLayout, titleView, viewPager);
    }
    // getResourceName turns the int id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

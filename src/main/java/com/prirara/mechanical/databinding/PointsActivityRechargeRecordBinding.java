/*
 * Holds typed references to the views of the points_activity_recharge_record layout: a
 * ConstraintLayout root plus eight children, namely a FilterBar, three FilterDropDownView
 * instances, a SmartRefreshLayout, a RecyclerView, a TitleView and a plain View. The two inflate
 * methods build the view tree and then hand it to bind. A caller can also pass an already inflated
 * root straight to bind. bind looks up every child by id and calls the private constructor only
 * once all eight are found, so each public field of an instance is non-null.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.FilterBar;
import com.prirara.mechanical.job.widget.FilterDropDownView;
import com.prirara.mechanical.job.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PointsActivityRechargeRecordBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. It is kept private and exposed only through getRoot,
   * which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterBar filterBar;

  @NonNull
  public final FilterDropDownView filterDropdownDate;

  @NonNull
  public final FilterDropDownView filterDropdownPayMethod;

  @NonNull
  public final FilterDropDownView filterDropdownRechargeState;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topDivider;

  /**
   * The constructor is private, so bind is the only way to get an instance. It stores views that
   * bind has already checked, and does no checks of its own.
   */
  private PointsActivityRechargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterBar filterBar, @NonNull FilterDropDownView filterDropdownDate,
      @NonNull FilterDropDownView filterDropdownPayMethod,
      @NonNull FilterDropDownView filterDropdownRechargeState,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecord,
      @NonNull TitleView titleView, @NonNull View topDivider) {
    this.rootView = rootView;
    this.filterBar = filterBar;
    this.filterDropdownDate = filterDropdownDate;
    this.filterDropdownPayMethod = filterDropdownPayMethod;
    this.filterDropdownRechargeState = filterDropdownRechargeState;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.titleView = titleView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, which is why false is fixed here. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.points_activity_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsActivityRechargeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break leaves this block early, skips the constructor call and lands at the exception
    // below, with id still holding the lookup that failed. Lookups run in alphabetical order of id
    // name, so when several views are missing only the first one is reported.
    missingId: {
      id = R.id.filter_bar;
      FilterBar filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.filter_dropdown_date;
      FilterDropDownView filterDropdownDate = ViewBindings.findChildViewById(rootView, id);
      if (filterDropdownDate == null) {
        break missingId;
      }

      id = R.id.filter_dropdown_pay_method;
      FilterDropDownView filterDropdownPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (filterDropdownPayMethod == null) {
        break missingId;
      }

      id = R.id.filter_dropdown_recharge_state;
      FilterDropDownView filterDropdownRechargeState = ViewBindings.findChildViewById(rootView, id);
      if (filterDropdownRechargeState == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast throws ClassCastException
      // if the layout's root element is not a ConstraintLayout.
      return new PointsActivityRechargeRecordBinding((ConstraintLayout) rootView, filterBar,
          filterDropdownDate, filterDropdownPayMethod, filterDropdownRechargeState, refreshLayout,
          rvRecord, titleView, topDivider);
    }
    // getResourceName returns the full package:type/entry form. For example, if the five lookups
    // before rv_record succeed and rv_record is absent, the message ends in
    // <package>:id/rv_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

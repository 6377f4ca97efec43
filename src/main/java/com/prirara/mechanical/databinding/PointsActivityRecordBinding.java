/*
 * Binds the points_activity_record layout: a ConstraintLayout root and seven required children,
 * namely a FilterBar, two FilterDropDownView instances, a SmartRefreshLayout, a RecyclerView, a
 * TitleView and a plain View. inflate creates the view tree and passes it to bind, which resolves
 * each child by id. An instance exists only when every child was found. If one is absent, bind
 * throws a NullPointerException that names the id, and no binding is returned.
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

public final class PointsActivityRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterBar filterBar;

  @NonNull
  public final FilterDropDownView filterDropdownDate;

  @NonNull
  public final FilterDropDownView filterDropdownPoints;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topDivider;

  /**
   * The constructor is private, and bind is its only caller, after bind has resolved all seven
   * children.
   */
  private PointsActivityRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterBar filterBar, @NonNull FilterDropDownView filterDropdownDate,
      @NonNull FilterDropDownView filterDropdownPoints,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecord,
      @NonNull TitleView titleView, @NonNull View topDivider) {
    this.rootView = rootView;
    this.filterBar = filterBar;
    this.filterDropdownDate = filterDropdownDate;
    this.filterDropdownPoints = filterDropdownPoints;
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
  public static PointsActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and no attach, so the result is a free-standing root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the inflater only borrows the parent's layout params.
    // Adding the root to the parent happens below, and only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.points_activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsActivityRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The id is updated before each lookup so that a break leaves the failing id behind for the
    // message after the block. The checks stop at the first missing view, taken in alphabetical
    // order of id name.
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

      id = R.id.filter_dropdown_points;
      FilterDropDownView filterDropdownPoints = ViewBindings.findChildViewById(rootView, id);
      if (filterDropdownPoints == null) {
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

      // This line runs only when all seven lookups returned views. A root of any other class than
      // ConstraintLayout fails here with ClassCastException.
      return new PointsActivityRecordBinding((ConstraintLayout) rootView, filterBar,
          filterDropdownDate, filterDropdownPoints, refreshLayout, rvRecord, titleView, topDivider);
    }
    // Example: with filter_bar present and filter_dropdown_date absent, id holds the date id, and
    // the exception text ends in <package>:id/filter_dropdown_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

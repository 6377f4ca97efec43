/*
 * Wraps the drawer_filter_recruitment layout. inflate creates the views, bind finds the seven
 * required views under the root and stores them in final fields, and getRoot returns the
 * RelativeLayout root. Callers either use an inflate overload or pass an already inflated view to
 * bind. Either way the private constructor runs only after every lookup succeeds, so a built
 * instance never holds a null view, and a layout lacking any one of the ids makes bind throw
 * instead of returning.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.filter.FilterClearingFormView;
import cn.renravex.machanical.libcommon.widget.filter.FilterSalaryRangeView;
import cn.renravex.machanical.libcommon.widget.filter.FilterStayConditionView;
import cn.renravex.machanical.libcommon.widget.filter.FilterWorkExperienceView;

import com.prirara.mechanical.R;

public final class DrawerFilterRecruitmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FilterClearingFormView clearingFormView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final FilterSalaryRangeView salaryRangeView;

  @NonNull
  public final FilterStayConditionView stayConditionView;

  @NonNull
  public final FilterWorkExperienceView workExperienceView;

  /**
   * Only bind calls this constructor, after each lookup has returned non-null, which is what backs
   * the NonNull marks on the public fields.
   */
  private DrawerFilterRecruitmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull FilterClearingFormView clearingFormView,
      @NonNull TextView confirmBtn, @NonNull TextView resetBtn,
      @NonNull FilterSalaryRangeView salaryRangeView,
      @NonNull FilterStayConditionView stayConditionView,
      @NonNull FilterWorkExperienceView workExperienceView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clearingFormView = clearingFormView;
    this.confirmBtn = confirmBtn;
    this.resetBtn = resetBtn;
    this.salaryRangeView = salaryRangeView;
    this.stayConditionView = stayConditionView;
    this.workExperienceView = workExperienceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFilterRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no LayoutParams from a container and is
    // left detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFilterRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater can build LayoutParams
    // for the root that match the parent's type, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.drawer_filter_recruitment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFilterRecruitmentBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // If every lookup succeeds the block returns from inside, so control falls out of it only
    // through a break, with id still holding the id that failed.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clearing_form_view;
      FilterClearingFormView clearingFormView = ViewBindings.findChildViewById(rootView, id);
      if (clearingFormView == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.salary_range_view;
      FilterSalaryRangeView salaryRangeView = ViewBindings.findChildViewById(rootView, id);
      if (salaryRangeView == null) {
        break missingId;
      }

      id = R.id.stay_condition_view;
      FilterStayConditionView stayConditionView = ViewBindings.findChildViewById(rootView, id);
      if (stayConditionView == null) {
        break missingId;
      }

      id = R.id.work_experience_view;
      FilterWorkExperienceView workExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DrawerFilterRecruitmentBinding((RelativeLayout) rootView, bottomLayout,
          clearingFormView, confirmBtn, resetBtn, salaryRangeView, stayConditionView,
          workExperienceView);
    }
    // Example: if bottom_layout is found but clearing_form_view is not, id still holds
    // R.id.clearing_form_view, so getResourceName yields a name ending in "id/clearing_form_view"
    // and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

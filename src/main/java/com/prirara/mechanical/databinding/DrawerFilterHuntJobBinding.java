/*
 * Binds the drawer_filter_hunt_job layout: a RelativeLayout root holding four filter widgets from
 * the libcommon filter package (age range, gender, salary range, work experience), a bottom
 * LinearLayout, and confirm and reset buttons. inflate inflates the layout and hands the root to
 * bind. bind looks up all seven children by ID in a fixed order and builds the binding only after
 * every lookup succeeds. The fields are public and final, so code that uses the binding reads the
 * filter widgets and buttons directly.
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

import cn.renravex.machanical.libcommon.widget.filter.FilterAgeRangeView;
import cn.renravex.machanical.libcommon.widget.filter.FilterGenderView;
import cn.renravex.machanical.libcommon.widget.filter.FilterSalaryRangeView;
import cn.renravex.machanical.libcommon.widget.filter.FilterWorkExperienceView;

import com.prirara.mechanical.R;

public final class DrawerFilterHuntJobBinding implements ViewBinding {
  /**
   * Returned by getRoot with the RelativeLayout type that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a libcommon filter class. If the view with age_range_view has a different class,
   * assigning the lookup result throws ClassCastException rather than taking the missing-view
   * path.
   */
  @NonNull
  public final FilterAgeRangeView ageRangeView;

  /**
   * Held separately from the two buttons, so the binding gives access both to that container and
   * to the buttons.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final FilterGenderView genderView;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final FilterSalaryRangeView salaryRangeView;

  @NonNull
  public final FilterWorkExperienceView workExperienceView;

  private DrawerFilterHuntJobBinding(@NonNull RelativeLayout rootView,
      @NonNull FilterAgeRangeView ageRangeView, @NonNull LinearLayout bottomLayout,
      @NonNull TextView confirmBtn, @NonNull FilterGenderView genderView,
      @NonNull TextView resetBtn, @NonNull FilterSalaryRangeView salaryRangeView,
      @NonNull FilterWorkExperienceView workExperienceView) {
    this.rootView = rootView;
    this.ageRangeView = ageRangeView;
    this.bottomLayout = bottomLayout;
    this.confirmBtn = confirmBtn;
    this.genderView = genderView;
    this.resetBtn = resetBtn;
    this.salaryRangeView = salaryRangeView;
    this.workExperienceView = workExperienceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFilterHuntJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFilterHuntJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. The root is attached only
    // through the addView call below.
    View root = inflater.inflate(R.layout.drawer_filter_hunt_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFilterHuntJobBinding bind(@NonNull View rootView) {
    // Checks each required view in turn and reports the first one that is missing.
    int id;
    // Order here is age_range_view, bottom_layout, confirm_btn, gender_view, reset_btn,
    // salary_range_view, work_experience_view. If reset_btn and work_experience_view were both
    // absent, the first five lookups reach reset_btn, id is left at R.id.reset_btn, and only that
    // view is reported.
    missingId: {
      id = R.id.age_range_view;
      FilterAgeRangeView ageRangeView = ViewBindings.findChildViewById(rootView, id);
      if (ageRangeView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.gender_view;
      FilterGenderView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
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

      id = R.id.work_experience_view;
      FilterWorkExperienceView workExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Otherwise it throws
      // ClassCastException after all seven views were found.
      return new DrawerFilterHuntJobBinding((RelativeLayout) rootView, ageRangeView, bottomLayout,
          confirmBtn, genderView, resetBtn, salaryRangeView, workExperienceView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

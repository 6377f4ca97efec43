/*
 * Gives typed access to the views of one RelativeLayout-rooted layout. Either inflate method
 * builds the tree from the layout resource and hands its root to bind. bind looks up thirty-five
 * descendant views by id in a fixed order and passes them with the root to the private
 * constructor. Each reference is final and set once, so an instance always points at the tree it
 * was built from. If any id is absent, bind throws instead of returning a partial object, so every
 * field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.tagview.TagView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;

public final class RecruitmentDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseInfoLabel;

  @NonNull
  public final TextView clearingForm;

  /**
   * Typed as plain View, not a TextView, so the lookup in bind accepts any view class under this
   * id; the same holds for the other two fields whose names end in Divider.
   */
  @NonNull
  public final View clearingFormDivider;

  @NonNull
  public final TextView clearingFormLabel;

  @NonNull
  public final TextView clearingFormSimple;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView imageInfoLabel;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView jobRequire;

  @NonNull
  public final TextView jobRequireLabel;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView locationSimple;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView lookLocation;

  /**
   * This field and the next two hold views of classes declared elsewhere in the app or a shared
   * library; bind only checks that a view with the id exists and is assignable to that class.
   */
  @NonNull
  public final DetailBottomContactView mBottomContactView;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final DetailMerchantDeviceInfoView mMerchantDeviceInfoView;

  @NonNull
  public final TextView pageView;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final View peopleNumDivider;

  @NonNull
  public final TextView peopleNumLabel;

  @NonNull
  public final TextView peopleNumSimple;

  @NonNull
  public final TextView predictWorkTime;

  @NonNull
  public final TextView predictWorkTimeLabel;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView stayCondition;

  @NonNull
  public final TextView stayConditionLabel;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView workExperience;

  @NonNull
  public final View workExperienceDivider;

  @NonNull
  public final TextView workExperienceLabel;

  @NonNull
  public final TextView workExperienceSimple;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees none of the
   * arguments is null; it copies the references and does no further checks.
   */
  private RecruitmentDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseInfoLabel, @NonNull TextView clearingForm,
      @NonNull View clearingFormDivider, @NonNull TextView clearingFormLabel,
      @NonNull TextView clearingFormSimple, @NonNull TextView distance,
      @NonNull TextView imageInfoLabel, @NonNull LinearLayout imageLayout,
      @NonNull RecyclerView imageList, @NonNull TextView jobRequire,
      @NonNull TextView jobRequireLabel, @NonNull TextView locationLabel,
      @NonNull TextView locationSimple, @NonNull TextView locationText,
      @NonNull TextView lookLocation, @NonNull DetailBottomContactView mBottomContactView,
      @NonNull HeadView mHeadView, @NonNull DetailMerchantDeviceInfoView mMerchantDeviceInfoView,
      @NonNull TextView pageView, @NonNull TextView peopleNum, @NonNull View peopleNumDivider,
      @NonNull TextView peopleNumLabel, @NonNull TextView peopleNumSimple,
      @NonNull TextView predictWorkTime, @NonNull TextView predictWorkTimeLabel,
      @NonNull TextView publishTime, @NonNull TextView salary, @NonNull TextView stayCondition,
      @NonNull TextView stayConditionLabel, @NonNull TagView tagView, @NonNull TextView title,
      @NonNull TextView workExperience, @NonNull View workExperienceDivider,
      @NonNull TextView workExperienceLabel, @NonNull TextView workExperienceSimple) {
    this.rootView = rootView;
    this.baseInfoLabel = baseInfoLabel;
    this.clearingForm = clearingForm;
    this.clearingFormDivider = clearingFormDivider;
    this.clearingFormLabel = clearingFormLabel;
    this.clearingFormSimple = clearingFormSimple;
    this.distance = distance;
    this.imageInfoLabel = imageInfoLabel;
    this.imageLayout = imageLayout;
    this.imageList = imageList;
    this.jobRequire = jobRequire;
    this.jobRequireLabel = jobRequireLabel;
    this.locationLabel = locationLabel;
    this.locationSimple = locationSimple;
    this.locationText = locationText;
    this.lookLocation = lookLocation;
    this.mBottomContactView = mBottomContactView;
    this.mHeadView = mHeadView;
    this.mMerchantDeviceInfoView = mMerchantDeviceInfoView;
    this.pageView = pageView;
    this.peopleNum = peopleNum;
    this.peopleNumDivider = peopleNumDivider;
    this.peopleNumLabel = peopleNumLabel;
    this.peopleNumSimple = peopleNumSimple;
    this.predictWorkTime = predictWorkTime;
    this.predictWorkTimeLabel = predictWorkTimeLabel;
    this.publishTime = publishTime;
    this.salary = salary;
    this.stayCondition = stayCondition;
    this.stayConditionLabel = stayConditionLabel;
    this.tagView = tagView;
    this.title = title;
    this.workExperience = workExperience;
    this.workExperienceDivider = workExperienceDivider;
    this.workExperienceLabel = workExperienceLabel;
    this.workExperienceSimple = workExperienceSimple;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params for the
    // root from the parent, while leaving the actual adding to the next step.
    View root = inflater.inflate(R.layout.recruitment_detail_activity, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, keeps root as the layout's own top view; attaching inside
      // inflate would return the parent instead, and bind would then look up the views from the
      // wrong root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentDetailActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be turned into a readable name.
    int id;
    // Each lookup sets id first and breaks out on null; falling through to the return is only
    // possible when all thirty-five lookups found a view.
    missingId: {
      id = R.id.base_info_label;
      // findChildViewById is generic, so the result is cast to the declared variable type at this
      // assignment; a view of an unrelated class under this id throws ClassCastException here
      // rather than returning null.
      TextView baseInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoLabel == null) {
        // Lookups run in the listed order and stop at the first miss, so only one absent id is
        // reported even if several are missing; for example, if only R.id.distance is absent, the
        // first five lookups succeed and the message names distance.
        break missingId;
      }

      id = R.id.clearing_form;
      TextView clearingForm = ViewBindings.findChildViewById(rootView, id);
      if (clearingForm == null) {
        break missingId;
      }

      id = R.id.clearing_form_divider;
      View clearingFormDivider = ViewBindings.findChildViewById(rootView, id);
      if (clearingFormDivider == null) {
        break missingId;
      }

      id = R.id.clearing_form_label;
      TextView clearingFormLabel = ViewBindings.findChildViewById(rootView, id);
      if (clearingFormLabel == null) {
        break missingId;
      }

      id = R.id.clearing_form_simple;
      TextView clearingFormSimple = ViewBindings.findChildViewById(rootView, id);
      if (clearingFormSimple == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.image_info_label;
      TextView imageInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoLabel == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_list;
      // The found view must be a RecyclerView or a subclass of it, or the assignment's implicit
      // cast fails.
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.job_require;
      TextView jobRequire = ViewBindings.findChildViewById(rootView, id);
      if (jobRequire == null) {
        break missingId;
      }

      id = R.id.job_require_label;
      TextView jobRequireLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobRequireLabel == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.location_simple;
      TextView locationSimple = ViewBindings.findChildViewById(rootView, id);
      if (locationSimple == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.look_location;
      TextView lookLocation = ViewBindings.findChildViewById(rootView, id);
      if (lookLocation == null) {
        break missingId;
      }

      id = R.id.mBottomContactView;
      DetailBottomContactView mBottomContactView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomContactView == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      // Lookups of views with these custom classes follow the same pattern; nothing beyond
      // presence and type is checked here.
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mMerchantDeviceInfoView;
      DetailMerchantDeviceInfoView mMerchantDeviceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mMerchantDeviceInfoView == null) {
        break missingId;
      }

      id = R.id.pageView;
      TextView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.people_num;
      TextView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.people_num_divider;
      View peopleNumDivider = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumDivider == null) {
        break missingId;
      }

      id = R.id.people_num_label;
      TextView peopleNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumLabel == null) {
        break missingId;
      }

      id = R.id.people_num_simple;
      TextView peopleNumSimple = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumSimple == null) {
        break missingId;
      }

      id = R.id.predict_work_time;
      TextView predictWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (predictWorkTime == null) {
        break missingId;
      }

      id = R.id.predict_work_time_label;
      TextView predictWorkTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (predictWorkTimeLabel == null) {
        break missingId;
      }

      id = R.id.publish_time;
      TextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.stay_condition;
      TextView stayCondition = ViewBindings.findChildViewById(rootView, id);
      if (stayCondition == null) {
        break missingId;
      }

      id = R.id.stay_condition_label;
      TextView stayConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (stayConditionLabel == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.work_experience;
      TextView workExperience = ViewBindings.findChildViewById(rootView, id);
      if (workExperience == null) {
        break missingId;
      }

      id = R.id.work_experience_divider;
      View workExperienceDivider = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceDivider == null) {
        break missingId;
      }

      id = R.id.work_experience_label;
      TextView workExperienceLabel = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceLabel == null) {
        break missingId;
      }

      id = R.id.work_experience_simple;
      TextView workExperienceSimple = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceSimple == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root class
      // throws ClassCastException here even when every child id was found.
      return new RecruitmentDetailActivityBinding((RelativeLayout) rootView, baseInfoLabel,
          clearingForm, clearingFormDivider, clearingFormLabel, clearingFormSimple, distance,
          imageInfoLabel, imageLayout, imageList, jobRequire, jobRequireLabel, locationLabel,
          locationSimple, locationText, lookLocation, mBottomContactView, mHeadView,
          mMerchantDeviceInfoView, pageView, peopleNum, peopleNumDivider, peopleNumLabel,
          peopleNumSimple, predictWorkTime, predictWorkTimeLabel, publishTime, salary, stayCondition,
          stayConditionLabel, tagView, title, workExperience, workExperienceDivider,
          workExperienceLabel, workExperienceSimple);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // in the package:type/entry form, so the error names the id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that a binding never holds a null view; callers must not catch this
    // to continue with a partial layout, since no instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

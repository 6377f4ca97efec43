/*
 * Wraps the hunt_job_detail_activity layout: a RelativeLayout root with thirty required children.
 * These are twenty-three TextViews, three plain View dividers and four custom views: HeadView,
 * TagView, DetailBottomContactView and DetailMerchantDeviceInfoView. Both inflate overloads parse
 * the layout and pass its root to bind, which resolves every id in a fixed order and builds the
 * binding through the private constructor. Afterwards each field is final and non-null; a layout
 * missing any id yields no binding at all, only an exception naming the first absent id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.tagview.TagView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;

public final class HuntJobDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * Typed as plain View, so a view of any class under age_divider satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View ageDivider;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView ageSimple;

  @NonNull
  public final TextView baseInfoLabel;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView gender;

  /**
   * Also a plain View checked only for presence, as is workExperienceDivider.
   */
  @NonNull
  public final View genderDivider;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView genderSimple;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView locationSimple;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView lookLocation;

  @NonNull
  public final DetailBottomContactView mBottomContactView;

  /**
   * Comes from the libcommon widget package and gets the same type check on assignment in bind as
   * the other custom views.
   */
  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final DetailMerchantDeviceInfoView mMerchantDeviceInfoView;

  @NonNull
  public final TextView pageView;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView selfIntroduction;

  @NonNull
  public final TextView selfIntroductionLabel;

  @NonNull
  public final TextView skillCertificate;

  @NonNull
  public final TextView skillCertificateLabel;

  /**
   * The TagView comes from libcommon's tagview package; its id is tag_view while the field is
   * tagView.
   */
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
   * Takes the root plus thirty views in field order. Twenty-three of them are TextView, so two
   * swapped TextView arguments would still compile and bind the wrong texts.
   */
  private HuntJobDetailActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull View ageDivider, @NonNull TextView ageLabel, @NonNull TextView ageSimple,
      @NonNull TextView baseInfoLabel, @NonNull TextView distance, @NonNull TextView gender,
      @NonNull View genderDivider, @NonNull TextView genderLabel, @NonNull TextView genderSimple,
      @NonNull TextView locationLabel, @NonNull TextView locationSimple,
      @NonNull TextView locationText, @NonNull TextView lookLocation,
      @NonNull DetailBottomContactView mBottomContactView, @NonNull HeadView mHeadView,
      @NonNull DetailMerchantDeviceInfoView mMerchantDeviceInfoView, @NonNull TextView pageView,
      @NonNull TextView publishTime, @NonNull TextView salary, @NonNull TextView selfIntroduction,
      @NonNull TextView selfIntroductionLabel, @NonNull TextView skillCertificate,
      @NonNull TextView skillCertificateLabel, @NonNull TagView tagView, @NonNull TextView title,
      @NonNull TextView workExperience, @NonNull View workExperienceDivider,
      @NonNull TextView workExperienceLabel, @NonNull TextView workExperienceSimple) {
    // Arguments are stored as given in final fields, so the binding keeps pointing at the views
    // found at bind time, even if the hierarchy changes later.
    this.rootView = rootView;
    this.age = age;
    this.ageDivider = ageDivider;
    this.ageLabel = ageLabel;
    this.ageSimple = ageSimple;
    this.baseInfoLabel = baseInfoLabel;
    this.distance = distance;
    this.gender = gender;
    this.genderDivider = genderDivider;
    this.genderLabel = genderLabel;
    this.genderSimple = genderSimple;
    this.locationLabel = locationLabel;
    this.locationSimple = locationSimple;
    this.locationText = locationText;
    this.lookLocation = lookLocation;
    this.mBottomContactView = mBottomContactView;
    this.mHeadView = mHeadView;
    this.mMerchantDeviceInfoView = mMerchantDeviceInfoView;
    this.pageView = pageView;
    this.publishTime = publishTime;
    this.salary = salary;
    this.selfIntroduction = selfIntroduction;
    this.selfIntroductionLabel = selfIntroductionLabel;
    this.skillCertificate = skillCertificate;
    this.skillCertificateLabel = skillCertificateLabel;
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
    // Returns the same RelativeLayout on every call; when inflate ran without attaching, the
    // caller must add it to a window or parent.
    return rootView;
  }

  @NonNull
  public static HuntJobDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuntJobDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root itself, which bind needs; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.hunt_job_detail_activity, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all thirty ids, such as a root inflated elsewhere;
   * each view is looked up once and never queried again.
   */
  @NonNull
  public static HuntJobDetailActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups follow field order, so with both distance and title absent, id still holds distance
    // when the block is left, and only distance is reported.
    missingId: {
      // Each lookup searches the children of rootView and their descendants, not rootView itself,
      // so an id set on the root does not count.
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_divider;
      View ageDivider = ViewBindings.findChildViewById(rootView, id);
      if (ageDivider == null) {
        break missingId;
      }

      id = R.id.age_label;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.age_simple;
      TextView ageSimple = ViewBindings.findChildViewById(rootView, id);
      if (ageSimple == null) {
        break missingId;
      }

      id = R.id.base_info_label;
      TextView baseInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoLabel == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_divider;
      View genderDivider = ViewBindings.findChildViewById(rootView, id);
      if (genderDivider == null) {
        break missingId;
      }

      id = R.id.gender_label;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_simple;
      TextView genderSimple = ViewBindings.findChildViewById(rootView, id);
      if (genderSimple == null) {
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

      // Custom classes are checked when the generic result is assigned; a view of another class
      // under mBottomContactView throws ClassCastException here, not the missing-view error.
      id = R.id.mBottomContactView;
      DetailBottomContactView mBottomContactView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomContactView == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mMerchantDeviceInfoView;
      DetailMerchantDeviceInfoView mMerchantDeviceInfoView =
          ViewBindings.findChildViewById(rootView, id);
      if (mMerchantDeviceInfoView == null) {
        break missingId;
      }

      // Like mBottomContactView, mHeadView and mMerchantDeviceInfoView, the id pageView is camel
      // case; the other ids here are snake case.
      id = R.id.pageView;
      TextView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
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

      id = R.id.self_introduction;
      TextView selfIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (selfIntroduction == null) {
        break missingId;
      }

      id = R.id.self_introduction_label;
      TextView selfIntroductionLabel = ViewBindings.findChildViewById(rootView, id);
      if (selfIntroductionLabel == null) {
        break missingId;
      }

      id = R.id.skill_certificate;
      TextView skillCertificate = ViewBindings.findChildViewById(rootView, id);
      if (skillCertificate == null) {
        break missingId;
      }

      id = R.id.skill_certificate_label;
      TextView skillCertificateLabel = ViewBindings.findChildViewById(rootView, id);
      if (skillCertificateLabel == null) {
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

      // Reached only when all thirty lookups succeed; the return leaves bind, and the cast
      // requires the root to be a RelativeLayout, matching getRoot's type.
      return new HuntJobDetailActivityBinding((RelativeLayout) rootView, age, ageDivider, ageLabel,
          ageSimple, baseInfoLabel, distance, gender, genderDivider, genderLabel, genderSimple,
          locationLabel, locationSimple, locationText, lookLocation, mBottomContactView, mHeadView,
          mMerchantDeviceInfoView, pageView, publishTime, salary, selfIntroduction,
          selfIntroductionLabel, skillCertificate, skillCertificateLabel, tagView, title,
          workExperience, workExperienceDivider, workExperienceLabel, workExperienceSimple);
    }
    // Only a break gets here, so id names the absent view; the message then reads like
    // com.prirara.mechanical:id/salary.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller must catch that type to handle a layout that
    // lacks any of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

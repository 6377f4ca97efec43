/*
 * Ties the views of the recruitment_top_activity layout to typed final fields so callers reach
 * them without further lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id, wraps the included privacy-phone
 * layout in its own binding, and only then calls the private constructor. A binding therefore
 * exists only once every listed view has been found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.top.widget.ChooseTopScopeLayout;
import com.prirara.mechanical.activity.top.widget.RecruitmentTopInfoLayout;
import com.prirara.mechanical.job.widget.TitleView;

public final class RecruitmentTopActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to this type, so the layout root must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Guideline guideBottomButton;

  /**
   * Holds a binding rather than a view: bind builds it from the view found under
   * includePrivacyPhone, and its fields reach the children of the included layout.
   */
  @NonNull
  public final NewTopGivePrivacyPhoneLayout2Binding includePrivacyPhone;

  @NonNull
  public final RecyclerView rvTopTime;

  @NonNull
  public final View spaceTitle;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RecruitmentTopInfoLayout topInfoLayout;

  @NonNull
  public final ChooseTopScopeLayout topScopeLayout;

  @NonNull
  public final TextView tvAddDays;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvPhoneRedPoint;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsAfter;

  @NonNull
  public final TextView tvPointsBefore;

  @NonNull
  public final TextView tvPointsInfo;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleLabel;

  @NonNull
  public final TextView tvTopScopeLabel;

  @NonNull
  public final TextView tvTopTimeLabel;

  /**
   * Private, so every instance first passes the lookups in bind; it stores its arguments as given
   * and checks nothing itself.
   */
  private RecruitmentTopActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull Guideline guideBottomButton,
      @NonNull NewTopGivePrivacyPhoneLayout2Binding includePrivacyPhone,
      @NonNull RecyclerView rvTopTime, @NonNull View spaceTitle, @NonNull TitleView titleView,
      @NonNull RecruitmentTopInfoLayout topInfoLayout, @NonNull ChooseTopScopeLayout topScopeLayout,
      @NonNull TextView tvAddDays, @NonNull TextView tvExpireDate, @NonNull TextView tvInfoLabel,
      @NonNull TextView tvPhoneRedPoint, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsAfter, @NonNull TextView tvPointsBefore,
      @NonNull TextView tvPointsInfo, @NonNull TextView tvRule, @NonNull TextView tvRuleLabel,
      @NonNull TextView tvTopScopeLabel, @NonNull TextView tvTopTimeLabel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.guideBottomButton = guideBottomButton;
    this.includePrivacyPhone = includePrivacyPhone;
    this.rvTopTime = rvTopTime;
    this.spaceTitle = spaceTitle;
    this.titleView = titleView;
    this.topInfoLayout = topInfoLayout;
    this.topScopeLayout = topScopeLayout;
    this.tvAddDays = tvAddDays;
    this.tvExpireDate = tvExpireDate;
    this.tvInfoLabel = tvInfoLabel;
    this.tvPhoneRedPoint = tvPhoneRedPoint;
    this.tvPoints = tvPoints;
    this.tvPointsAfter = tvPointsAfter;
    this.tvPointsBefore = tvPointsBefore;
    this.tvPointsInfo = tvPointsInfo;
    this.tvRule = tvRule;
    this.tvRuleLabel = tvRuleLabel;
    this.tvTopScopeLabel = tvTopScopeLabel;
    this.tvTopTimeLabel = tvTopTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentTopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container, and the caller
    // must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentTopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout parameters that suit it
    // while still returning the layout root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.recruitment_top_activity, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent throws a
    // NullPointerException here, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentTopActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failure, it still holds the id that was not found.
    int id;
    // A failed lookup breaks out of this labelled block, skips the constructor and reaches the
    // throw below. Lookups run in the order shown, so the first absent id is the one reported. For
    // example, if both btn_submit and tv_rule are missing, the message names btn_submit.
    missingId: {
      id = R.id.btn_submit;
      // The view is assigned to the field type, so a view with this id but a different class
      // throws ClassCastException here.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.guide_bottom_button;
      Guideline guideBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomButton == null) {
        break missingId;
      }

      id = R.id.includePrivacyPhone;
      View includePrivacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (includePrivacyPhone == null) {
        break missingId;
      }
      // The included layout is bound right away, so a view missing inside it throws from the
      // nested bind before any later id in this method is checked.
      NewTopGivePrivacyPhoneLayout2Binding binding_includePrivacyPhone = NewTopGivePrivacyPhoneLayout2Binding.bind(includePrivacyPhone);

      id = R.id.rv_top_time;
      RecyclerView rvTopTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTime == null) {
        break missingId;
      }

      id = R.id.space_title;
      View spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_info_layout;
      RecruitmentTopInfoLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = R.id.top_scope_layout;
      ChooseTopScopeLayout topScopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topScopeLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_days;
      TextView tvAddDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDays == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_info_label;
      TextView tvInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_red_point;
      TextView tvPhoneRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_after;
      TextView tvPointsAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsAfter == null) {
        break missingId;
      }

      id = R.id.tv_points_before;
      TextView tvPointsBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBefore == null) {
        break missingId;
      }

      id = R.id.tv_points_info;
      TextView tvPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsInfo == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_label;
      TextView tvRuleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleLabel == null) {
        break missingId;
      }

      id = R.id.tv_top_scope_label;
      TextView tvTopScopeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopScopeLabel == null) {
        break missingId;
      }

      id = R.id.tv_top_time_label;
      TextView tvTopTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTimeLabel == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded; a root of another class throws
      // ClassCastException here.
      return new RecruitmentTopActivityBinding((ConstraintLayout) rootView, btnSubmit,
          guideBottomButton, binding_includePrivacyPhone, rvTopTime, spaceTitle, titleView,
          topInfoLayout, topScopeLayout, tvAddDays, tvExpireDate, tvInfoLabel, tvPhoneRedPoint,
          tvPoints, tvPointsAfter, tvPointsBefore, tvPointsInfo, tvRule, tvRuleLabel,
          tvTopScopeLabel, tvTopTimeLabel);
    }
    // Turns the numeric id into its full resource name so the message names the view, for example
    // a name ending in id/tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and inflate never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

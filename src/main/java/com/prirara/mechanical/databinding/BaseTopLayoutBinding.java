/*
 * Wraps the view tree of the base_top_layout resource so callers reach its children through typed
 * final fields instead of repeated findViewById calls. The inflate overloads create the tree and
 * hand its root to bind, and bind can also be called on a tree that already exists. bind looks up
 * each required child by id, binds the included privacy-phone subtree through its own binding
 * class, and only then builds the object. A missing child makes bind throw, so a constructed
 * instance holds every view.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.prirara.mechanical.job.widget.TitleView;

public final class BaseTopLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to ConstraintLayout, so a
   * layout whose root is another type fails with a ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout flInfoContainer;

  @NonNull
  public final Guideline guideBottomButton;

  /**
   * A nested binding rather than a View: bind finds the included root by id and passes it to
   * NewTopGivePrivacyPhoneLayout2Binding.bind, so its children are reached through that object's
   * own fields.
   */
  @NonNull
  public final NewTopGivePrivacyPhoneLayout2Binding includePrivacyPhone;

  @NonNull
  public final RecyclerView rvTopTime;

  /**
   * Typed as plain View because only its presence is checked; any view class carrying the
   * space_title id satisfies bind.
   */
  @NonNull
  public final View spaceTitle;

  @NonNull
  public final TitleView titleView;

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

  private BaseTopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull FrameLayout flInfoContainer, @NonNull Guideline guideBottomButton,
      @NonNull NewTopGivePrivacyPhoneLayout2Binding includePrivacyPhone,
      @NonNull RecyclerView rvTopTime, @NonNull View spaceTitle, @NonNull TitleView titleView,
      @NonNull ChooseTopScopeLayout topScopeLayout, @NonNull TextView tvAddDays,
      @NonNull TextView tvExpireDate, @NonNull TextView tvInfoLabel,
      @NonNull TextView tvPhoneRedPoint, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsAfter, @NonNull TextView tvPointsBefore,
      @NonNull TextView tvPointsInfo, @NonNull TextView tvRule, @NonNull TextView tvRuleLabel,
      @NonNull TextView tvTopScopeLabel, @NonNull TextView tvTopTimeLabel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flInfoContainer = flInfoContainer;
    this.guideBottomButton = guideBottomButton;
    this.includePrivacyPhone = includePrivacyPhone;
    this.rvTopTime = rvTopTime;
    this.spaceTitle = spaceTitle;
    this.titleView = titleView;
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
  public static BaseTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: with no parent the root's layout attributes are not
    // resolved against a container, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams for that
    // parent; attachToRoot is false so inflate returns the new root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.base_top_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTopLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first absent
    // child; the order below decides what is reported when several are missing. For example, if
    // both tv_points and tv_rule are absent, the block stops at tv_points and never reaches
    // tv_rule.
    missingId: {
      id = R.id.btn_submit;
      // The generic result is cast to the declared type, so a view with this id but another class
      // fails with a ClassCastException instead of yielding null.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.flInfoContainer;
      FrameLayout flInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flInfoContainer == null) {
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
      // The included root is bound right after it is found, so the nested binding exists before
      // the remaining lookups and goes to the constructor in place of the raw View.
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

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter order, since most parameters share the TextView type and a swap would still
      // compile.
      return new BaseTopLayoutBinding((ConstraintLayout) rootView, btnSubmit, flInfoContainer,
          guideBottomButton, binding_includePrivacyPhone, rvTopTime, spaceTitle, titleView,
          topScopeLayout, tvAddDays, tvExpireDate, tvInfoLabel, tvPhoneRedPoint, tvPoints,
          tvPointsAfter, tvPointsBefore, tvPointsInfo, tvRule, tvRuleLabel, tvTopScopeLabel,
          tvTopTimeLabel);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view, for example one ending in id/tv_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

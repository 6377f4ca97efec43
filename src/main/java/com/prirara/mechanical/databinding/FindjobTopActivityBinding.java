/*
 * Gives typed access to the views of findjob_top_activity: eleven plain views and one included
 * layout, which is held as its own binding object. inflate builds the tree, adds it to a parent if
 * asked, and passes the root to bind. bind looks up each id in a fixed order. When it reaches the
 * include, it hands that subtree's root to the include's binding class before going on. It then
 * returns an instance holding everything, or throws naming the first id without a view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.top.widget.ChooseTopScopeLayout;
import com.prirara.mechanical.activity.top.widget.FindjobTopInfoLayout;
import com.prirara.mechanical.job.widget.TitleView;

/**
 * Holds the views of findjob_top_activity. bind only builds an instance after every listed view was
 * found, so no public field is ever null.
 */
public final class FindjobTopActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds the binding of the included layout, not a View; the include's own views are reached
   * through this object.
   */
  @NonNull
  public final NewTopGivePrivacyPhoneLayout2Binding includePrivacyPhone;

  @NonNull
  public final RecyclerView rvTopTime;

  @NonNull
  public final TitleView titleView;

  /**
   * topInfoLayout and topScopeLayout have the app's own view classes as their types, so the layout
   * must declare those exact classes under these ids.
   */
  @NonNull
  public final FindjobTopInfoLayout topInfoLayout;

  @NonNull
  public final ChooseTopScopeLayout topScopeLayout;

  @NonNull
  public final TextView tvAddDays;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsInfo;

  @NonNull
  public final TextView tvRule;

  /**
   * Private, so every instance comes from bind once all twelve lookups and the nested bind
   * succeeded.
   */
  private FindjobTopActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull NewTopGivePrivacyPhoneLayout2Binding includePrivacyPhone,
      @NonNull RecyclerView rvTopTime, @NonNull TitleView titleView,
      @NonNull FindjobTopInfoLayout topInfoLayout, @NonNull ChooseTopScopeLayout topScopeLayout,
      @NonNull TextView tvAddDays, @NonNull TextView tvExpireDate, @NonNull TextView tvInfoLabel,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsInfo, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includePrivacyPhone = includePrivacyPhone;
    this.rvTopTime = rvTopTime;
    this.titleView = titleView;
    this.topInfoLayout = topInfoLayout;
    this.topScopeLayout = topScopeLayout;
    this.tvAddDays = tvAddDays;
    this.tvExpireDate = tvExpireDate;
    this.tvInfoLabel = tvInfoLabel;
    this.tvPoints = tvPoints;
    this.tvPointsInfo = tvPointsInfo;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobTopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobTopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.findjob_top_activity, parent, false);
    // A null parent with attachToParent true fails at addView, which is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FindjobTopActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the first view not found.
    missingId: {
      // findChildViewById searches below rootView. A view under this id that is not a Button
      // throws ClassCastException at the assignment instead of reaching the break.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.includePrivacyPhone;
      // Looked up as a plain View, because this id belongs to the include's root and its class is
      // not needed here.
      View includePrivacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (includePrivacyPhone == null) {
        break missingId;
      }
      // The nested bind runs at once, before rv_top_time and the later ids are checked. If it
      // throws, those later lookups never run, and the error comes from the include, not from this
      // method's message.
      NewTopGivePrivacyPhoneLayout2Binding binding_includePrivacyPhone = NewTopGivePrivacyPhoneLayout2Binding.bind(includePrivacyPhone);

      // From here on, id again tracks only this layout's lookups, so the message below never names
      // an id from inside the include.
      id = R.id.rv_top_time;
      RecyclerView rvTopTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTime == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_info_layout;
      FindjobTopInfoLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FindjobTopActivityBinding((ConstraintLayout) rootView, btnSubmit,
          binding_includePrivacyPhone, rvTopTime, titleView, topInfoLayout, topScopeLayout,
          tvAddDays, tvExpireDate, tvInfoLabel, tvPoints, tvPointsInfo, tvRule);
    }
    // getResourceName gives a package:id/name string, so a missing tv_rule yields a message ending
    // in id/tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

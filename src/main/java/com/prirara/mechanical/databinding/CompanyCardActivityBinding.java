/*
 * Holds typed, non-null references to the twenty required views of the company_card_activity
 * layout. inflate builds the tree and passes its root to bind. bind looks up each id under the
 * root in field order and stops at the first one absent. It then either hands every view to the
 * private constructor, or throws naming that id. Callers therefore never see a partly filled
 * object.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.company.widget.CompanyCardFilterView;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.widget.ExpandableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable after construction: all fields are final, and getRoot always returns the root bind was
 * given.
 */
public final class CompanyCardActivityBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; stored after the cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CompanyCardFilterView filterView;

  /**
   * A ConstraintLayout Group, required like the other views; setting its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group identityGroup;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLocationIcon;

  /**
   * Declared as plain View, so any view class under navigation_divider is accepted and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View navigationDivider;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final RecyclerView rvJob;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCulture;

  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvIdentityLabel;

  @NonNull
  public final TextView tvIdentityVal;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvJobCount;

  @NonNull
  public final TextView tvNavigation;

  /**
   * Only bind calls this, once all twenty lookups succeed. Many parameters share a type, including
   * nine TextViews and two each of ConstraintLayout and ImageView, so reordering arguments would
   * compile while wiring fields to the wrong views.
   */
  private CompanyCardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clTop,
      @NonNull CompanyCardFilterView filterView, @NonNull Group identityGroup,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLocationIcon,
      @NonNull View navigationDivider, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlJob, @NonNull RecyclerView rvJob, @NonNull TitleView titleView,
      @NonNull TextView tvAddress, @NonNull TextView tvCompanyName, @NonNull TextView tvCulture,
      @NonNull ExpandableTextView tvDesc, @NonNull TextView tvIdentityLabel,
      @NonNull TextView tvIdentityVal, @NonNull TextView tvIndustry, @NonNull TextView tvJobCount,
      @NonNull TextView tvNavigation) {
    this.rootView = rootView;
    this.clLocation = clLocation;
    this.clTop = clTop;
    this.filterView = filterView;
    this.identityGroup = identityGroup;
    this.ivAvatar = ivAvatar;
    this.ivLocationIcon = ivLocationIcon;
    this.navigationDivider = navigationDivider;
    this.refreshLayout = refreshLayout;
    this.rlJob = rlJob;
    this.rvJob = rvJob;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvCulture = tvCulture;
    this.tvDesc = tvDesc;
    this.tvIdentityLabel = tvIdentityLabel;
    this.tvIdentityVal = tvIdentityVal;
    this.tvIndustry = tvIndustry;
    this.tvJobCount = tvJobCount;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against one, and
    // the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so inflate returns the layout root rather than parent; the manual
    // addView afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.company_card_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails here with the exception from bind.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout that contains all twenty ids. Lookups
   * follow the alphabetical field order and end at the first miss, so only one missing id is
   * reported per call.
   */
  @NonNull
  public static CompanyCardActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.filter_view;
      CompanyCardFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // This id and the two tvIdentity ids are camel case while the rest use underscores; each
      // R.id constant must match the id exactly as written in the layout.
      id = R.id.identityGroup;
      Group identityGroup = ViewBindings.findChildViewById(rootView, id);
      if (identityGroup == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.navigation_divider;
      View navigationDivider = ViewBindings.findChildViewById(rootView, id);
      if (navigationDivider == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic lookup casts on assignment, so the view at refresh_layout must be a
      // SmartRefreshLayout or a subclass, or a ClassCastException is thrown here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_job;
      RelativeLayout rlJob = ViewBindings.findChildViewById(rootView, id);
      if (rlJob == null) {
        break missingId;
      }

      id = R.id.rv_job;
      RecyclerView rvJob = ViewBindings.findChildViewById(rootView, id);
      if (rvJob == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_culture;
      TextView tvCulture = ViewBindings.findChildViewById(rootView, id);
      if (tvCulture == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // Declared as ExpandableTextView, so a plain TextView left under tv_desc in the layout would
      // throw ClassCastException at this assignment.
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIdentityLabel;
      TextView tvIdentityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityLabel == null) {
        break missingId;
      }

      id = R.id.tvIdentityVal;
      TextView tvIdentityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityVal == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_job_count;
      TextView tvJobCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCount == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; casting rootView throws ClassCastException
      // if the layout's root element is not a ConstraintLayout.
      return new CompanyCardActivityBinding((ConstraintLayout) rootView, clLocation, clTop,
          filterView, identityGroup, ivAvatar, ivLocationIcon, navigationDivider, refreshLayout,
          rlJob, rvJob, titleView, tvAddress, tvCompanyName, tvCulture, tvDesc, tvIdentityLabel,
          tvIdentityVal, tvIndustry, tvJobCount, tvNavigation);
    }
    // Reached only through break, with id set to the failed lookup. For example, if cl_location
    // through rl_job are found but rv_job is absent, the message ends in id/rv_job and the ten
    // later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

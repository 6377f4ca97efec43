/*
 * Holds typed references to the views of the timing_refresh_activity layout, so callers reach each
 * widget through a field instead of repeated id lookups. Either inflate overload creates the
 * layout and hands its root to bind. Bind resolves every required id below that root one at a time
 * and stops at the first absent one. The private constructor is called only from bind, so every
 * public field is set once to a view that was found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.NumberControlView;
import com.prirara.mechanical.job.widget.TitleView;

/**
 * Implementing ViewBinding lets shared code reach the root of any binding through getRoot without
 * knowing this concrete class.
 */
public final class TimingRefreshActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the given root, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ConstraintLayout clBottomBtn;

  /**
   * A Group is a ConstraintHelper whose visibility is applied to the views it references, so
   * setting it can show or hide several views at once; which views it covers is decided by the
   * layout, not here.
   */
  @NonNull
  public final Group consumptionPointGroup;

  /**
   * daysView, hoursView and minutesView are three separate NumberControlView fields under their
   * own ids; bind fails unless all three are present.
   */
  @NonNull
  public final NumberControlView daysView;

  @NonNull
  public final NumberControlView hoursView;

  /**
   * The three Layer fields are ConstraintHelpers, yet they are looked up and required like
   * ordinary views, so each needs its id in the layout.
   */
  @NonNull
  public final Layer layerDays;

  @NonNull
  public final Layer layerRefreshNow;

  @NonNull
  public final Layer layerRefreshTiming;

  @NonNull
  public final NumberControlView minutesView;

  /**
   * rbRefreshNow and rbRefreshTiming are bound independently; nothing in this class links their
   * checked states.
   */
  @NonNull
  public final RadioButton rbRefreshNow;

  @NonNull
  public final RadioButton rbRefreshTiming;

  @NonNull
  public final ConstraintLayout refreshNowPointLayout;

  @NonNull
  public final RecyclerView rvDays;

  /**
   * Nothing in this class connects tabLayout to viewPager, so tabs and pages stay unlinked until
   * the code using the binding joins them.
   */
  @NonNull
  public final BusinessTabLayout tabLayout;

  @NonNull
  public final View timeDivider;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDaysLabel;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvHoursLabel;

  @NonNull
  public final TextView tvMinutesLabel;

  @NonNull
  public final TextView tvPoint;

  /**
   * tvPoint2, tvPointAfter2 and tvPointBefore2 use ids distinct from their unnumbered
   * counterparts, so each pair refers to two different views and both must exist.
   */
  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final TextView tvPointAfter;

  @NonNull
  public final TextView tvPointAfter2;

  @NonNull
  public final TextView tvPointBefore;

  @NonNull
  public final TextView tvPointBefore2;

  @NonNull
  public final TextView tvPointHint;

  @NonNull
  public final TextView tvRefreshNowHint;

  @NonNull
  public final TextView tvRefreshNowName;

  @NonNull
  public final TextView tvRefreshTimingHint;

  @NonNull
  public final TextView tvRefreshTimingName;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null. Most parameters share a type, so a swapped argument in bind's call would still compile
   * and put the wrong view in a field.
   */
  private TimingRefreshActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh,
      @NonNull CheckBox cbAll, @NonNull ConstraintLayout clBottomBtn,
      @NonNull Group consumptionPointGroup, @NonNull NumberControlView daysView,
      @NonNull NumberControlView hoursView, @NonNull Layer layerDays,
      @NonNull Layer layerRefreshNow, @NonNull Layer layerRefreshTiming,
      @NonNull NumberControlView minutesView, @NonNull RadioButton rbRefreshNow,
      @NonNull RadioButton rbRefreshTiming, @NonNull ConstraintLayout refreshNowPointLayout,
      @NonNull RecyclerView rvDays, @NonNull BusinessTabLayout tabLayout, @NonNull View timeDivider,
      @NonNull TitleView titleView, @NonNull TextView tvDaysLabel, @NonNull TextView tvExpireTime,
      @NonNull TextView tvHoursLabel, @NonNull TextView tvMinutesLabel, @NonNull TextView tvPoint,
      @NonNull TextView tvPoint2, @NonNull TextView tvPointAfter, @NonNull TextView tvPointAfter2,
      @NonNull TextView tvPointBefore, @NonNull TextView tvPointBefore2,
      @NonNull TextView tvPointHint, @NonNull TextView tvRefreshNowHint,
      @NonNull TextView tvRefreshNowName, @NonNull TextView tvRefreshTimingHint,
      @NonNull TextView tvRefreshTimingName, @NonNull TextView tvTimeLabel,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.cbAll = cbAll;
    this.clBottomBtn = clBottomBtn;
    this.consumptionPointGroup = consumptionPointGroup;
    this.daysView = daysView;
    this.hoursView = hoursView;
    this.layerDays = layerDays;
    this.layerRefreshNow = layerRefreshNow;
    this.layerRefreshTiming = layerRefreshTiming;
    this.minutesView = minutesView;
    this.rbRefreshNow = rbRefreshNow;
    this.rbRefreshTiming = rbRefreshTiming;
    this.refreshNowPointLayout = refreshNowPointLayout;
    this.rvDays = rvDays;
    this.tabLayout = tabLayout;
    this.timeDivider = timeDivider;
    this.titleView = titleView;
    this.tvDaysLabel = tvDaysLabel;
    this.tvExpireTime = tvExpireTime;
    this.tvHoursLabel = tvHoursLabel;
    this.tvMinutesLabel = tvMinutesLabel;
    this.tvPoint = tvPoint;
    this.tvPoint2 = tvPoint2;
    this.tvPointAfter = tvPointAfter;
    this.tvPointAfter2 = tvPointAfter2;
    this.tvPointBefore = tvPointBefore;
    this.tvPointBefore2 = tvPointBefore2;
    this.tvPointHint = tvPointHint;
    this.tvRefreshNowHint = tvRefreshNowHint;
    this.tvRefreshNowName = tvRefreshNowName;
    this.tvRefreshTimingHint = tvRefreshTimingHint;
    this.tvRefreshTimingName = tvRefreshTimingName;
    this.tvTimeLabel = tvTimeLabel;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root that bind received, narrowed to ConstraintLayout by the override's return
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to be resolved against
   * and it stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static TimingRefreshActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is handed to the inflater so layout params for the root can be built from it, while
   * attaching is done separately below.
   */
  @NonNull
  public static TimingRefreshActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here: with true, LayoutInflater.inflate would return parent instead of the
    // layout's root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.timing_refresh_activity, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; the add
    // happens before bind, so a bind failure leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds all 34 required views below rootView in a fixed order and returns a binding only when
   * every one is present; otherwise it throws, so callers never receive a partly filled binding.
   */
  @NonNull
  public static TimingRefreshActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed; the
    // block ends in a return, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup, not after, so a break always leaves it naming the view that
      // was not found.
      id = R.id.btnRefresh;
      // findChildViewById searches the children of rootView rather than rootView itself and yields
      // null when no descendant has the id; its generic result is cast to Button on assignment, so
      // a view of another class under this id throws ClassCastException.
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // Example: if cbAll is absent, id becomes R.id.cbAll, the lookup returns null and the break
      // skips every later check, so the message names cbAll even when ids further down are missing
      // too.
      id = R.id.cbAll;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.clBottomBtn;
      ConstraintLayout clBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBtn == null) {
        break missingId;
      }

      id = R.id.consumptionPointGroup;
      Group consumptionPointGroup = ViewBindings.findChildViewById(rootView, id);
      if (consumptionPointGroup == null) {
        break missingId;
      }

      id = R.id.daysView;
      NumberControlView daysView = ViewBindings.findChildViewById(rootView, id);
      if (daysView == null) {
        break missingId;
      }

      id = R.id.hoursView;
      NumberControlView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.layerDays;
      Layer layerDays = ViewBindings.findChildViewById(rootView, id);
      if (layerDays == null) {
        break missingId;
      }

      id = R.id.layerRefreshNow;
      Layer layerRefreshNow = ViewBindings.findChildViewById(rootView, id);
      if (layerRefreshNow == null) {
        break missingId;
      }

      id = R.id.layerRefreshTiming;
      Layer layerRefreshTiming = ViewBindings.findChildViewById(rootView, id);
      if (layerRefreshTiming == null) {
        break missingId;
      }

      id = R.id.minutesView;
      NumberControlView minutesView = ViewBindings.findChildViewById(rootView, id);
      if (minutesView == null) {
        break missingId;
      }

      id = R.id.rbRefreshNow;
      RadioButton rbRefreshNow = ViewBindings.findChildViewById(rootView, id);
      if (rbRefreshNow == null) {
        break missingId;
      }

      id = R.id.rbRefreshTiming;
      RadioButton rbRefreshTiming = ViewBindings.findChildViewById(rootView, id);
      if (rbRefreshTiming == null) {
        break missingId;
      }

      id = R.id.refreshNowPointLayout;
      ConstraintLayout refreshNowPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshNowPointLayout == null) {
        break missingId;
      }

      // rvDays is found but given no layout manager or adapter here; RecyclerView shows no items
      // until the caller sets both.
      id = R.id.rvDays;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      BusinessTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timeDivider;
      View timeDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeDivider == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDaysLabel;
      TextView tvDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLabel == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvHoursLabel;
      TextView tvHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursLabel == null) {
        break missingId;
      }

      id = R.id.tvMinutesLabel;
      TextView tvMinutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesLabel == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPoint2;
      TextView tvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.tvPointAfter;
      TextView tvPointAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAfter == null) {
        break missingId;
      }

      id = R.id.tvPointAfter2;
      TextView tvPointAfter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAfter2 == null) {
        break missingId;
      }

      id = R.id.tvPointBefore;
      TextView tvPointBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBefore == null) {
        break missingId;
      }

      id = R.id.tvPointBefore2;
      TextView tvPointBefore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBefore2 == null) {
        break missingId;
      }

      id = R.id.tvPointHint;
      TextView tvPointHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPointHint == null) {
        break missingId;
      }

      id = R.id.tvRefreshNowHint;
      TextView tvRefreshNowHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshNowHint == null) {
        break missingId;
      }

      id = R.id.tvRefreshNowName;
      TextView tvRefreshNowName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshNowName == null) {
        break missingId;
      }

      id = R.id.tvRefreshTimingHint;
      TextView tvRefreshTimingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTimingHint == null) {
        break missingId;
      }

      id = R.id.tvRefreshTimingName;
      TextView tvRefreshTimingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTimingName == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All lookups passed. The cast requires the root to be a ConstraintLayout, and the arguments
      // follow the constructor's parameter order one for one.
      return new TimingRefreshActivityBinding((ConstraintLayout) rootView, btnRefresh, cbAll,
          clBottomBtn, consumptionPointGroup, daysView, hoursView, layerDays, layerRefreshNow,
          layerRefreshTiming, minutesView, rbRefreshNow, rbRefreshTiming, refreshNowPointLayout,
          rvDays, tabLayout, timeDivider, titleView, tvDaysLabel, tvExpireTime, tvHoursLabel,
          tvMinutesLabel, tvPoint, tvPoint2, tvPointAfter, tvPointAfter2, tvPointBefore,
          tvPointBefore2, tvPointHint, tvRefreshNowHint, tvRefreshNowName, tvRefreshTimingHint,
          tvRefreshTimingName, tvTimeLabel, viewPager);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as NullPointerException carrying that resource name, so a caller gets
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

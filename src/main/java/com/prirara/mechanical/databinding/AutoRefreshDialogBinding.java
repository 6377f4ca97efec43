/*
 * Binds the auto_refresh_dialog layout, rooted at a ConstraintLayout, to seventeen public view
 * fields. inflate creates the root, attaches it to a parent only on request and hands it to bind;
 * bind can also be called alone on a root inflated elsewhere. bind resolves every field before the
 * private constructor runs, so a constructed instance holds no null view. A layout lacking any of
 * the ids makes bind throw instead of returning.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.NumberControlView;

/**
 * The fields are final and assigned once in the constructor, so one instance stays tied to the
 * view tree it was bound from, and binding a new tree needs a new instance.
 */
public final class AutoRefreshDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clRefreshNow;

  @NonNull
  public final ConstraintLayout clTimedRefresh;

  @NonNull
  public final CheckedTextView ctvCheckAll;

  /**
   * hourView and minuteView share the NumberControlView type and only their ids tell them apart,
   * so swapping the ids in the layout would swap the fields without any error here.
   */
  @NonNull
  public final NumberControlView hourView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NumberControlView minuteView;

  @NonNull
  public final RadioButton rbRefreshNow;

  @NonNull
  public final RadioButton rbTimedRefresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvRefreshNowHint;

  @NonNull
  public final TextView tvRefreshNowName;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvTimedRefreshHint;

  @NonNull
  public final TextView tvTimedRefreshName;

  @NonNull
  public final TextView tvTitle;

  private AutoRefreshDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clRefreshNow, @NonNull ConstraintLayout clTimedRefresh,
      @NonNull CheckedTextView ctvCheckAll, @NonNull NumberControlView hourView,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout,
      @NonNull NumberControlView minuteView, @NonNull RadioButton rbRefreshNow,
      @NonNull RadioButton rbTimedRefresh, @NonNull RecyclerView rv,
      @NonNull TextView tvRefreshNowHint, @NonNull TextView tvRefreshNowName,
      @NonNull TextView tvSelectedCount, @NonNull TextView tvTimedRefreshHint,
      @NonNull TextView tvTimedRefreshName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clRefreshNow = clRefreshNow;
    this.clTimedRefresh = clTimedRefresh;
    this.ctvCheckAll = ctvCheckAll;
    this.hourView = hourView;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.minuteView = minuteView;
    this.rbRefreshNow = rbRefreshNow;
    this.rbTimedRefresh = rbTimedRefresh;
    this.rv = rv;
    this.tvRefreshNowHint = tvRefreshNowHint;
    this.tvRefreshNowName = tvRefreshNowName;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTimedRefreshHint = tvTimedRefreshHint;
    this.tvTimedRefreshName = tvTimedRefreshName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRefreshDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoRefreshDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout_width and layout_height on the root
    // resolve against that parent. The manual addView then attaches only when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.auto_refresh_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or a view containing the same ids; bind does not
   * inflate anything and does not check which layout the views came from.
   */
  @NonNull
  public static AutoRefreshDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit. The seventeen lookups run in the order below, and
    // the first null stores its id and breaks out, so only that id is reported even when several
    // views are missing. With btn_submit absent, for instance, id is R.id.btn_submit and no
    // further lookup runs.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself. The result is cast to the
      // declared type, so a view with the right id but a different class fails with
      // ClassCastException rather than the missing-view error.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        id = R.id.btn_submit;
        break missingId;
      }

      ConstraintLayout clRefreshNow = ViewBindings.findChildViewById(rootView, R.id.cl_refresh_now);
      if (clRefreshNow == null) {
        id = R.id.cl_refresh_now;
        break missingId;
      }

      ConstraintLayout clTimedRefresh = ViewBindings.findChildViewById(rootView, R.id.cl_timed_refresh);
      if (clTimedRefresh == null) {
        id = R.id.cl_timed_refresh;
        break missingId;
      }

      CheckedTextView ctvCheckAll = ViewBindings.findChildViewById(rootView, R.id.ctv_check_all);
      if (ctvCheckAll == null) {
        id = R.id.ctv_check_all;
        break missingId;
      }

      NumberControlView hourView = ViewBindings.findChildViewById(rootView, R.id.hour_view);
      if (hourView == null) {
        id = R.id.hour_view;
        break missingId;
      }

      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        id = R.id.linearLayout;
        break missingId;
      }

      NumberControlView minuteView = ViewBindings.findChildViewById(rootView, R.id.minute_view);
      if (minuteView == null) {
        id = R.id.minute_view;
        break missingId;
      }

      RadioButton rbRefreshNow = ViewBindings.findChildViewById(rootView, R.id.rb_refresh_now);
      if (rbRefreshNow == null) {
        id = R.id.rb_refresh_now;
        break missingId;
      }

      RadioButton rbTimedRefresh = ViewBindings.findChildViewById(rootView, R.id.rb_timed_refresh);
      if (rbTimedRefresh == null) {
        id = R.id.rb_timed_refresh;
        break missingId;
      }

      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      TextView tvRefreshNowHint = ViewBindings.findChildViewById(rootView, R.id.tv_refresh_now_hint);
      if (tvRefreshNowHint == null) {
        id = R.id.tv_refresh_now_hint;
        break missingId;
      }

      TextView tvRefreshNowName = ViewBindings.findChildViewById(rootView, R.id.tv_refresh_now_name);
      if (tvRefreshNowName == null) {
        id = R.id.tv_refresh_now_name;
        break missingId;
      }

      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, R.id.tv_selected_count);
      if (tvSelectedCount == null) {
        id = R.id.tv_selected_count;
        break missingId;
      }

      TextView tvTimedRefreshHint = ViewBindings.findChildViewById(rootView, R.id.tv_timed_refresh_hint);
      if (tvTimedRefreshHint == null) {
        id = R.id.tv_timed_refresh_hint;
        break missingId;
      }

      TextView tvTimedRefreshName = ViewBindings.findChildViewById(rootView, R.id.tv_timed_refresh_name);
      if (tvTimedRefreshName == null) {
        id = R.id.tv_timed_refresh_name;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new AutoRefreshDialogBinding((ConstraintLayout) rootView, btnSubmit, clRefreshNow,
          clTimedRefresh, ctvCheckAll, hourView, ivClose, linearLayout, minuteView, rbRefreshNow,
          rbTimedRefresh, rv, tvRefreshNowHint, tvRefreshNowName, tvSelectedCount,
          tvTimedRefreshHint, tvTimedRefreshName, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example ending in id/rv when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

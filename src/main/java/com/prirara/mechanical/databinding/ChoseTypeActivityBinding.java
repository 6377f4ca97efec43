/*
 * Binds five views of the chose_type_activity layout: two RecyclerViews, an inner
 * ConstraintLayout, a Guideline and a HeadView, under a LinearLayout root. The inflate methods
 * inflate the layout and pass the root to bind, which looks the five up in a fixed order and
 * constructs the object only when all are found. A missing view ends the lookups and produces a
 * NullPointerException naming that view's id. The fields never change after construction.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class ChoseTypeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView choseTypeList;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The Guideline is looked up like the other views, so it too must exist under the root for bind
   * to succeed.
   */
  @NonNull
  public final Guideline listGuide;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final RecyclerView mMechanicalTypeList;

  private ChoseTypeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView choseTypeList, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline listGuide, @NonNull HeadView mHeadView,
      @NonNull RecyclerView mMechanicalTypeList) {
    this.rootView = rootView;
    this.choseTypeList = choseTypeList;
    this.constraintLayout = constraintLayout;
    this.listGuide = listGuide;
    this.mHeadView = mHeadView;
    this.mMechanicalTypeList = mMechanicalTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does no attaching here; the addView below handles it and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chose_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseTypeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found; if list_guide is absent, the error names list_guide, chose_type_list and
    // constraintLayout have already been found, and mHeadView and mMechanicalTypeList are skipped.
    missingId: {
      id = R.id.chose_type_list;
      RecyclerView choseTypeList = ViewBindings.findChildViewById(rootView, id);
      if (choseTypeList == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.list_guide;
      Guideline listGuide = ViewBindings.findChildViewById(rootView, id);
      if (listGuide == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mMechanicalTypeList;
      RecyclerView mMechanicalTypeList = ViewBindings.findChildViewById(rootView, id);
      if (mMechanicalTypeList == null) {
        break missingId;
      }

      return new ChoseTypeActivityBinding((LinearLayout) rootView, choseTypeList, constraintLayout,
          listGuide, mHeadView, mMechanicalTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

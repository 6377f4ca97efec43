/*
 * Binds the chose_brand_activity layout, whose LinearLayout root holds a RecyclerView, a HeadView,
 * a SideBar, a TextView and a StickyHeaderLayout. inflate builds the tree, and bind finds those
 * five views below the root in a fixed order and stores them for callers. If one is missing, bind
 * throws with its resource name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.SideBar;

public final class ChoseBrandActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mDataList;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final SideBar mSideBar;

  @NonNull
  public final TextView mSlideText;

  @NonNull
  public final StickyHeaderLayout mStickyLayout;

  private ChoseBrandActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mDataList, @NonNull HeadView mHeadView, @NonNull SideBar mSideBar,
      @NonNull TextView mSlideText, @NonNull StickyHeaderLayout mStickyLayout) {
    this.rootView = rootView;
    this.mDataList = mDataList;
    this.mHeadView = mHeadView;
    this.mSideBar = mSideBar;
    this.mSlideText = mSlideText;
    this.mStickyLayout = mStickyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseBrandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseBrandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root rather than parent; a given parent only supplies
    // LayoutParams unless attachToParent is true, in which case it must be non-null for addView.
    View root = inflater.inflate(R.layout.chose_brand_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseBrandActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mDataList;
      RecyclerView mDataList = ViewBindings.findChildViewById(rootView, id);
      if (mDataList == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      // The cast to HeadView happens at this assignment, so a view with this ID but of another
      // class throws ClassCastException rather than being reported missing.
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mSideBar;
      SideBar mSideBar = ViewBindings.findChildViewById(rootView, id);
      if (mSideBar == null) {
        break missingId;
      }

      id = R.id.mSlideText;
      TextView mSlideText = ViewBindings.findChildViewById(rootView, id);
      if (mSlideText == null) {
        break missingId;
      }

      id = R.id.mStickyLayout;
      StickyHeaderLayout mStickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStickyLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ChoseBrandActivityBinding((LinearLayout) rootView, mDataList, mHeadView, mSideBar,
          mSlideText, mStickyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives callers typed, non-null references to the views of the maintenance_detail_activity layout:
 * a location row, distance, location, service type and title texts, an image list, a page-view
 * label and its container, and custom views for the header, tag info and bottom contact. The
 * inflate overloads inflate the layout and pass its root to bind; bind checks each id below the
 * root and throws naming the first one missing.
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

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;

/**
 * Holds only final references set in the constructor; the m prefix on several fields mirrors the
 * layout ids they are looked up by.
 */
public final class MaintenanceDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final DetailBottomContactView mBottomContactView;

  @NonNull
  public final DetailDesTagInfoView mDesTagInfoView;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final HeadView mHeadView;

  /**
   * A bare RecyclerView reference; no adapter or layout manager is set here, so the caller must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView mImageList;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final TextView mServiceType;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView pageView;

  @NonNull
  public final LinearLayout pageViewLayout;

  private MaintenanceDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout locationLayout, @NonNull DetailBottomContactView mBottomContactView,
      @NonNull DetailDesTagInfoView mDesTagInfoView, @NonNull TextView mDistance,
      @NonNull HeadView mHeadView, @NonNull RecyclerView mImageList, @NonNull TextView mLocation,
      @NonNull TextView mServiceType, @NonNull TextView mTitle, @NonNull TextView pageView,
      @NonNull LinearLayout pageViewLayout) {
    this.rootView = rootView;
    this.locationLayout = locationLayout;
    this.mBottomContactView = mBottomContactView;
    this.mDesTagInfoView = mDesTagInfoView;
    this.mDistance = mDistance;
    this.mHeadView = mHeadView;
    this.mImageList = mImageList;
    this.mLocation = mLocation;
    this.mServiceType = mServiceType;
    this.mTitle = mTitle;
    this.pageView = pageView;
    this.pageViewLayout = pageViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root bind received, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static MaintenanceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root for bind;
    // attaching, if requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.maintenance_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id left at the failed id, skipping the return;
    // for example, if mImageList were absent, the first five lookups pass and id equals
    // R.id.mImageList at the throw.
    missingId: {
      id = R.id.location_layout;
      // Searches below rootView only; a view of another class under this id raises
      // ClassCastException at this assignment.
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.mBottomContactView;
      DetailBottomContactView mBottomContactView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomContactView == null) {
        break missingId;
      }

      id = R.id.mDesTagInfoView;
      DetailDesTagInfoView mDesTagInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mDesTagInfoView == null) {
        break missingId;
      }

      id = R.id.mDistance;
      TextView mDistance = ViewBindings.findChildViewById(rootView, id);
      if (mDistance == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mImageList;
      RecyclerView mImageList = ViewBindings.findChildViewById(rootView, id);
      if (mImageList == null) {
        break missingId;
      }

      id = R.id.mLocation;
      TextView mLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mServiceType;
      TextView mServiceType = ViewBindings.findChildViewById(rootView, id);
      if (mServiceType == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.pageView;
      TextView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.page_view_layout;
      LinearLayout pageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageViewLayout == null) {
        break missingId;
      }

      // Reached only once all ids resolved; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new MaintenanceDetailActivityBinding((RelativeLayout) rootView, locationLayout,
          mBottomContactView, mDesTagInfoView, mDistance, mHeadView, mImageList, mLocation,
          mServiceType, mTitle, pageView, pageViewLayout);
    }
    // Resolves the id from the failed lookup to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

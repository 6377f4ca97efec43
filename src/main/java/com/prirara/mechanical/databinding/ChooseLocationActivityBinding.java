/*
 * Binds the choose_location_activity layout to typed references. The root is a RelativeLayout, and
 * the bound views are a search EditText, back and clear-input ImageViews, the search bar
 * LinearLayout, a TextureMapView, a SmartRefreshLayout, a location RecyclerView and a region
 * TextView. bind checks eight ids in a fixed order and stops at the first missing one. A layout
 * lacking several of these views therefore reports only the earliest of them in that order. The
 * binding only stores these views and calls none of their methods.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.prirara.mechanical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChooseLocationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final LinearLayout llSearchLayout;

  /**
   * Map view from the AMap SDK, held as a reference only. Nothing here calls any of its methods.
   */
  @NonNull
  public final TextureMapView mapView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, stored as found with no setup
   * applied.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView tvChooseRegion;

  private ChooseLocationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchInput, @NonNull ImageView ivBack, @NonNull ImageView ivClearInput,
      @NonNull LinearLayout llSearchLayout, @NonNull TextureMapView mapView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLocation,
      @NonNull TextView tvChooseRegion) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.ivBack = ivBack;
    this.ivClearInput = ivClearInput;
    this.llSearchLayout = llSearchLayout;
    this.mapView = mapView;
    this.refreshLayout = refreshLayout;
    this.rvLocation = rvLocation;
    this.tvChooseRegion = tvChooseRegion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The returned root is the RelativeLayout
    // that bind and the later cast expect.
    View root = inflater.inflate(R.layout.choose_location_activity, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLocationActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run from the search input to the region label. The id assigned before each search
      // is what the error path reports if that search returns null.
      id = R.id.et_search_input;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      // If this lookup fails after the four above succeeded, id is R.id.map_view and the exception
      // names the map view, not any earlier view.
      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tv_choose_region;
      TextView tvChooseRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRegion == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found. A non-RelativeLayout root with
      // every child present throws ClassCastException here instead of the NullPointerException
      // below.
      return new ChooseLocationActivityBinding((RelativeLayout) rootView, etSearchInput, ivBack,
          ivClearInput, llSearchLayout, mapView, refreshLayout, rvLocation, tvChooseRegion);
    }
    // getResourceName turns the stored int back into a readable package:type/entry name for the
    // message. This works only while id holds a real resource id, which every break path keeps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

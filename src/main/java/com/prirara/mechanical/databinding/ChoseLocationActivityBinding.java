/*
 * Binds the chose_location_activity layout, a RelativeLayout screen with a search row (back and
 * clear image views, a text input, a text view), an AMap TextureMapView, and a location
 * RecyclerView under a SmartRefreshLayout. Both inflate overloads build the tree and pass it to
 * bind, which resolves the eight child ids in a fixed order and builds the holder only when each
 * is found; otherwise it throws with the name of the first id that failed. The holder owns no
 * lifecycle logic: it only exposes the views.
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

public final class ChoseLocationActivityBinding implements ViewBinding {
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
   * The map view is only located here; driving its lifecycle and map setup is left entirely to the
   * code that holds this binding.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView tvChooseRegion;

  private ChoseLocationActivityBinding(@NonNull RelativeLayout rootView,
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
  public static ChoseLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater use the parent only for layout params; the add to the parent is the
    // separate addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chose_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseLocationActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the snake_case ids that follow, this id is written in camelCase and must match the
      // layout's id exactly as spelled.
      id = R.id.etSearchInput;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      // Lookups run in field order, so with both iv_back and rv_location missing, iv_back is the
      // one named in the exception.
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

      // All eight views are present at this point; the root must still be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ChoseLocationActivityBinding((RelativeLayout) rootView, etSearchInput, ivBack,
          ivClearInput, llSearchLayout, mapView, refreshLayout, rvLocation, tvChooseRegion);
    }
    // Converts the id of the failed lookup into its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the map_activity_simple layout: a LinearLayout root containing a MapView and a TitleView.
 * inflate builds the tree, and bind checks that both children exist, in that order, before
 * constructing the binding that exposes them.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.TitleView;

public final class MapActivitySimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleView titleView;

  private MapActivitySimpleBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added by hand, so this call returns the layout's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.map_activity_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActivitySimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // map_view is checked before title_view, so if both are missing the message names map_view.
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast without a lookup. It must be a LinearLayout, or ClassCastException is
      // thrown even though both children were found.
      return new MapActivitySimpleBinding((LinearLayout) rootView, mapView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

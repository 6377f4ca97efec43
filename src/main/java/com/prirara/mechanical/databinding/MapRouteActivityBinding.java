/*
 * Binds map_route_activity, a LinearLayout root holding a HeadView and a MapView, to a holder
 * whose public fields keep the layout's mHeadView and mMap ids as names. inflate creates the tree
 * and hands it to bind. bind looks up mHeadView, then mMap, and throws for the first one it cannot
 * find. The holder only references the views; nothing here drives the map itself.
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

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.amap.api.maps.MapView;
import com.prirara.mechanical.R;

public final class MapRouteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final MapView mMap;

  private MapRouteActivityBinding(@NonNull LinearLayout rootView, @NonNull HeadView mHeadView,
      @NonNull MapView mMap) {
    this.rootView = rootView;
    this.mHeadView = mHeadView;
    this.mMap = mMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapRouteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapRouteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params. attachToParent true adds the root
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.map_route_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapRouteActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mMap;
      MapView mMap = ViewBindings.findChildViewById(rootView, id);
      if (mMap == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new MapRouteActivityBinding((LinearLayout) rootView, mHeadView, mMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

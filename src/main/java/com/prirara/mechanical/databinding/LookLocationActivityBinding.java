/*
 * Binds the look_location_activity layout: a ConstraintLayout root holding a HeadView and a
 * com.amap.api.maps MapView under the headView and map ids. inflate creates the tree and bind
 * resolves both children, keeping them with the root in final fields so callers reach the map view
 * directly.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.amap.api.maps.MapView;
import com.prirara.mechanical.R;

public final class LookLocationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadView headView;

  /**
   * Found by id during bind; the binding stores the view and calls nothing on it.
   */
  @NonNull
  public final MapView map;

  private LookLocationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadView headView, @NonNull MapView map) {
    this.rootView = rootView;
    this.headView = headView;
    this.map = map;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.look_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookLocationActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // headView is looked up first, so a layout lacking both children reports headView.
      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Both children were found at this point; the cast still requires a ConstraintLayout root.
      return new LookLocationActivityBinding((ConstraintLayout) rootView, headView, map);
    }
    // getResourceName needs the root's Resources to resolve the id; an id not present in them
    // would make it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

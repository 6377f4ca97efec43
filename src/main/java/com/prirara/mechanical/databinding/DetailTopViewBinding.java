/*
 * Provides typed fields for the six child views of the detail_top_view layout, a ConstraintLayout
 * root with a divider View and five TextViews. The inflate overloads inflate the layout without
 * the inflater attaching it, add it to a parent on request, and call bind. bind checks the six IDs
 * in order and either builds the binding or throws, naming the first missing one.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

/**
 * Corresponds to detail_top_view.xml
 */
public final class DetailTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so whatever view class the layout puts at this ID is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View locationDivider;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPageView;

  @NonNull
  public final TextView tvTitle;

  private DetailTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View locationDivider, @NonNull TextView tvDatetime, @NonNull TextView tvDistance,
      @NonNull TextView tvLocation, @NonNull TextView tvPageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.locationDivider = locationDivider;
    this.tvDatetime = tvDatetime;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvPageView = tvPageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null when attachToParent is true;
    // otherwise parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location_divider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_page_view;
      TextView tvPageView = ViewBindings.findChildViewById(rootView, id);
      if (tvPageView == null) {
        break missingId;
      }

      // This ID comes from the R class in com.cjt2325.cameralibrary rather than
      // com.prirara.mechanical.R. The lookup therefore succeeds only if a child of this layout
      // carries that same ID value.
      id = com.cjt2325.cameralibrary.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DetailTopViewBinding((ConstraintLayout) rootView, locationDivider, tvDatetime,
          tvDistance, tvLocation, tvPageView, tvTitle);
    }
    // Reached only through a break, with id holding the ID that failed. For example, if the first
    // two lookups succeed and the third does not, id is R.id.tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

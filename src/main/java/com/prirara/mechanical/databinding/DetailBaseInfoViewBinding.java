/*
 * Keeps typed references to six TextViews of a detail info block whose root is a LinearLayout.
 * They cover a title, a location and a work type with their hint labels, and work experience.
 * Inflation always happens detached, with a manual attach on request. bind then looks up each
 * TextView by id and fails fast with the first missing id's name instead of returning a partial
 * binding.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class DetailBaseInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final TextView mLocationHint;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mWorkExperience;

  @NonNull
  public final TextView mWorkType;

  @NonNull
  public final TextView mWorkTypeHint;

  /**
   * Only bind calls this, so none of the six TextViews can be null.
   */
  private DetailBaseInfoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mLocation,
      @NonNull TextView mLocationHint, @NonNull TextView mTitle,
      @NonNull TextView mWorkExperience, @NonNull TextView mWorkType,
      @NonNull TextView mWorkTypeHint) {
    this.rootView = rootView;
    this.mLocation = mLocation;
    this.mLocationHint = mLocationHint;
    this.mTitle = mTitle;
    this.mWorkExperience = mWorkExperience;
    this.mWorkType = mWorkType;
    this.mWorkTypeHint = mWorkTypeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBaseInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBaseInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root correct layout params while keeping
    // bind's input the layout root.
    View root = inflater.inflate(R.layout.detail_base_info_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBaseInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of these assignments; the first one that returns null ends the
      // block with id still set to it.
      id = R.id.mLocation;
      TextView mLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mLocationHint;
      TextView mLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (mLocationHint == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mWorkExperience;
      TextView mWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (mWorkExperience == null) {
        break missingId;
      }

      id = R.id.mWorkType;
      TextView mWorkType = ViewBindings.findChildViewById(rootView, id);
      if (mWorkType == null) {
        break missingId;
      }

      id = R.id.mWorkTypeHint;
      TextView mWorkTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (mWorkTypeHint == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new DetailBaseInfoViewBinding((LinearLayout) rootView, mLocation, mLocationHint,
          mTitle, mWorkExperience, mWorkType, mWorkTypeHint);
    }
    // Only reached through break, never after a successful construction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

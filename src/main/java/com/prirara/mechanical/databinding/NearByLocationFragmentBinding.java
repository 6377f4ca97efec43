/*
 * Gives typed access to the near_by_location_fragment layout: its LinearLayout root and the single
 * RecyclerView inside it. Callers either inflate through inflate, which ends in bind, or pass an
 * existing root to bind. bind throws NullPointerException when the list view is absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class NearByLocationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mLocationList;

  private NearByLocationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mLocationList) {
    this.rootView = rootView;
    this.mLocationList = mLocationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearByLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the result is the layout root; when attachToParent is true it is added
   * to parent afterwards, which then must not be null.
   */
  @NonNull
  public static NearByLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.near_by_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearByLocationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With a single lookup the labelled block still applies: a null result breaks out with id set
    // to R.id.mLocationList, and the message names that ID.
    missingId: {
      id = R.id.mLocationList;
      RecyclerView mLocationList = ViewBindings.findChildViewById(rootView, id);
      if (mLocationList == null) {
        break missingId;
      }

      return new NearByLocationFragmentBinding((LinearLayout) rootView, mLocationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

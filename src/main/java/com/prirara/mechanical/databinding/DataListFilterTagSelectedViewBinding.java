/*
 * Binds the data_list_filter_tag_selected_view layout: a LinearLayout root holding a Banner under
 * mBanner and a RecyclerView under tag_list. inflate creates the tree and hands it to bind. bind
 * checks mBanner before tag_list and throws a NullPointerException naming the first one absent, so
 * a returned binding always holds both views.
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
import com.youth.banner.Banner;

public final class DataListFilterTagSelectedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RecyclerView tagList;

  private DataListFilterTagSelectedViewBinding(@NonNull LinearLayout rootView,
      @NonNull Banner mBanner, @NonNull RecyclerView tagList) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataListFilterTagSelectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataListFilterTagSelectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; when attachToParent is
    // true the root is appended to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.data_list_filter_tag_selected_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, provided its root is a LinearLayout containing both ids.
   */
  @NonNull
  public static DataListFilterTagSelectedViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      // If both views are absent, the break at the mBanner check has already left, so the message
      // names mBanner and never tag_list.
      id = R.id.tag_list;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root and throws ClassCastException otherwise,
      // even when both children were found.
      return new DataListFilterTagSelectedViewBinding((LinearLayout) rootView, mBanner, tagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the address_fragment_province layout and exposes its child views as typed
 * final fields, so callers reach them without looking each one up. A caller either calls inflate,
 * which inflates the layout and hands the root to bind, or calls bind on a view tree that already
 * exists. bind looks up each required child by id in a fixed order and throws on the first one
 * absent. The root itself must be a DrawerLayout, and it is stored twice, as rootView and as
 * mDrawerLayout.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.SideBar;

public final class AddressFragmentProvinceBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ListView mCityList;

  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final SideBar mSideBar;

  @NonNull
  public final TextView mSlideText;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  private AddressFragmentProvinceBinding(@NonNull DrawerLayout rootView,
      @NonNull ListView mCityList, @NonNull DrawerLayout mDrawerLayout,
      @NonNull SideBar mSideBar, @NonNull TextView mSlideText, @NonNull RecyclerView rvList,
      @NonNull StickyHeaderLayout stickyLayout) {
    this.rootView = rootView;
    this.mCityList = mCityList;
    this.mDrawerLayout = mDrawerLayout;
    this.mSideBar = mSideBar;
    this.mSlideText = mSlideText;
    this.rvList = rvList;
    this.stickyLayout = stickyLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFragmentProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below. With attaching
    // enabled, LayoutInflater would return the parent, so this keeps the returned view the
    // layout's own top view.
    View root = inflater.inflate(R.layout.address_fragment_province, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the Nullable annotation, or
      // this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFragmentProvinceBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block can report which view
    // was missing.
    int id;
    missingId: {
      id = R.id.mCityList;
      ListView mCityList = ViewBindings.findChildViewById(rootView, id);
      if (mCityList == null) {
        break missingId;
      }

      // There is no lookup here because the root view itself is the drawer. The cast throws
      // ClassCastException if the layout's top element is not a DrawerLayout.
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

      id = R.id.mSideBar;
      SideBar mSideBar = ViewBindings.findChildViewById(rootView, id);
      if (mSideBar == null) {
        break missingId;
      }

      id = R.id.mSlideText;
      TextView mSlideText = ViewBindings.findChildViewById(rootView, id);
      if (mSlideText == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      return new AddressFragmentProvinceBinding((DrawerLayout) rootView, mCityList, mDrawerLayout,
          mSideBar, mSlideText, rvList, stickyLayout);
    }
    // Reached only through break missingId. getResourceName turns the int id into its full name,
    // of the form package:id/rv_list, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated search header and keeps typed references to its six named child views and its
 * RelativeLayout root. Both inflate overloads end in bind. bind looks up every child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 * Callers then read the public final fields. Nothing is looked up again, so the fields stay tied
 * to the view tree that was given to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class DataListTopSearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final EditText mKeyWords;

  @NonNull
  public final LinearLayout mSearchLay;

  @NonNull
  public final ImageView mTopBack;

  @NonNull
  public final TextView mTopChoseMap;

  @NonNull
  public final ImageView searchKeyDelete;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed a
   * null check there.
   */
  private DataListTopSearchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull EditText mKeyWords, @NonNull LinearLayout mSearchLay,
      @NonNull ImageView mTopBack, @NonNull TextView mTopChoseMap,
      @NonNull ImageView searchKeyDelete) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.mKeyWords = mKeyWords;
    this.mSearchLay = mSearchLay;
    this.mTopBack = mTopBack;
    this.mTopChoseMap = mTopChoseMap;
    this.searchKeyDelete = searchKeyDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataListTopSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataListTopSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root, which bind
    // expects; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.data_list_top_search_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataListTopSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; with
    // bottom_divider and mKeyWords both absent, the message names bottom_divider because it is
    // checked first.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.mKeyWords;
      EditText mKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (mKeyWords == null) {
        break missingId;
      }

      id = R.id.mSearchLay;
      LinearLayout mSearchLay = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLay == null) {
        break missingId;
      }

      id = R.id.mTopBack;
      ImageView mTopBack = ViewBindings.findChildViewById(rootView, id);
      if (mTopBack == null) {
        break missingId;
      }

      id = R.id.mTopChoseMap;
      TextView mTopChoseMap = ViewBindings.findChildViewById(rootView, id);
      if (mTopChoseMap == null) {
        break missingId;
      }

      id = R.id.search_key_delete;
      ImageView searchKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, even when
      // all six children were found.
      return new DataListTopSearchViewBinding((RelativeLayout) rootView, bottomDivider, mKeyWords,
          mSearchLay, mTopBack, mTopChoseMap, searchKeyDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

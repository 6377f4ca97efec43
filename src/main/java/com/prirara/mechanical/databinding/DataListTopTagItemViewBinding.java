/*
 * Keeps typed references to one tag item's views: the LinearLayout root, two ImageViews and a
 * TextView. inflate always inflates detached and hands the root to bind. bind casts the root for
 * mItemLay, searches for the rest by id, and throws with the resource name of the first missing
 * id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class DataListTopTagItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mItemLay;

  @NonNull
  public final ImageView mReset;

  @NonNull
  public final ImageView mTagDelete;

  @NonNull
  public final TextView mTagName;

  private DataListTopTagItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mItemLay, @NonNull ImageView mReset, @NonNull ImageView mTagDelete,
      @NonNull TextView mTagName) {
    this.rootView = rootView;
    this.mItemLay = mItemLay;
    this.mReset = mReset;
    this.mTagDelete = mTagDelete;
    this.mTagName = mTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataListTopTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataListTopTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_list_top_tag_item_view, parent, false);
    // Attaching by hand after a detached inflate keeps bind working on the item's own root; parent
    // must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataListTopTagItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mItemLay is the root itself, taken by cast with no lookup or null check, so it is the same
      // object getRoot returns; a root that is not a LinearLayout fails here with
      // ClassCastException before any child is searched.
      LinearLayout mItemLay = (LinearLayout) rootView;

      id = R.id.mReset;
      ImageView mReset = ViewBindings.findChildViewById(rootView, id);
      if (mReset == null) {
        break missingId;
      }

      id = R.id.mTagDelete;
      ImageView mTagDelete = ViewBindings.findChildViewById(rootView, id);
      if (mTagDelete == null) {
        break missingId;
      }

      id = R.id.mTagName;
      TextView mTagName = ViewBindings.findChildViewById(rootView, id);
      if (mTagName == null) {
        break missingId;
      }

      return new DataListTopTagItemViewBinding((LinearLayout) rootView, mItemLay, mReset,
          mTagDelete, mTagName);
    }
    // Reached only by break, so id is whichever of mReset, mTagDelete or mTagName was checked last
    // and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds map_search_bottom_first_item, whose LinearLayout root is itself the mCurrentLay view and
 * holds a mCurrentPosition TextView. inflate builds the tree detached and passes it to bind, which
 * needs only one lookup. The holder then exposes the same root object through both getRoot and
 * mCurrentLay.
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

public final class MapSearchBottomFirstItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mCurrentLay;

  @NonNull
  public final TextView mCurrentPosition;

  private MapSearchBottomFirstItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mCurrentLay, @NonNull TextView mCurrentPosition) {
    this.rootView = rootView;
    this.mCurrentLay = mCurrentLay;
    this.mCurrentPosition = mCurrentPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchBottomFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchBottomFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_search_bottom_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchBottomFirstItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // the root's descendants and would not match the root's own id. A root that is not a
      // LinearLayout throws ClassCastException here, before any id is set.
      LinearLayout mCurrentLay = (LinearLayout) rootView;

      // mCurrentPosition is the only id that can be reported, so it is assigned just before the
      // sole lookup.
      id = R.id.mCurrentPosition;
      TextView mCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentPosition == null) {
        break missingId;
      }

      return new MapSearchBottomFirstItemBinding((LinearLayout) rootView, mCurrentLay,
          mCurrentPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

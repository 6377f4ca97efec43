/*
 * Binds the chose_location_item_view layout, a LinearLayout row with two TextViews kept as
 * mAddress and mTitle. inflate builds the row and passes it to bind, which resolves both ids and
 * returns a holder so callers reach the two text views through fields instead of repeated lookups.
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

public final class ChoseLocationItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final TextView mTitle;

  private ChoseLocationItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mAddress,
      @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mAddress = mAddress;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseLocationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseLocationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the view is attached
    // to it only through addView below, which requires that parent to be non-null.
    View root = inflater.inflate(R.layout.chose_location_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseLocationItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // mAddress is checked before mTitle, so if both ids are absent the exception names mAddress.
      id = R.id.mAddress;
      TextView mAddress = ViewBindings.findChildViewById(rootView, id);
      if (mAddress == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only with both text views found; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ChoseLocationItemViewBinding((LinearLayout) rootView, mAddress, mTitle);
    }
    // The numeric id left by the failed step becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

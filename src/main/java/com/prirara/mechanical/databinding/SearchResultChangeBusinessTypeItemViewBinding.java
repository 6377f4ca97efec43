/*
 * Binds the search_result_change_business_type_item_view layout, a RelativeLayout holding two
 * TextViews, to typed fields. inflate produces the view unattached, optionally adds it to a
 * parent, and passes it to bind. bind requires both TextViews and fails with a
 * NullPointerException naming the first missing one.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class SearchResultChangeBusinessTypeItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mResultNumber;

  @NonNull
  public final TextView mTypeName;

  private SearchResultChangeBusinessTypeItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mResultNumber, @NonNull TextView mTypeName) {
    this.rootView = rootView;
    this.mResultNumber = mResultNumber;
    this.mTypeName = mTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultChangeBusinessTypeItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultChangeBusinessTypeItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the item root, not the parent, is returned and bound; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(
    R.layout.search_result_change_business_type_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultChangeBusinessTypeItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      id = R.id.mResultNumber;
      TextView mResultNumber = ViewBindings.findChildViewById(rootView, id);
      if (mResultNumber == null) {
        break missingId;
      }

      id = R.id.mTypeName;
      TextView mTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mTypeName == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a RelativeLayout or the cast throws.
      return new SearchResultChangeBusinessTypeItemViewBinding((RelativeLayout) rootView,
          mResultNumber, mTypeName);
    }
    // Example: if mResultNumber is found but mTypeName is not, id is R.id.mTypeName here and the
    // message ends with <package>:id/mTypeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

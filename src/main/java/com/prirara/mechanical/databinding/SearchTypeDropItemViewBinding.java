/*
 * Binds the search_type_drop_item_view layout, which has one required child, a CheckedTextView,
 * under a LinearLayout root. inflate loads the layout and delegates to bind; bind finds the child
 * by ID and either wraps root and child or throws a NullPointerException naming the missing ID.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class SearchTypeDropItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView mTypeName;

  private SearchTypeDropItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView mTypeName) {
    this.rootView = rootView;
    this.mTypeName = mTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTypeDropItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTypeDropItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_type_drop_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTypeDropItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break out of this block, it still holds
    // the ID that failed; getResourceName then turns it into its resource name for the message.
    missingId: {
      id = R.id.mTypeName;
      CheckedTextView mTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mTypeName == null) {
        break missingId;
      }

      return new SearchTypeDropItemViewBinding((LinearLayout) rootView, mTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

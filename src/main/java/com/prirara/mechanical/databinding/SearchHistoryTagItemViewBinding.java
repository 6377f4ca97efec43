/*
 * Binds the search_history_tag_item_view layout, whose root is itself the only view: one TextView.
 * inflate creates it, and bind wraps it without any child lookup.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirara.mechanical.R;

public final class SearchHistoryTagItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTagName;

  /**
   * Both arguments receive the same TextView from bind.
   */
  private SearchHistoryTagItemViewBinding(@NonNull TextView rootView, @NonNull TextView mTagName) {
    this.rootView = rootView;
    this.mTagName = mTagName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_history_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryTagItemViewBinding bind(@NonNull View rootView) {
    // Rejects a null view directly, since no lookup runs here that would fail on a missing child.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is used as the tag text view. A root that is not a TextView fails at this
    // cast.
    TextView mTagName = (TextView) rootView;

    // mTagName and the root are the same object, so getRoot and mTagName give one view.
    return new SearchHistoryTagItemViewBinding((TextView) rootView, mTagName);
  }
}

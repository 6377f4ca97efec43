/*
 * Binds the filter_list_dialog_item layout, whose root is itself the only bound view: a TextView
 * exposed both as the root and as tvName. No child lookup takes place, so bind only checks for
 * null and casts.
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

public final class FilterListDialogItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private FilterListDialogItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows layout parameters from the parent. Actual attachment happens below
    // and only for a true flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListDialogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    if (rootView == null) {
      // A null root fails here with a NullPointerException labelled rootView, before the cast.
      throw new NullPointerException("rootView");
    }

    // tvName and the root are the same object; a root that is not a TextView throws
    // ClassCastException.
    TextView tvName = (TextView) rootView;
    return new FilterListDialogItemBinding((TextView) rootView, tvName);
  }
}

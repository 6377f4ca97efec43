/*
 * Binds the home_tab_textview layout, whose root is a lone TextView with no children to look up.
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

public final class HomeTabTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HomeTabTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view manually keeps the return value as the
    // inflated TextView rather than the parent.
    View root = inflater.inflate(R.layout.home_tab_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabTextviewBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; the cast below then requires the view to be a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeTabTextviewBinding((TextView) rootView);
  }
}

/*
 * Binds the home_tab_pager_title_view layout, whose root is itself a TextView, so the binding has
 * no child fields and getRoot returns the text view directly.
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

public final class HomeTabPagerTitleViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HomeTabPagerTitleViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and only the optional addView attaches it.
    View root = inflater.inflate(R.layout.home_tab_pager_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabPagerTitleViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the TextView cast below are the only validation;
    // a root that is not a TextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeTabPagerTitleViewBinding((TextView) rootView);
  }
}

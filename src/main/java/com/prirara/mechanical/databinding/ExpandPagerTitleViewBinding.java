/*
 * Binds expand_pager_title_view, whose whole layout is a single TextView. The binding only keeps
 * that root and exposes it through getRoot, with no child fields to look up.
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

public final class ExpandPagerTitleViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ExpandPagerTitleViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the title view with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expand_pager_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandPagerTitleViewBinding bind(@NonNull View rootView) {
    // Null is rejected here because the cast below would pass it through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExpandPagerTitleViewBinding((TextView) rootView);
  }
}

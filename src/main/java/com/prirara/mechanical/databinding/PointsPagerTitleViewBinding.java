/*
 * Wraps the points_pager_title_view layout, whose root is itself a TextView, so the binding holds
 * only that root and has no child lookups.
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

public final class PointsPagerTitleViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PointsPagerTitleViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsPagerTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_pager_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to find, bind only guards against a null rootView, throwing
   * NullPointerException with the message "rootView". It then casts, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public static PointsPagerTitleViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PointsPagerTitleViewBinding((TextView) rootView);
  }
}

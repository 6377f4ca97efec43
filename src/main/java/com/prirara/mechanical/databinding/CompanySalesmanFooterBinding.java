/*
 * Wraps the company_salesman_footer layout. Its FrameLayout root has no bound children, so the
 * binding holds only the root that getRoot returns.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirara.mechanical.R;

public final class CompanySalesmanFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CompanySalesmanFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySalesmanFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySalesmanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; adding to it happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.company_salesman_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySalesmanFooterBinding bind(@NonNull View rootView) {
    // With no child lookups this explicit check is the only null guard, and it throws with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new CompanySalesmanFooterBinding((FrameLayout) rootView);
  }
}

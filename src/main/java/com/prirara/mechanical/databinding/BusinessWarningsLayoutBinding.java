/*
 * Wraps business_warnings_layout, whose LinearLayout root has no children referenced here, so bind
 * only checks and casts the root.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirara.mechanical.R;

public final class BusinessWarningsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BusinessWarningsLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessWarningsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessWarningsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_warnings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no child lookups and no missing-id path; the only checks are the explicit null test
   * and the cast.
   */
  @NonNull
  public static BusinessWarningsLayoutBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is rootView, and a root that is not
    // a LinearLayout throws a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BusinessWarningsLayoutBinding((LinearLayout) rootView);
  }
}

/*
 * Inflates or wraps the top_scope_province_item layout and keeps typed references to its root and
 * three child views. Callers get an instance in one of two ways: an inflate method inflates the
 * layout and passes its root to bind, or the caller calls bind directly on a view that is already
 * inflated. bind is the sole place the private constructor is called.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class TopScopeProvinceItemBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to this type, so a layout whose
   * root is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvProvince;

  @NonNull
  public final ToggleButton tbChecked;

  @NonNull
  public final TextView tvChildCount;

  private TopScopeProvinceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvProvince, @NonNull ToggleButton tbChecked,
      @NonNull TextView tvChildCount) {
    this.rootView = rootView;
    this.ctvProvince = ctvProvince;
    this.tbChecked = tbChecked;
    this.tvChildCount = tvChildCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopScopeProvinceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopScopeProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always giving false lets the inflater build layout params from parent
    // without attaching the view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.top_scope_province_item, parent, false);
    // If the flag is true and parent is null, this line fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopScopeProvinceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ctv_province;
      CheckedTextView ctvProvince = ViewBindings.findChildViewById(rootView, id);
      if (ctvProvince == null) {
        break missingId;
      }

      id = R.id.tb_checked;
      ToggleButton tbChecked = ViewBindings.findChildViewById(rootView, id);
      if (tbChecked == null) {
        break missingId;
      }

      id = R.id.tv_child_count;
      TextView tvChildCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildCount == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new TopScopeProvinceItemBinding((ConstraintLayout) rootView, ctvProvince, tbChecked,
          tvChildCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

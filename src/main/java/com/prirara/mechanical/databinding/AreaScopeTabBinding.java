/*
 * Wraps the area_scope_tab layout, whose root must be a FrameLayout, and exposes its
 * area_indicator descendant as a typed field. Callers either inflate the layout, which then calls
 * bind, or call bind directly on a view they already inflated. Both paths end in the private
 * constructor, which just stores the root and the indicator.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AreaScopeTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator areaIndicator;

  private AreaScopeTabBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator areaIndicator) {
    this.rootView = rootView;
    this.areaIndicator = areaIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaScopeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaScopeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root without
    // attaching it. Attaching is done separately, so it happens only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.area_scope_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaScopeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MagicIndicator areaIndicator = ViewBindings.findChildViewById(rootView, R.id.area_indicator);
      if (areaIndicator == null) {
        id = R.id.area_indicator;
        break missingId;
      }

      return new AreaScopeTabBinding((FrameLayout) rootView, areaIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

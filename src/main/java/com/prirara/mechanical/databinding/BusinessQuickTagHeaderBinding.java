/*
 * Binds business_quick_tag_header, a FrameLayout root wrapping one LabelsView from a third-party
 * labels library. inflate produces the tree and bind requires the labels_view child, throwing a
 * NullPointerException with its resource name if it is absent.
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

import com.donkingliang.labels.LabelsView;
import com.prirara.mechanical.R;

public final class BusinessQuickTagHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LabelsView labelsView;

  /**
   * Private; the only caller is bind, after labels_view was found.
   */
  private BusinessQuickTagHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LabelsView labelsView) {
    this.rootView = rootView;
    this.labelsView = labelsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessQuickTagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessQuickTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends layout params to the FrameLayout root; adding to the parent is a
    // separate step gated by attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.business_quick_tag_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessQuickTagHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.labels_view;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so the layout's top element must be a FrameLayout.
      return new BusinessQuickTagHeaderBinding((FrameLayout) rootView, labelsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

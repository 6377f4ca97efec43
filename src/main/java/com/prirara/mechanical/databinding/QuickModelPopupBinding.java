/*
 * Binds the quick_model_popup layout: a FrameLayout root with a LabelsView from the
 * com.donkingliang.labels library under labels_view. inflate builds the tree and passes its root
 * to bind, which returns a binding when that child exists and throws when it does not. This class
 * reuses the labels_view id that the quick category bindings also use, but expects a different
 * view class there.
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

public final class QuickModelPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LabelsView labelsView;

  private QuickModelPopupBinding(@NonNull FrameLayout rootView, @NonNull LabelsView labelsView) {
    this.rootView = rootView;
    this.labelsView = labelsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickModelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickModelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_model_popup, parent, false);
    // The inflater never attaches, so the root is added here, and a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickModelPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.labels_view;
      // The generic return is cast at this assignment, so a view of another class under
      // labels_view throws ClassCastException here instead of breaking out.
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a FrameLayout.
      return new QuickModelPopupBinding((FrameLayout) rootView, labelsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

/**
 * Binds the publish_tag_view layout, whose FrameLayout root must contain one LabelsView with id
 * labelView; inflate builds the layout and calls bind, and bind throws if that view is absent.
 */
public final class PublishTagViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LabelsView labelView;

  private PublishTagViewBinding(@NonNull FrameLayout rootView, @NonNull LabelsView labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout's own FrameLayout; parent, when given, only supplies
    // layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.publish_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishTagViewBinding bind(@NonNull View rootView) {
    // The id is recorded first, so a missing view can be named in the exception.
    int id;
    // With a single lookup, break here always means labelView was not found.
    missingId: {
      id = R.id.labelView;
      LabelsView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new PublishTagViewBinding((FrameLayout) rootView, labelView);
    }
    // getResourceName gives the package:type/entry name, which ends in :id/labelView in the only
    // case that reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

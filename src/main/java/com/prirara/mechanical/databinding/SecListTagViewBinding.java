/*
 * Binds the sec_list_tag_view layout, a FrameLayout root around one LabelsView. inflate loads the
 * layout and calls bind, which finds the LabelsView by ID among the root's descendants and wraps
 * both, or throws a NullPointerException naming the ID if it is absent.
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

public final class SecListTagViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LabelsView labelsView;

  private SecListTagViewBinding(@NonNull FrameLayout rootView, @NonNull LabelsView labelsView) {
    this.rootView = rootView;
    this.labelsView = labelsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecListTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecListTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the optional parent only supplies layout parameters, and
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.sec_list_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecListTagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelsView;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new SecListTagViewBinding((FrameLayout) rootView, labelsView);
    }
    // Reached only through the break above; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

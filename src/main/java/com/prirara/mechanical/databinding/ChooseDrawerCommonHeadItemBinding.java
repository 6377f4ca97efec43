/*
 * Binds the choose_drawer_common_head_item layout, a FrameLayout root with one TextView, to a
 * typed field. inflate builds the tree and bind looks up the TextView by id. bind returns a
 * binding when the view exists and throws NullPointerException naming tv_head_name when it does
 * not.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChooseDrawerCommonHeadItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHeadName;

  private ChooseDrawerCommonHeadItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvHeadName) {
    this.rootView = rootView;
    this.tvHeadName = tvHeadName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDrawerCommonHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the view takes no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDrawerCommonHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_drawer_common_head_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDrawerCommonHeadItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_head_name;
      TextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadName == null) {
        break missingId;
      }

      // The root is first checked here. A root that is not a FrameLayout throws
      // ClassCastException.
      return new ChooseDrawerCommonHeadItemBinding((FrameLayout) rootView, tvHeadName);
    }
    // With a single lookup, the only id that can reach this point is R.id.tv_head_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds option_select_item, a FrameLayout holding a single text view that shows one option.
 * inflate creates the tree, and bind finds option_view and wraps both views in the instance.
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

public final class OptionSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView optionView;

  private OptionSelectItemBinding(@NonNull FrameLayout rootView, @NonNull TextView optionView) {
    this.rootView = rootView;
    this.optionView = optionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, and only when attachToParent is true; parent must
   * then be non-null.
   */
  @NonNull
  public static OptionSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only possible failure names option_view; the root must be a
   * FrameLayout for the cast.
   */
  @NonNull
  public static OptionSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.option_view;
      TextView optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      return new OptionSelectItemBinding((FrameLayout) rootView, optionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

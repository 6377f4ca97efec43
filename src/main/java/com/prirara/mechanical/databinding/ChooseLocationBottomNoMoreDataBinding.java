/*
 * Binds the choose_location_bottom_no_more_data layout, a LinearLayout holding one TextView, to a
 * typed field. inflate creates the tree and bind looks up the text child by id. bind returns the
 * binding when that child exists and throws NullPointerException naming R.id.text when it does
 * not.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChooseLocationBottomNoMoreDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ChooseLocationBottomNoMoreDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLocationBottomNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLocationBottomNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned root is the layout's own LinearLayout.
    // attachToParent is honoured on the next lines.
    View root = inflater.inflate(R.layout.choose_location_bottom_no_more_data, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLocationBottomNoMoreDataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ChooseLocationBottomNoMoreDataBinding((LinearLayout) rootView, text);
    }
    // Only one lookup exists, so id is R.id.text whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

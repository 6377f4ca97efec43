/*
 * Binds the choose_location_near_by_item_view layout, a LinearLayout holding one distance
 * TextView, to a typed field. inflate creates the tree and bind finds the mDistance child by id.
 * bind returns the binding when that child is found and throws NullPointerException naming that id
 * when it is not.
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

public final class ChooseLocationNearByItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDistance;

  private ChooseLocationNearByItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mDistance) {
    this.rootView = rootView;
    this.mDistance = mDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLocationNearByItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLocationNearByItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the item's LinearLayout. Attaching is handled
    // explicitly below.
    View root = inflater.inflate(R.layout.choose_location_near_by_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLocationNearByItemViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mDistance;
      TextView mDistance = ViewBindings.findChildViewById(rootView, id);
      if (mDistance == null) {
        break missingId;
      }

      // The root cast happens last. A root that is not a LinearLayout throws ClassCastException.
      return new ChooseLocationNearByItemViewBinding((LinearLayout) rootView, mDistance);
    }
    // With one lookup, id at this point is always R.id.mDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

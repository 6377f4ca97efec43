/*
 * Binds the drawer_model_list_item_view layout, whose LinearLayout root must contain a TextView
 * with id mModelName; inflate creates the views and bind looks the text view up and keeps it with
 * the root.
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

public final class DrawerModelListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mModelName;

  private DrawerModelListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mModelName) {
    this.rootView = rootView;
    this.mModelName = mModelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerModelListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so its layout parameters come later
    // from whatever container takes it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerModelListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_model_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerModelListItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // With a single required view, the block either returns the binding or breaks with id set to
    // R.id.mModelName.
    missingId: {
      id = R.id.mModelName;
      TextView mModelName = ViewBindings.findChildViewById(rootView, id);
      if (mModelName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is any other type fails here with
      // ClassCastException.
      return new DrawerModelListItemViewBinding((LinearLayout) rootView, mModelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

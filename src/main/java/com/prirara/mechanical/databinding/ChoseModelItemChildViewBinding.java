/*
 * Binds the chose_model_item_child_view layout, whose root is a RelativeLayout holding the
 * mModelName text and the mModelSelect image. inflate hands the inflated root to bind, which finds
 * both views in that order and fails with the first missing id's resource name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChoseModelItemChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mModelName;

  @NonNull
  public final ImageView mModelSelect;

  private ChoseModelItemChildViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mModelName, @NonNull ImageView mModelSelect) {
    this.rootView = rootView;
    this.mModelName = mModelName;
    this.mModelSelect = mModelSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseModelItemChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseModelItemChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the item itself; the parent, when given,
    // supplies layout parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.chose_model_item_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseModelItemChildViewBinding bind(@NonNull View rootView) {
    int id;
    // If mModelName is found but mModelSelect is not, id has moved on to R.id.mModelSelect before
    // the break, so the error names mModelSelect.
    missingId: {
      id = R.id.mModelName;
      TextView mModelName = ViewBindings.findChildViewById(rootView, id);
      if (mModelName == null) {
        break missingId;
      }

      id = R.id.mModelSelect;
      ImageView mModelSelect = ViewBindings.findChildViewById(rootView, id);
      if (mModelSelect == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a RelativeLayout.
      return new ChoseModelItemChildViewBinding((RelativeLayout) rootView, mModelName, mModelSelect
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single name text view of the chose_model_general_item layout. inflate creates the
 * root, optionally adds it to a parent, and passes it to bind, which requires the name child to
 * exist and the root to be a LinearLayout.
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

public final class ChoseModelGeneralItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private ChoseModelGeneralItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseModelGeneralItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are left for whoever adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseModelGeneralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chose_model_general_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseModelGeneralItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means the name view is absent, so the message names
    // R.id.name.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ChoseModelGeneralItemBinding((LinearLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

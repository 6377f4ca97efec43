/*
 * Binds the quick_business_type_item layout, whose ConstraintLayout root holds one required
 * TextView under tv_name. inflate builds the tree and passes its root to bind, which either
 * returns a binding with both views set or throws.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class QuickBusinessTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private QuickBusinessTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickBusinessTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's layout_ attributes are not applied and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickBusinessTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_business_type_item, parent, false);
    // The inflater was told not to attach, so the root is added here; a true flag with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickBusinessTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With only one required child, a missing tv_name is the only path to the throw below.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new QuickBusinessTypeItemBinding((ConstraintLayout) rootView, tvName);
    }
    // The resource name of the missing id becomes the message of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

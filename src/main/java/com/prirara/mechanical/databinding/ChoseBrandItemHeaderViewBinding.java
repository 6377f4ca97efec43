/*
 * Binds the chose_brand_item_header_view layout, a LinearLayout root with one required TextView
 * found by bind. inflate builds the tree and passes its root to bind, and if the TextView is
 * absent bind throws naming mHeaderName.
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

public final class ChoseBrandItemHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHeaderName;

  private ChoseBrandItemHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mHeaderName) {
    this.rootView = rootView;
    this.mHeaderName = mHeaderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseBrandItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseBrandItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than parent; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.chose_brand_item_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseBrandItemHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mHeaderName;
      TextView mHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ChoseBrandItemHeaderViewBinding((LinearLayout) rootView, mHeaderName);
    }
    // Reached only through the break, with id equal to R.id.mHeaderName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

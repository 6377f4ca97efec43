/*
 * Binds the chose_brand_top_grid_item_view layout, a LinearLayout root wrapping one
 * NonScrollGridView. inflate builds the tree and bind finds the grid below the root, throwing with
 * its resource name if it is absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.NonScrollGridView;

public final class ChoseBrandTopGridItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonScrollGridView mBrandGrid;

  private ChoseBrandTopGridItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollGridView mBrandGrid) {
    this.rootView = rootView;
    this.mBrandGrid = mBrandGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseBrandTopGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseBrandTopGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the root for bind; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.chose_brand_top_grid_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseBrandTopGridItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mBrandGrid;
      // The cast to NonScrollGridView happens at this assignment, so a view with this ID but of
      // another type throws ClassCastException instead of the missing-view error.
      NonScrollGridView mBrandGrid = ViewBindings.findChildViewById(rootView, id);
      if (mBrandGrid == null) {
        break missingId;
      }

      return new ChoseBrandTopGridItemViewBinding((LinearLayout) rootView, mBrandGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

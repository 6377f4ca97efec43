/*
 * Binds the sec_rent_sell_item_fold layout. inflate builds the tree and passes its root to bind,
 * which looks up four required children by id and keeps them in public final fields. Objects exist
 * only after all four lookups succeed, so no field is null; a missing child makes bind throw
 * NullPointerException naming that child's resource.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.secondarymarket.widget.SecFoldItemView;

public final class SecRentSellItemFoldBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final SecFoldItemView foldView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDatetime;

  /**
   * Reached only from bind after every lookup returned non-null.
   */
  private SecRentSellItemFoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTopContainer, @NonNull SecFoldItemView foldView,
      @NonNull TextView tvCity, @NonNull TextView tvDatetime) {
    this.rootView = rootView;
    this.flTopContainer = flTopContainer;
    this.foldView = foldView;
    this.tvCity = tvCity;
    this.tvDatetime = tvDatetime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecRentSellItemFoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecRentSellItemFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own top view; a parent, when given, only lends
    // layout params. Attaching happens afterwards, so attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.sec_rent_sell_item_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecRentSellItemFoldBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and the first null one ends the block with id set to that view's
    // id; a layout lacking both foldView and tvCity reports only foldView.
    missingId: {
      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.foldView;
      SecFoldItemView foldView = ViewBindings.findChildViewById(rootView, id);
      if (foldView == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SecRentSellItemFoldBinding((ConstraintLayout) rootView, flTopContainer, foldView,
          tvCity, tvDatetime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of one set_rent_price_chose_item_view layout: a FrameLayout, a delete ImageView,
 * an EditText for a price and a TextView for a unit, rooted in a ConstraintLayout. Callers either
 * inflate the layout, optionally adding it to a parent, or pass an already inflated root to bind.
 * Both paths produce a binding only when all four IDs resolve.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class SetRentPriceChoseItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by delete_layout independently of mDelete. Each lookup searches the tree under the
   * root by ID, so bind requires no nesting between these two views.
   */
  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final EditText mInputPrice;

  @NonNull
  public final TextView mUnitChose;

  private SetRentPriceChoseItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout deleteLayout, @NonNull ImageView mDelete,
      @NonNull EditText mInputPrice, @NonNull TextView mUnitChose) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.mDelete = mDelete;
    this.mInputPrice = mInputPrice;
    this.mUnitChose = mUnitChose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetRentPriceChoseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetRentPriceChoseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_rent_price_chose_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetRentPriceChoseItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order (delete_layout, mDelete, mInputPrice, mUnitChose) and stop at
      // the first null. The exception therefore names only the first missing ID, even if later
      // ones are missing too.
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, R.id.delete_layout);
      if (deleteLayout == null) {
        id = R.id.delete_layout;
        break missingId;
      }
      ImageView mDelete = ViewBindings.findChildViewById(rootView, R.id.mDelete);
      if (mDelete == null) {
        id = R.id.mDelete;
        break missingId;
      }
      EditText mInputPrice = ViewBindings.findChildViewById(rootView, R.id.mInputPrice);
      if (mInputPrice == null) {
        id = R.id.mInputPrice;
        break missingId;
      }
      TextView mUnitChose = ViewBindings.findChildViewById(rootView, R.id.mUnitChose);
      if (mUnitChose == null) {
        id = R.id.mUnitChose;
        break missingId;
      }
      return new SetRentPriceChoseItemViewBinding((ConstraintLayout) rootView, deleteLayout, mDelete,
          mInputPrice, mUnitChose);
    }
    // getResourceName turns the int ID back into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

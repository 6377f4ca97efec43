/*
 * Binds the chose_brand_grid_item_view layout: bind finds the brand ImageView and TextView below a
 * LinearLayout root and stores them, with the root also exposed as mItemLay. inflate builds the
 * tree and always ends in bind, so every instance has both views.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChoseBrandGridItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBrandImage;

  @NonNull
  public final TextView mBrandName;

  /**
   * Always the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout mItemLay;

  private ChoseBrandGridItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mBrandImage, @NonNull TextView mBrandName,
      @NonNull LinearLayout mItemLay) {
    this.rootView = rootView;
    this.mBrandImage = mBrandImage;
    this.mBrandName = mBrandName;
    this.mItemLay = mItemLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseBrandGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseBrandGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the root; a true attachToParent needs a non-null parent, as
    // addView is then called on it.
    View root = inflater.inflate(R.layout.chose_brand_grid_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseBrandGridItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The first null lookup breaks out with id still set, so a missing mBrandImage is reported
      // even if mBrandName is missing too.
      id = R.id.mBrandImage;
      ImageView mBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (mBrandImage == null) {
        break missingId;
      }

      id = R.id.mBrandName;
      TextView mBrandName = ViewBindings.findChildViewById(rootView, id);
      if (mBrandName == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below the root.
      LinearLayout mItemLay = (LinearLayout) rootView;

      return new ChoseBrandGridItemViewBinding((LinearLayout) rootView, mBrandImage, mBrandName,
          mItemLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

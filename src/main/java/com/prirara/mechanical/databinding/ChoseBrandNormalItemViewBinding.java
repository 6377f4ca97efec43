/*
 * Binds the chose_brand_normal_item_view layout: bind finds the brand image, brand name and
 * mSelect ImageView below a RelativeLayout root, checking them in that order. inflate builds the
 * tree and ends in bind, so an instance exists only when all three views are present.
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

public final class ChoseBrandNormalItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBrandImage;

  @NonNull
  public final TextView mBrandName;

  @NonNull
  public final ImageView mSelect;

  private ChoseBrandNormalItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mBrandImage, @NonNull TextView mBrandName, @NonNull ImageView mSelect) {
    this.rootView = rootView;
    this.mBrandImage = mBrandImage;
    this.mBrandName = mBrandName;
    this.mSelect = mSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseBrandNormalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseBrandNormalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root itself; with attachToParent true, parent must be
    // non-null since addView is called on it.
    View root = inflater.inflate(R.layout.chose_brand_normal_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseBrandNormalItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      // Checked last, so its absence is reported only if both brand views were found.
      id = R.id.mSelect;
      ImageView mSelect = ViewBindings.findChildViewById(rootView, id);
      if (mSelect == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ChoseBrandNormalItemViewBinding((RelativeLayout) rootView, mBrandImage, mBrandName,
          mSelect);
    }
    // Turns the failing ID into a package:type/entry name, e.g. a message ending in id/mSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

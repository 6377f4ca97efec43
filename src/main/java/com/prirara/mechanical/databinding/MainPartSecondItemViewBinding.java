/*
 * Binds the main_part_second_item_view layout, a LinearLayout root holding an ImageView and three
 * TextViews, to typed final fields. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and then calls the private constructor, so a binding only
 * exists once every required view has been found. If a view is missing, bind throws instead,
 * naming the first id it could not find.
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

public final class MainPartSecondItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCurrentPrice;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final LinearLayout mItemLay;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mOriginalPrice;

  /**
   * Only bind calls this, after every lookup has returned non-null, so none of the fields are ever
   * null.
   */
  private MainPartSecondItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCurrentPrice, @NonNull ImageView mImage, @NonNull LinearLayout mItemLay,
      @NonNull TextView mName, @NonNull TextView mOriginalPrice) {
    this.rootView = rootView;
    this.mCurrentPrice = mCurrentPrice;
    this.mImage = mImage;
    this.mItemLay = mItemLay;
    this.mName = mName;
    this.mOriginalPrice = mOriginalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPartSecondItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPartSecondItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately so the call returns the
    // inflated root rather than the parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.main_part_second_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPartSecondItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup leaves this block early while id still holds that view's id, so only the first
    // missing view is reported and later lookups are skipped.
    missingId: {
      id = R.id.mCurrentPrice;
      TextView mCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentPrice == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // The root itself is used here instead of a child lookup, so mItemLay and rootView are the
      // same object; a non-LinearLayout root throws ClassCastException.
      LinearLayout mItemLay = (LinearLayout) rootView;

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mOriginalPrice;
      TextView mOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalPrice == null) {
        break missingId;
      }

      return new MainPartSecondItemViewBinding((LinearLayout) rootView, mCurrentPrice, mImage,
          mItemLay, mName, mOriginalPrice);
    }
    // For example, with mName absent, id is R.id.mName and the message ends with its full resource
    // name, such as package:id/mName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

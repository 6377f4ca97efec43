/*
 * Binds the chose_mechanical_name_item_view layout, a RelativeLayout holding an ImageView and a
 * CheckedTextView kept as mCheckImage and mTypeName. inflate builds the view and passes it to
 * bind, which resolves both ids and returns a holder with final fields; getRoot exposes the
 * RelativeLayout to attach or return as a row.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChoseMechanicalNameItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCheckImage;

  @NonNull
  public final CheckedTextView mTypeName;

  private ChoseMechanicalNameItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCheckImage, @NonNull CheckedTextView mTypeName) {
    this.rootView = rootView;
    this.mCheckImage = mCheckImage;
    this.mTypeName = mTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseMechanicalNameItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseMechanicalNameItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate itself so the parent only contributes layout params; with
    // attachToParent true the addView call requires a non-null parent.
    View root = inflater.inflate(R.layout.chose_mechanical_name_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseMechanicalNameItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // mCheckImage is looked up first, so when both views are absent the error reports
      // mCheckImage rather than mTypeName.
      id = R.id.mCheckImage;
      ImageView mCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (mCheckImage == null) {
        break missingId;
      }

      id = R.id.mTypeName;
      CheckedTextView mTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mTypeName == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the cast still throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ChoseMechanicalNameItemViewBinding((RelativeLayout) rootView, mCheckImage,
          mTypeName);
    }
    // The exception message carries the resource name of whichever id the failed step left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

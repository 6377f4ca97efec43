/*
 * Binds the main_funcations_item_view layout. inflate builds the tree, and bind requires an
 * ImageView mFunctionImage and a TextView mFunctionName beneath the RelativeLayout root. If either
 * is absent, bind throws a NullPointerException naming the first one missing.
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

public final class MainFuncationsItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mFunctionImage;

  @NonNull
  public final TextView mFunctionName;

  private MainFuncationsItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mFunctionImage, @NonNull TextView mFunctionName) {
    this.rootView = rootView;
    this.mFunctionImage = mFunctionImage;
    this.mFunctionName = mFunctionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFuncationsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFuncationsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false: true would make the inflater return parent instead of the new view. A non-null
    // parent only supplies the root's layout params, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.main_funcations_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFuncationsItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // mFunctionImage is checked first, so if both views are missing the message names
      // mFunctionImage.
      id = R.id.mFunctionImage;
      ImageView mFunctionImage = ViewBindings.findChildViewById(rootView, id);
      if (mFunctionImage == null) {
        break missingId;
      }

      id = R.id.mFunctionName;
      TextView mFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (mFunctionName == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after both lookups pass, so a root of another type
      // with both views present throws ClassCastException here.
      return new MainFuncationsItemViewBinding((RelativeLayout) rootView, mFunctionImage,
          mFunctionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

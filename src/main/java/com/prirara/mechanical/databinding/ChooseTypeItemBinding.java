/*
 * Wraps the choose_type_item layout in typed fields. Both inflate overloads build the view tree
 * and hand its root to bind, which finds the five required child views and stores them with the
 * ConstraintLayout root. The constructor is private, so every instance passes through bind's
 * checks and no field is ever null.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChooseTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout imgLayout;

  @NonNull
  public final FrameLayout mask;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectedFlag;

  private ChooseTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull FrameLayout imgLayout, @NonNull FrameLayout mask, @NonNull TextView name,
      @NonNull ImageView selectedFlag) {
    this.rootView = rootView;
    this.img = img;
    this.imgLayout = imgLayout;
    this.mask = mask;
    this.name = name;
    this.selectedFlag = selectedFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater makes no LayoutParams for the root, so the root's own
    // layout_ size attributes are dropped until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of parent, and parent only
    // supplies matching LayoutParams; parent must be non-null whenever attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.choose_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the failing view;
      // lookups run in this order, so if img and name are both absent the error reports img.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_layout;
      FrameLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.mask;
      FrameLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_flag;
      ImageView selectedFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectedFlag == null) {
        break missingId;
      }

      return new ChooseTypeItemBinding((ConstraintLayout) rootView, img, imgLayout, mask, name,
          selectedFlag);
    }
    // getResourceName gives a package:type/entry string, so a missing mask view yields a message
    // ending in id/mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

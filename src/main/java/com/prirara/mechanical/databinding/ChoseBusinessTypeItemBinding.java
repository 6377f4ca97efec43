/*
 * Binds the views of the chose_business_type_item layout: a ConstraintLayout root with an
 * ImageView under checked and a TextView under name. The inflate methods create the view tree and
 * hand its root to bind. bind looks up both children and fails fast if either is absent, so every
 * binding it returns holds all three views.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChoseBusinessTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView name;

  private ChoseBusinessTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checked, @NonNull TextView name) {
    this.rootView = rootView;
    this.checked = checked;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseBusinessTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseBusinessTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chose_business_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseBusinessTypeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      // Lookups run in field order, so if both views were missing the error would name checked,
      // the first one tried.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ChoseBusinessTypeItemBinding((ConstraintLayout) rootView, checked, name);
    }
    // id still holds the last id tried, which is the one that returned null; getResourceName turns
    // it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

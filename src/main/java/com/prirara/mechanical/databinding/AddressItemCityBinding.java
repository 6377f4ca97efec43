/*
 * Binds the address_item_city layout, whose ConstraintLayout root holds a CheckedTextView and an
 * ImageView, into one object with typed fields. inflate builds the view tree and delegates to
 * bind. bind can also wrap a tree that was already inflated elsewhere.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class AddressItemCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView city;

  @NonNull
  public final ImageView selectMarker;

  private AddressItemCityBinding(@NonNull ConstraintLayout rootView, @NonNull CheckedTextView city,
      @NonNull ImageView selectMarker) {
    this.rootView = rootView;
    this.city = city;
    this.selectMarker = selectMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually keeps the returned view the layout root even
    // when a parent is supplied. The parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.address_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemCityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that was not found.
    // city is checked before select_marker, so if both are absent the message names city.
    missingId: {
      id = R.id.city;
      CheckedTextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.select_marker;
      ImageView selectMarker = ViewBindings.findChildViewById(rootView, id);
      if (selectMarker == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind throws ClassCastException when given a
      // view that is not a ConstraintLayout.
      return new AddressItemCityBinding((ConstraintLayout) rootView, city, selectMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

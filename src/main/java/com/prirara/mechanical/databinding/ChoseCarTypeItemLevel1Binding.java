/*
 * Binds the views of the chose_car_type_item_level_1 layout: a RelativeLayout root with an
 * ImageView under icon_selected and a TextView under name. It has the same shape as the level 0
 * item binding without the expandable icon, and as there the root is also exposed as level1Layout.
 * Inflation goes through bind, which checks the two looked-up children before it constructs the
 * binding.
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

public final class ChoseCarTypeItemLevel1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconSelected;

  /**
   * Refers to the root itself, so it is the same object as getRoot() and needs no id lookup.
   */
  @NonNull
  public final RelativeLayout level1Layout;

  @NonNull
  public final TextView name;

  private ChoseCarTypeItemLevel1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconSelected, @NonNull RelativeLayout level1Layout,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.iconSelected = iconSelected;
    this.level1Layout = level1Layout;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseCarTypeItemLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when no parent is known: the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseCarTypeItemLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chose_car_type_item_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseCarTypeItemLevel1Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.icon_selected;
      ImageView iconSelected = ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      // This is taken from the root before the name lookup; if name is missing, the error still
      // reports R.id.name because id changes only on real lookups.
      RelativeLayout level1Layout = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ChoseCarTypeItemLevel1Binding((RelativeLayout) rootView, iconSelected,
          level1Layout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

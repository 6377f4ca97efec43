/*
 * Binds the views of the chose_car_type_item_level_0 layout, whose RelativeLayout root holds two
 * ImageViews, icon_expandable and icon_selected, and a TextView, name. bind resolves the three
 * children in that order and stops at the first one it cannot find, throwing with that view's
 * resource name. The root is exposed twice, through getRoot and through level0Layout, and both
 * refer to the same object.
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

public final class ChoseCarTypeItemLevel0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconExpandable;

  @NonNull
  public final ImageView iconSelected;

  /**
   * Same object as rootView, not a separate child; bind fills it with the root cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout level0Layout;

  @NonNull
  public final TextView name;

  private ChoseCarTypeItemLevel0Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconExpandable, @NonNull ImageView iconSelected,
      @NonNull RelativeLayout level0Layout, @NonNull TextView name) {
    this.rootView = rootView;
    this.iconExpandable = iconExpandable;
    this.iconSelected = iconSelected;
    this.level0Layout = level0Layout;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseCarTypeItemLevel0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseCarTypeItemLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chose_car_type_item_level_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is this same root view, whether or not it was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ChoseCarTypeItemLevel0Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.icon_expandable;
      ImageView iconExpandable = ViewBindings.findChildViewById(rootView, id);
      if (iconExpandable == null) {
        break missingId;
      }

      id = R.id.icon_selected;
      ImageView iconSelected = ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      // There is no lookup and no null check here because the root itself fills this field, so it
      // can never be the view reported as missing.
      RelativeLayout level0Layout = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ChoseCarTypeItemLevel0Binding((RelativeLayout) rootView, iconExpandable,
          iconSelected, level0Layout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

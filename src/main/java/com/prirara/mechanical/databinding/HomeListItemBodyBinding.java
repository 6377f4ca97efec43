/*
 * Binds the home_list_item_body layout, a ConstraintLayout holding a DialButton and two TextViews,
 * into a holder with one typed field per child. inflate builds the views and hands the root to
 * bind, and bind can also wrap a root inflated elsewhere. Lookups run btnDial, tvLocation,
 * tvTitle, and the first one missing ends binding with an exception.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.DialButton;

public final class HomeListItemBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DialButton btnDial;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  private HomeListItemBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialButton btnDial, @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; a given parent only shapes layout params. addView
    // runs only on request, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_list_item_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDial;
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The id is tv_title while the field is tvTitle; the error message uses the resource's name,
      // not the field's.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeListItemBodyBinding((ConstraintLayout) rootView, btnDial, tvLocation,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, for the
    // exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

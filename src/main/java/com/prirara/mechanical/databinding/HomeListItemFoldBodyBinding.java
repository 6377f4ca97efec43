/*
 * Binds home_list_item_fold_body, a ConstraintLayout holding a DialButton, an ItemFoldView and a
 * location TextView. Unlike HomeListItemBodyBinding, it has a foldView and no title text. inflate
 * produces the views and passes the root to bind, which looks up btnDial, foldView and tvLocation
 * in that order and throws on the first absent one.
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
import com.prirara.mechanical.widget.ItemFoldView;

public final class HomeListItemFoldBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DialButton btnDial;

  @NonNull
  public final ItemFoldView foldView;

  @NonNull
  public final TextView tvLocation;

  private HomeListItemFoldBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialButton btnDial, @NonNull ItemFoldView foldView,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.foldView = foldView;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemFoldBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemFoldBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes only the layout params. The addView below runs only when
    // attachToParent is true, and then it needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_list_item_fold_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemFoldBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDial;
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      // foldView is checked between btnDial and tvLocation, so a missing foldView is reported even
      // when tvLocation is also missing.
      id = R.id.foldView;
      ItemFoldView foldView = ViewBindings.findChildViewById(rootView, id);
      if (foldView == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all lookups succeed, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new HomeListItemFoldBodyBinding((ConstraintLayout) rootView, btnDial, foldView,
          tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

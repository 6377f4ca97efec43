/*
 * Binds three views of the chose_region_dialog layout: the close_btn image, a MagicIndicator and a
 * RecyclerView. The inflate methods inflate the layout and hand it to bind, which looks them up in
 * that order and constructs the object only if all three are present. The first absent one is
 * reported by resource name in a NullPointerException, and the root must be a LinearLayout for the
 * final cast.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ChoseRegionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  private ChoseRegionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull MagicIndicator indicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseRegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container-derived layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chose_region_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseRegionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break leaves it on the failing view; with close_btn
    // present and indicator absent, the error names indicator and recycler_view is not searched.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ChoseRegionDialogBinding((LinearLayout) rootView, closeBtn, indicator,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the choose_top_scope_default_layout layout: three FrameLayouts with ids btn_city,
 * btn_nationwide and btn_province, a TextView for each, and an add Button, all under a
 * ConstraintLayout root. bind looks up the seven children in a fixed order and builds the holder
 * only when all are present. It is called directly after inflate, and also from
 * ChooseTopScopeLayoutBinding for the included default layout.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChooseTopScopeDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * The view at btn_city is typed as a FrameLayout. Its text is held by a separate TextView,
   * tvCity, so the container and its text are set through different fields.
   */
  @NonNull
  public final FrameLayout btnCity;

  @NonNull
  public final FrameLayout btnNationwide;

  @NonNull
  public final FrameLayout btnProvince;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNationwide;

  @NonNull
  public final TextView tvProvince;

  private ChooseTopScopeDefaultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdd, @NonNull FrameLayout btnCity, @NonNull FrameLayout btnNationwide,
      @NonNull FrameLayout btnProvince, @NonNull TextView tvCity, @NonNull TextView tvNationwide,
      @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCity = btnCity;
    this.btnNationwide = btnNationwide;
    this.btnProvince = btnProvince;
    this.tvCity = tvCity;
    this.tvNationwide = tvNationwide;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTopScopeDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTopScopeDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. It is added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_top_scope_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTopScopeDefaultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The order of checks decides which id the error reports: the button and the three
      // containers first, then the three text views. For example, if btn_add and btn_city exist
      // but btn_nationwide does not, the message names btn_nationwide and nothing after it is
      // looked up.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_city;
      // findChildViewById's result is assigned to the declared type, so a view at btn_city that is
      // not a FrameLayout throws ClassCastException here instead of reaching the error branch.
      FrameLayout btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_nationwide;
      FrameLayout btnNationwide = ViewBindings.findChildViewById(rootView, id);
      if (btnNationwide == null) {
        break missingId;
      }

      id = R.id.btn_province;
      FrameLayout btnProvince = ViewBindings.findChildViewById(rootView, id);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_nationwide;
      TextView tvNationwide = ViewBindings.findChildViewById(rootView, id);
      if (tvNationwide == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ChooseTopScopeDefaultLayoutBinding((ConstraintLayout) rootView, btnAdd, btnCity,
          btnNationwide, btnProvince, tvCity, tvNationwide, tvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

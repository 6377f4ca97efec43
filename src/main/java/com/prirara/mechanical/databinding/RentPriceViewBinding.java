/*
 * Binds the rent_price_view layout, whose root is a ConstraintLayout, to six typed child
 * references, including a RecyclerView and a plain View named labelDivider. The inflate overloads
 * inflate the layout and hand its root to bind. bind finds each child by id in a fixed order and
 * either returns a fully populated instance or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class RentPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addPriceUnitLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final View labelDivider;

  @NonNull
  public final RelativeLayout labelLayout;

  @NonNull
  public final RelativeLayout unitListLayout;

  @NonNull
  public final RecyclerView unitListView;

  private RentPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addPriceUnitLayout, @NonNull TextView label, @NonNull View labelDivider,
      @NonNull RelativeLayout labelLayout, @NonNull RelativeLayout unitListLayout,
      @NonNull RecyclerView unitListView) {
    this.rootView = rootView;
    this.addPriceUnitLayout = addPriceUnitLayout;
    this.label = label;
    this.labelDivider = labelDivider;
    this.labelLayout = labelLayout;
    this.unitListLayout = unitListLayout;
    this.unitListView = unitListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent manually when attachToParent is true,
   * which requires parent to be non-null.
   */
  @NonNull
  public static RentPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentPriceViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // A break jumps past the return with id set to the failed lookup. For example, if label_layout
    // and unit_list_view were both absent, label_layout is reported because it is checked first.
    missingId: {
      id = R.id.add_price_unit_layout;
      FrameLayout addPriceUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPriceUnitLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_divider;
      View labelDivider = ViewBindings.findChildViewById(rootView, id);
      if (labelDivider == null) {
        break missingId;
      }

      id = R.id.label_layout;
      RelativeLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.unit_list_layout;
      RelativeLayout unitListLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitListLayout == null) {
        break missingId;
      }

      id = R.id.unit_list_view;
      RecyclerView unitListView = ViewBindings.findChildViewById(rootView, id);
      if (unitListView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new RentPriceViewBinding((ConstraintLayout) rootView, addPriceUnitLayout, label,
          labelDivider, labelLayout, unitListLayout, unitListView);
    }
    // id still holds the value assigned just before the null lookup, so the message names exactly
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

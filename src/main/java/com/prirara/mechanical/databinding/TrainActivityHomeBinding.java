/*
 * Binds the train_activity_home layout, which has eleven child views held as public final fields
 * beside the ConstraintLayout root. Among them are the custom TrainBottomBar, HeadView and
 * PhoneEditText. An instance comes only from bind, called directly or through inflate, and each
 * field is set once in the constructor. bind resolves the ids in alphabetical order of their names
 * and fails on the first missing one, so a broken layout reports at most one id per call.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.TrainBottomBar;

public final class TrainActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own TrainBottomBar, so the view under R.id.bottom_bar must be that class or
   * a subclass. Any other view there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TrainBottomBar bottomBar;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout contentMaskLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout phoneInputLayout;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final PhoneEditText phoneNumber;

  @NonNull
  public final RecyclerView selectedRv;

  /**
   * Private, so every instance passes through the null checks in bind. All eleven views are
   * non-null by the time they reach here.
   */
  private TrainActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrainBottomBar bottomBar, @NonNull LinearLayout bottomSheetLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout contentMaskLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull HeadView headView, @NonNull LinearLayout phoneInputLayout,
      @NonNull TextView phoneLabel, @NonNull PhoneEditText phoneNumber,
      @NonNull RecyclerView selectedRv) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomSheetLayout = bottomSheetLayout;
    this.contentLayout = contentLayout;
    this.contentMaskLayout = contentMaskLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.headView = headView;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneLabel = phoneLabel;
    this.phoneNumber = phoneNumber;
    this.selectedRv = selectedRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are made for the root and nothing is attached. The caller
    // must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.train_activity_home, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom. Example: if both head_view and selected_rv were absent, the
      // break at the head_view check leaves id at R.id.head_view, and the six views already found
      // are dropped.
      id = R.id.bottom_bar;
      TrainBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout;
      LinearLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_mask_layout;
      LinearLayout contentMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentMaskLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      LinearLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_number;
      // Like the other custom types, the view must be a PhoneEditText or a subclass, because the
      // generic result is cast when it is assigned.
      PhoneEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.selected_rv;
      RecyclerView selectedRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedRv == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass. The cast of rootView comes last, so a wrong
      // root class shows up only once every child has been found.
      return new TrainActivityHomeBinding((ConstraintLayout) rootView, bottomBar, bottomSheetLayout,
          contentLayout, contentMaskLayout, coordinatorLayout, fragmentContainer, headView,
          phoneInputLayout, phoneLabel, phoneNumber, selectedRv);
    }
    // getResourceName gives the full package:type/entry form. It throws its own
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

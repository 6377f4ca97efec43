/*
 * Binds the train_bottom_bar layout, pairing its ConstraintLayout root with seven child views:
 * text views, a deposit icon, a deposit info container and a Button. inflate builds the view tree
 * and hands its root to bind. bind checks each id in turn and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException whose message carries the resource name of
 * the first id not found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class TrainBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactService;

  @NonNull
  public final TextView depositExplain;

  @NonNull
  public final ConstraintLayout depositInfoLayout;

  @NonNull
  public final ImageView iconDeposit;

  /**
   * Declared as Button, so the view under R.id.payment_btn must be a Button or a subclass.
   * Anything else throws ClassCastException in bind rather than the missing-view exception.
   */
  @NonNull
  public final Button paymentBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView selectedCount;

  private TrainBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactService, @NonNull TextView depositExplain,
      @NonNull ConstraintLayout depositInfoLayout, @NonNull ImageView iconDeposit,
      @NonNull Button paymentBtn, @NonNull TextView price, @NonNull TextView selectedCount) {
    this.rootView = rootView;
    this.contactService = contactService;
    this.depositExplain = depositExplain;
    this.depositInfoLayout = depositInfoLayout;
    this.iconDeposit = iconDeposit;
    this.paymentBtn = paymentBtn;
    this.price = price;
    this.selectedCount = selectedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false whatever the caller passes. Attaching is done with
    // addView below so that bind always receives the inflated root itself rather than the parent
    // the inflater would return when attaching.
    View root = inflater.inflate(R.layout.train_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is named. Example: with contact_service present but
      // deposit_explain and price missing, the exception reports deposit_explain.
      id = R.id.contact_service;
      TextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.deposit_explain;
      TextView depositExplain = ViewBindings.findChildViewById(rootView, id);
      if (depositExplain == null) {
        break missingId;
      }

      id = R.id.deposit_info_layout;
      ConstraintLayout depositInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositInfoLayout == null) {
        break missingId;
      }

      id = R.id.icon_deposit;
      ImageView iconDeposit = ViewBindings.findChildViewById(rootView, id);
      if (iconDeposit == null) {
        break missingId;
      }

      id = R.id.payment_btn;
      Button paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.selected_count;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      // Every local passed here is non-null, matching the @NonNull fields.
      return new TrainBottomBarBinding((ConstraintLayout) rootView, contactService, depositExplain,
          depositInfoLayout, iconDeposit, paymentBtn, price, selectedCount);
    }
    // The id left by the last assignment before the break is the one that failed, because each
    // null check sits right after its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

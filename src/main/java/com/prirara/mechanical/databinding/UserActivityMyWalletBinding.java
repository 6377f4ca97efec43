/*
 * Gives typed, non-null access to the views of the user_activity_my_wallet layout: a header, the
 * balance text and its label, the wallet detail row and the withdraw button, all under a
 * LinearLayout root. The inflate overloads produce the view tree and hand its root to bind. bind
 * checks each required child in turn and builds the binding only when all five are found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class UserActivityMyWalletBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView remainingSum;

  @NonNull
  public final TextView remainingSumLabel;

  @NonNull
  public final RelativeLayout walletDetailLayout;

  @NonNull
  public final Button withdrawBtn;

  private UserActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull TextView remainingSum,
      @NonNull TextView remainingSumLabel, @NonNull RelativeLayout walletDetailLayout,
      @NonNull Button withdrawBtn) {
    this.rootView = rootView;
    this.headView = headView;
    this.remainingSum = remainingSum;
    this.remainingSumLabel = remainingSumLabel;
    this.walletDetailLayout = walletDetailLayout;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_my_wallet, parent, false);
    // When true, parent must be non-null; the one-argument overload above always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyWalletBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If both remaining_sum and withdraw_btn are absent, the break at remaining_sum comes first,
    // so only that id is reported.
    missingId: {
      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.remaining_sum;
      TextView remainingSum = ViewBindings.findChildViewById(rootView, id);
      if (remainingSum == null) {
        break missingId;
      }

      id = R.id.remaining_sum_label;
      TextView remainingSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainingSumLabel == null) {
        break missingId;
      }

      id = R.id.wallet_detail_layout;
      RelativeLayout walletDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletDetailLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_btn;
      Button withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new UserActivityMyWalletBinding((LinearLayout) rootView, headView, remainingSum,
          remainingSumLabel, walletDetailLayout, withdrawBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

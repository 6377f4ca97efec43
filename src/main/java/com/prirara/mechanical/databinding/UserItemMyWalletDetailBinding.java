/*
 * Binds the user_item_my_wallet_detail layout: a ConstraintLayout root and five TextViews. The
 * inflate overloads produce the tree and defer to bind, which must find all five by id before the
 * private constructor is called, so any returned binding has every field set.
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

public final class UserItemMyWalletDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeSum;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView remainingSum;

  @NonNull
  public final TextView remainingSumLabel;

  private UserItemMyWalletDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeSum, @NonNull TextView content, @NonNull TextView datetime,
      @NonNull TextView remainingSum, @NonNull TextView remainingSumLabel) {
    this.rootView = rootView;
    this.changeSum = changeSum;
    this.content = content;
    this.datetime = datetime;
    this.remainingSum = remainingSum;
    this.remainingSumLabel = remainingSumLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced off, the inflater only uses parent for layout parameters; the following
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_my_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMyWalletDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The five ids are checked as change_sum, content, datetime, remaining_sum,
    // remaining_sum_label; e.g. if only remaining_sum_label is absent, four lookups succeed and
    // the fifth breaks out with id holding its value.
    missingId: {
      id = R.id.change_sum;
      // All five locals are TextView, so an element with one of these ids that is another view
      // type makes this assignment throw ClassCastException.
      TextView changeSum = ViewBindings.findChildViewById(rootView, id);
      if (changeSum == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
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

      return new UserItemMyWalletDetailBinding((ConstraintLayout) rootView, changeSum, content,
          datetime, remainingSum, remainingSumLabel);
    }
    // Resources.getResourceName turns that id into package:id/name, which is appended to the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of a bill detail screen whose root is a ScrollView: a HeadView, a bill icon,
 * and eight TextViews covering application time, cash amount and its label, status, arrival time,
 * and withdrawal amount, bank and number. inflate creates the layout and passes its root to bind;
 * bind can also be called directly on a view inflated elsewhere. bind resolves all ten children
 * before it builds the binding, so callers never get a partly filled instance.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class UserActivityBillDetailBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ScrollView; all ten public fields are found among its
   * descendants.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final ImageView billIcon;

  @NonNull
  public final TextView cashAmount;

  @NonNull
  public final TextView cashAmountLabel;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView toAccountTime;

  @NonNull
  public final TextView withdrawAmount;

  @NonNull
  public final TextView withdrawBank;

  @NonNull
  public final TextView withdrawNumber;

  private UserActivityBillDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView applyTime, @NonNull ImageView billIcon, @NonNull TextView cashAmount,
      @NonNull TextView cashAmountLabel, @NonNull TextView currentStatus,
      @NonNull HeadView headView, @NonNull TextView toAccountTime,
      @NonNull TextView withdrawAmount, @NonNull TextView withdrawBank,
      @NonNull TextView withdrawNumber) {
    this.rootView = rootView;
    this.applyTime = applyTime;
    this.billIcon = billIcon;
    this.cashAmount = cashAmount;
    this.cashAmountLabel = cashAmountLabel;
    this.currentStatus = currentStatus;
    this.headView = headView;
    this.toAccountTime = toAccountTime;
    this.withdrawAmount = withdrawAmount;
    this.withdrawBank = withdrawBank;
    this.withdrawNumber = withdrawNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters from the XML are not turned into
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ScrollView itself. With true it would
    // return parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.user_activity_bill_detail, parent, false);
    // attachToParent true requires a non-null parent; a null one throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBillDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so a break always leaves the failing id in it. The
      // order of these blocks decides which id is reported when several are missing.
      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.bill_icon;
      ImageView billIcon = ViewBindings.findChildViewById(rootView, id);
      if (billIcon == null) {
        break missingId;
      }

      id = R.id.cash_amount;
      TextView cashAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashAmount == null) {
        break missingId;
      }

      id = R.id.cash_amount_label;
      TextView cashAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashAmountLabel == null) {
        break missingId;
      }

      id = R.id.current_status;
      TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      // Each R.id constant must match the layout's id exactly; renaming an id in the layout
      // changes or removes the constant used here.
      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.to_account_time;
      TextView toAccountTime = ViewBindings.findChildViewById(rootView, id);
      if (toAccountTime == null) {
        break missingId;
      }

      id = R.id.withdraw_amount;
      TextView withdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmount == null) {
        break missingId;
      }

      id = R.id.withdraw_bank;
      TextView withdrawBank = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBank == null) {
        break missingId;
      }

      id = R.id.withdraw_number;
      TextView withdrawNumber = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNumber == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all ten lookups succeed; a root of another type then
      // throws ClassCastException.
      return new UserActivityBillDetailBinding((ScrollView) rootView, applyTime, billIcon,
          cashAmount, cashAmountLabel, currentStatus, headView, toAccountTime, withdrawAmount,
          withdrawBank, withdrawNumber);
    }
    // With withdraw_bank absent, for example, the message ends in id/withdraw_bank, because the
    // lookups before it passed and id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the withdrawal layout user_activity_withdraw to typed, non-null references for its twelve
 * children: text views, three EditText inputs, the header, a RelativeLayout row and a Button.
 * Either inflate overload inflates the layout and ends in bind. bind looks up each child by id in
 * a fixed order and builds the binding only when all are found, with the root cast to
 * LinearLayout. The first missing id raises a NullPointerException naming it.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

/**
 * 提现
 */
public final class UserActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView bankNumberLabel;

  @NonNull
  public final EditText cashInput;

  @NonNull
  public final TextView cashSymbol;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final EditText inputBankNumber;

  @NonNull
  public final EditText inputNickname;

  @NonNull
  public final TextView issuingBank;

  @NonNull
  public final RelativeLayout issuingBankLayout;

  @NonNull
  public final TextView nicknameLabel;

  /**
   * Typed as TextView, so the view under withdraw_all_btn must be a TextView or a subclass of it.
   * A Button also passes, since Button extends TextView.
   */
  @NonNull
  public final TextView withdrawAllBtn;

  @NonNull
  public final Button withdrawBtn;

  /**
   * Private, and only bind calls it, after every reference has passed its null check. The
   * parameter order must match the call in bind: many neighbouring parameters are TextView or
   * EditText, so a swapped pair would still compile.
   */
  private UserActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView bankNumberLabel, @NonNull EditText cashInput, @NonNull TextView cashSymbol,
      @NonNull HeadView headView, @NonNull EditText inputBankNumber, @NonNull EditText inputNickname,
      @NonNull TextView issuingBank, @NonNull RelativeLayout issuingBankLayout,
      @NonNull TextView nicknameLabel, @NonNull TextView withdrawAllBtn,
      @NonNull Button withdrawBtn) {
    this.rootView = rootView;
    this.balance = balance;
    this.bankNumberLabel = bankNumberLabel;
    this.cashInput = cashInput;
    this.cashSymbol = cashSymbol;
    this.headView = headView;
    this.inputBankNumber = inputBankNumber;
    this.inputNickname = inputNickname;
    this.issuingBank = issuingBank;
    this.issuingBankLayout = issuingBankLayout;
    this.nicknameLabel = nicknameLabel;
    this.withdrawAllBtn = withdrawAllBtn;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without attaching it. Attachment happens only in the addView below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if balance through cash_input are present but cash_symbol is absent, the fourth
   * lookup returns null. id is R.id.cash_symbol at the break, and the exception message names that
   * resource.
   */
  @NonNull
  public static UserActivityWithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bank_number_label;
      TextView bankNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankNumberLabel == null) {
        break missingId;
      }

      id = R.id.cash_input;
      EditText cashInput = ViewBindings.findChildViewById(rootView, id);
      if (cashInput == null) {
        break missingId;
      }

      id = R.id.cash_symbol;
      TextView cashSymbol = ViewBindings.findChildViewById(rootView, id);
      if (cashSymbol == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.input_bank_number;
      EditText inputBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputBankNumber == null) {
        break missingId;
      }

      id = R.id.input_nickname;
      EditText inputNickname = ViewBindings.findChildViewById(rootView, id);
      if (inputNickname == null) {
        break missingId;
      }

      id = R.id.issuing_bank;
      TextView issuingBank = ViewBindings.findChildViewById(rootView, id);
      if (issuingBank == null) {
        break missingId;
      }

      id = R.id.issuing_bank_layout;
      RelativeLayout issuingBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuingBankLayout == null) {
        break missingId;
      }

      id = R.id.nickname_label;
      TextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.withdraw_all_btn;
      TextView withdrawAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAllBtn == null) {
        break missingId;
      }

      id = R.id.withdraw_btn;
      Button withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new UserActivityWithdrawBinding((LinearLayout) rootView, balance, bankNumberLabel,
          cashInput, cashSymbol, headView, inputBankNumber, inputNickname, issuingBank,
          issuingBankLayout, nicknameLabel, withdrawAllBtn, withdrawBtn);
    }
    // id still holds the value assigned just before the break, so it names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

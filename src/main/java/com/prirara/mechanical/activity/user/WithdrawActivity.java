/*
 * Collects a withdrawal request (amount, holder name, card number and issuing bank) and submits it
 * through the presenter. A text watcher parses the typed amount into mCash. The bank list loaded
 * at start feeds the bank picker. checkInput tests the fields and compares the amount with the
 * balance from the "balance" extra. On success the screen opens the confirmation screen, subtracts
 * the submitted amount from the cached member balance, saves it and closes.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.WithdrawContract;
import com.prirara.mechanical.activity.user.presenter.WithdrawPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SimpleTextWatcher;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.ViewUtils;
import com.prirara.mechanical.widget.CommonSinglePicker;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_withdraw)
public class WithdrawActivity extends BaseMvpActivity<WithdrawPresenter> implements WithdrawContract.View {
	/**
	 * Filled from the "balance" extra that start writes.
	 */
	@Extra("balance")
	private double mBalance;

	@ViewById(R.id.headView)
	HeadView mHeadView;

	@ViewById(R.id.balance)
	TextView mTvBalance;

	@ViewById(R.id.cash_input)
	EditText mEtCash;

	@ViewById(R.id.issuing_bank)
	TextView mTvBank;

	@ViewById(R.id.input_nickname)
	EditText mEtNickname;

	@ViewById(R.id.input_bank_number)
	EditText mEtBankNumber;

	@ViewById(R.id.withdraw_btn)
	Button mBtnWithdraw;

	private DictionaryBean mSelectBank;

	/**
	 * Amount parsed from the field. It is 0 when the text does not parse.
	 */
	private int mCash = 0;

	/**
	 * The amount last submitted; addWithdrawSuccess subtracts it from the cached balance.
	 */
	private int mFinalCash = 0;

	public static void start(Context context, double balance) {
		Intent intent = new Intent(context, WithdrawActivity.class);
		intent.putExtra("balance", balance);
		context.startActivity(intent);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		mHeadView.setTitle(R.string.withdraw_title);
		mHeadView.setOnBackBtnListener(this::onBackPressed);
		mHeadView.setProgressEnabled(false);
		mHeadView.setRightText(R.string.withdraw_history_btn, R.color.colorPrimaryDark);
		mHeadView.setOnActionBtnListener(() -> WithdrawRecordActivity.start(this));

		new WithdrawPresenter(this);

		// The balance is shown with two decimals, while the amount field takes whole numbers only.
		String text = String.format(getString(R.string.cash_usable), MyTools.keepTwoDecimalAlways(mBalance));
		mTvBalance.setText(text);

		mEtCash.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Text that isn't a whole number sets mCash to 0. The button is enabled once a
				// positive amount is typed and is not disabled here.
				int inputCash = 0;
				try {
					// "150" parses to 150; "12.5" or empty text throws, so inputCash stays 0.
					inputCash = Integer.valueOf(s.toString());
				} catch (NumberFormatException e) {

				}
				mCash = inputCash;
				if (inputCash > 0) {
					mBtnWithdraw.setEnabled(true);
				}

			}
		});

		// Fills mBanks through getBanksSuccess; until that reply the picker has no list.
		mPresenter.getBanks();

        /*昵称限制不能使用emoji表情*/
        MyTools.setNoEmojiInput(mEtNickname);
	}

	@Override
	protected void refreshData(int operation) {
	}

	@Click(R.id.withdraw_btn)
	private void withdrawClick() {
		// mCash is read when the click is handled, so it reflects the latest text.
		ViewUtils.noMultipleClick(mBtnWithdraw, v -> onWithdraw(mCash));
	}

	@Click(R.id.withdraw_all_btn)
	private void withdrawAllClick() {
		// The cast drops the fraction, so 123.78 becomes "123". Setting the text also runs the
		// watcher, which updates mCash.
		mEtCash.setText(String.valueOf((int) mBalance));
		mEtCash.requestFocus();
		// Puts the cursor after the filled-in amount.
		mEtCash.setSelection(mEtCash.getText().length());
	}

	private void onWithdraw(int cash) {
		// The first failed check shows its own toast and stops the submit.
		if (!checkInput(cash))
			return;

		// Stored before the request because the success callback needs the amount.
		mFinalCash = cash;

		Long memberId = UserManager.getUser(this).getMember().getId();

		mPresenter.addWithdraw(cash, mEtBankNumber.getText().toString(),
				mSelectBank.getId(), memberId, mEtNickname.getText().toString());
	}

	/**
	 * Checks in order: name, card number, bank, then amount against balance. The amount is only
	 * compared with the balance, so 200 against 150.5 fails.
	 */
	private boolean checkInput(int cash) {
		if (TextUtils.isEmpty(mEtNickname.getText().toString())) {
			ToastKit.make("请输入姓名").show();
			return false;
		}

		if (TextUtils.isEmpty(mEtBankNumber.getText().toString())) {
			ToastKit.make("请输入银行卡号").show();
			return false;
		}

		if (mSelectBank == null) {
			ToastKit.make("请选择发卡行").show();
			return false;
		}

		if (cash > mBalance) {
			ToastKit.make("提现金额不能大于余额").show();
			return false;
		}

		return true;
	}

	/**
	 * Bank list from getBanksSuccess, shown by the bank picker.
	 */
	private List<DictionaryBean> mBanks;

	@Click(R.id.issuing_bank_layout)
	void onChoseBankClick() {
		final CommonSinglePicker<DictionaryBean> singlePick = new CommonSinglePicker<>(this);
		singlePick.setTitle("选择发卡行");
		// Preselects the bank chosen earlier, if any.
		singlePick.setData(mSelectBank, mBanks);
		singlePick.setPickedListener((index, t) -> {
			mSelectBank = (DictionaryBean) t;
			mTvBank.setText(mSelectBank.getName());
		});
		singlePick.show();
	}

	@Override
	public void getBanksSuccess(List<DictionaryBean> list) {
		mBanks = list;
	}

	@Override
	public void getBanksFailure(HttpException exception) {
		ToastKit.make(exception.getDisplayMessage()).show();
	}

	@Override
	public void addWithdrawSuccess() {
		WithdrawApplySuccessActivity.start(this);

        /*本地扣减已提现金额并保存用户信息*/
        UserInfoBean user = UserManager.getUser(this);
        if (user !=null && user.getMember() !=null) {
            Double balance = user.getMember().getBalance();
            // A missing balance counts as 0. With 150.5 stored and 100 withdrawn, 50.5 is saved.
            double realBalance = balance ==null ? 0 : balance;

            user.getMember().setBalance((realBalance - mFinalCash));
            UserManager.saveUser(this, user);
        }
		// Closes this form; the confirmation screen started above stays open.
		finish();
	}

	@Override
	public void addWithdrawFailure(HttpException exception) {
		ToastKit.make(exception.getDisplayMessage()).show();
	}
}

/*
 * Exercises the withdrawal screen, started with a balance of 100.0 in its Intent. Each test fills
 * in the amount, account name and card number, picks the issuing bank from a dialog, and submits.
 * The outcome is read from the latest toast's toast_message text after StartApp.settle. The tap
 * helper finds the dialog's confirm button by its label and clicks it, so the tests don't depend
 * on the dialog's view ids.
 */
package com.prirara.mechanical.activity.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawal: the issuing bank is picked from the backend's banks and the request goes out with it; an amount
 * typed and then cleared is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @Test
    public void withdrawalGoesOutWithThePickedBank() throws Exception {
        Member.login("13800138211");
        // The balance extra feeds only the screen; the asserted outcome comes from the backend's
        // reply.
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent().putExtra("balance", 100.0)).setup().get();
        StartApp.settle();
        ((EditText) withdraw.findViewById(R.id.cash_input)).setText("50");
        ((EditText) withdraw.findViewById(R.id.input_nickname)).setText("张三");
        ((EditText) withdraw.findViewById(R.id.input_bank_number)).setText("6222020200112233445");

        withdraw.findViewById(R.id.issuing_bank_layout).performClick();
        // Confirming without scrolling takes whichever bank the picker shows first; the assert
        // below pins that to 中国银行.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("中国银行", ((TextView) withdraw.findViewById(R.id.issuing_bank)).getText().toString());

        // The member's stored balance is 0, so the backend (not the screen's bank check) refuses it.
        withdraw.findViewById(R.id.withdraw_btn).performClick();
        StartApp.settle();
        assertEquals("余额不足", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
    }

    @Test
    public void aClearedAmountIsNotSentAgain() throws Exception {
        Member.login("13800138212");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent().putExtra("balance", 100.0)).setup().get();
        StartApp.settle();
        EditText cash = withdraw.findViewById(R.id.cash_input);
        // Typing 50 and then clearing the field checks that the screen sends what the field holds
        // at submit time, not the last value it held that wasn't empty.
        cash.setText("50");
        cash.setText("");
        ((EditText) withdraw.findViewById(R.id.input_nickname)).setText("张三");
        ((EditText) withdraw.findViewById(R.id.input_bank_number)).setText("6222020200112233445");
        withdraw.findViewById(R.id.issuing_bank_layout).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        // The emptied field sends no amount (0), which the backend refuses as such, not the 50 typed before it.
        withdraw.findViewById(R.id.withdraw_btn).performClick();
        StartApp.settle();
        assertEquals("提现金额须大于 0", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
    }

    /**
     * Depth-first search from view for a TextView whose text equals text exactly. It clicks the
     * first match in child order and returns that click's result, or false when nothing matches. A
     * match whose performClick returns false does not end the search, so later siblings are still
     * tried.
     */
    private static boolean tap(View view, String text) {
        // contentEquals compares against the CharSequence itself, so styled or spanned text still
        // matches the plain label.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}

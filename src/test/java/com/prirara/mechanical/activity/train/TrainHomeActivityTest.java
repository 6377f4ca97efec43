package com.prirara.mechanical.activity.train;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.data.CertificationRecordActivity;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.activity.user.ModeOfPaymentActivity;
import com.prirara.mechanical.adapter.ChoseCertTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Training home: opens with the certificate cascade in its container and the selected-certificates sheet collapsed;
 * paying for a chosen certificate orders it, awaiting payment in the certificate records.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainHomeActivityTest {

    @Test
    public void opensWithTheCertificateChoiceAndACollapsedSheet() throws Exception {
        Member.login("13800001701");
        // Created, started and resumed but not laid out: the screen's keyboard listener sets the
        // sheet's layout params on every layout pass, which under Robolectric never settles.
        TrainHomeActivity home = Robolectric.buildActivity(TrainHomeActivity.class).create().start().resume().get();
        StartApp.settle();

        Fragment choice = home.getSupportFragmentManager().findFragmentByTag(ChoseCertTypeFragment.class.getSimpleName());
        assertEquals(home.findViewById(R.id.fragment_container), choice.requireView().getParent());
        assertEquals(2, ((RecyclerView) choice.requireView().findViewById(R.id.category_list)).getAdapter().getItemCount());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(home.findViewById(R.id.bottom_sheet_layout)).getState());
        assertEquals(View.GONE, home.findViewById(R.id.content_mask_layout).getVisibility());
    }

    @Test
    public void payingForAChosenCertificateOrdersItAwaitingPayment() throws Exception {
        Member.login("13800001702");
        TrainHomeActivity home = Robolectric.buildActivity(TrainHomeActivity.class).create().start().resume().get();
        StartApp.settle();
        Fragment choice = home.getSupportFragmentManager().findFragmentByTag(ChoseCertTypeFragment.class.getSimpleName());
        ChoseCertTypeAdapter types = (ChoseCertTypeAdapter) ((RecyclerView) choice.requireView().findViewById(R.id.item_list)).getAdapter();
        int first = 0;
        while (types.getItem(first).isHeader) first++;
        types.setOnItemClick(null, first);

        // 去支付 opens the payment screen for the new choice; confirming there asks the backend for the order's sign
        home.findViewById(R.id.payment_btn).performClick();
        ModeOfPaymentActivity pay = Robolectric.buildActivity(ModeOfPaymentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        pay.findViewById(R.id.fmp_deposit_button).performClick();
        StartApp.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());

        CertificationRecordActivity records = Robolectric.buildActivity(CertificationRecordActivity.class).setup().get();
        StartApp.settle();
        assertEquals("待支付", ((TextView) records.findViewById(R.id.status_title)).getText().toString());
    }
}

package com.prirara.mechanical.activity.train;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Training home: opens with the certificate cascade in its container and the selected-certificates sheet collapsed. */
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
}

/*
 * Starts the local backend, opens the certificate type picker and reads the section names from its
 * adapter. It then checks the second row, confirms the choice and reads the result intent.
 */
package com.prirara.mechanical.activity.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.adapter.ChoseCertTypeAdapter;
import com.prirara.mechanical.bean.CertTypeChildBean;
import com.prirara.mechanical.bean.CertTypeSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Certificate type picker: the first category's types show, and a checked one is returned. */
@RunWith(RobolectricTestRunner.class)
public class ChoseCertTypeActivityTest {

    @Test
    public void showsTheFirstCategorysTypesAndReturnsTheCheckedOne() throws Exception {
        BackendServer.start();
        ChoseCertTypeActivity picker = Robolectric.buildActivity(ChoseCertTypeActivity.class).setup().get();
        // The types arrive from the backend after the screen starts, so the queued work is run
        // before the adapter is read.
        StartApp.settle();
        RecyclerView types = picker.findViewById(R.id.type_name);
        List<String> names = new ArrayList<>();
        for (CertTypeSection s : ((ChoseCertTypeAdapter) types.getAdapter()).getData()) {
            names.add(s.getCertTypeChild().getName());
        }
        // Only the first category's two types are expected in the adapter, in this order.
        assertEquals(List.of("挖掘机操作证（初级）", "挖掘机操作证（高级）"), names);

        // getChildAt(1) is the second row currently laid out, which checks that type.
        types.getChildAt(1).performClick();
        picker.findViewById(R.id.layouAction).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked types come back as a parcelable list under the key data, and the first one
        // must have id 12.
        ArrayList<CertTypeChildBean> data = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("data");
        assertEquals(12, data.get(0).getId());
    }
}

/*
 * Builds a RecruitmentDataBean from JSON with Gson, writes it into a Parcel and reads it back,
 * checking that the nested work type's name and quantity survive the round trip.
 */
package com.prirara.mechanical.bean.job;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A recruitment goes through a Parcel with its work types. */
@RunWith(RobolectricTestRunner.class)
public class RecruitmentDataBeanTest {

    @Test
    public void workTypesComeBackFromAParcel() {
        RecruitmentDataBean bean = new Gson().fromJson(
                "{\"id\":7,\"workTypeVos\":[{\"name\":\"挖机司机\",\"quantity\":2}]}", RecruitmentDataBean.class);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(bean, 0);
        // Rewinding to 0 is needed before reading; otherwise readParcelable would start past the
        // data just written.
        parcel.setDataPosition(0);
        RecruitmentDataBean back = parcel.readParcelable(RecruitmentDataBean.class.getClassLoader());
        assertEquals("挖机司机", back.getWorkTypeVos().get(0).getName());
        assertEquals(2, back.getWorkTypeVos().get(0).getQuantity());
    }
}

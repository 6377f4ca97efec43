package cn.renravex.machanical.libcommon.util.business;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A salary range typed with its bounds the wrong way round reads low to high. */
@RunWith(RobolectricTestRunner.class)
public class BusinessHelperTest {

    @Test
    public void reversedSalaryBoundsReadLowToHigh() {
        assertEquals("3000 - 5000 元/月", BusinessHelper.getSalaryPublishStr(5000, 3000, "月"));
        assertEquals("5000 元/月", BusinessHelper.getSalaryPublishStr(5000, 0, "月"));
    }
}

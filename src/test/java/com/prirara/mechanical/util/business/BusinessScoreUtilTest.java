package com.prirara.mechanical.util.business;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The star rating of a comment travels to the server as tenths and comes back in tenths of a star. */
public class BusinessScoreUtilTest {

    @Test
    public void ratingIsSentAndShownInTenths() {
        assertEquals(45, BusinessScoreUtilKt.scoreLocal2Remote(4.5f));
        assertEquals(0, BusinessScoreUtilKt.scoreLocal2Remote(-1f));
        assertEquals(4.7f, BusinessScoreUtilKt.scoreRemote2local(47), 0f);
        assertEquals(0f, BusinessScoreUtilKt.scoreRemote2local(-30), 0f);
    }
}

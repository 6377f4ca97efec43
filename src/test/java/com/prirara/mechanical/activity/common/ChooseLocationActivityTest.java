/*
 * Replaces PoiSearch's search call with a shadow that only records the radius of each bounded
 * search. The test drives the publish screen's location picker through StartApp.run: it types a
 * keyword, clears it, then presses enter. It then checks that at least one search was bounded and
 * that no bound had a radius of zero.
 */
package com.prirara.mechanical.activity.common;

import static org.junit.Assert.assertTrue;

import com.amap.api.services.poisearch.PoiSearch;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The publish screen's location picker lists the places around the point when no keyword is typed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartApp.Phone.class, ChooseLocationActivityTest.Search.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseLocationActivityTest {

    /** AMap's servers are not reachable here: each search keeps the radius of its bound instead. */
    @Implements(PoiSearch.class)
    public static class Search {
        /**
         * Static, so the radii from every search in the run collect here for the test to read.
         */
        static final List<Integer> radii = new ArrayList<>();
        @RealObject
        private PoiSearch real;

        /**
         * Sends no request; a search built with a bound adds that bound's range, and a search with
         * no bound adds nothing.
         */
        @Implementation
        protected void searchPOIAsyn() {
            if (real.getBound() != null) radii.add(real.getBound().getRange());
        }
    }

    @Test
    public void anEmptyKeywordSearchesAroundThePointWithinARadius() throws Exception {
        Member.login("13800004222");
        // Typing 挖 and then clearing it leaves an empty keyword, which is what the picker must
        // handle by searching around the point.
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "发布", "买机器", "选择地图", "et_search=挖", "et_search=", "enter")
                .iterator(), new PrintStream(new ByteArrayOutputStream(), true, "UTF-8"));
        // An empty list would mean no bounded search ran; a zero entry would mean a search with no
        // radius.
        assertTrue(Search.radii.toString(), !Search.radii.isEmpty() && !Search.radii.contains(0));
    }
}

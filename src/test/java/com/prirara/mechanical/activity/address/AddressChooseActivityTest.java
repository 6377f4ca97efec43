/*
 * Two tests sign a member in and drive the app through StartApp.run, from consent through the buy
 * publish screen to its map and region picker, with the printed screens captured as UTF-8. Each
 * test matches the captured text against a regular expression.
 */
package com.prirara.mechanical.activity.address;

import static org.junit.Assert.assertTrue;

import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

/**
 * The city list a publish screen's map opens: 全国 and the hot cities head it, the provinces by letter follow
 * from A; a province opens the drawer of its cities, whose first row stands for the whole province.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressChooseActivityTest {

    @Test
    public void cityListShowsNationwideTheHotCitiesAndTheLettersInOrder() throws Exception {
        Member.login("13800003127");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Steps are given as visible texts, view names or back; the printed screens are written to
        // out.
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "发布", "买机器", "选择地图", "tv_choose_region").iterator(),
                new PrintStream(out, true, "UTF-8"));
        String shown = out.toString("UTF-8");
        // (?s) lets . span lines, and [^=]* keeps the hot cities and letter headings within the
        // AddressChooseActivity screen, before the next == heading.
        assertTrue(shown, shown.matches("(?s).*== AddressChooseActivity[^=]*热门\\s+全国\\s+北京市\\s+上海市\\s+广州市\\s+深圳市"
                + "\\s+B\\s+北京\\s+G\\s+广东省\\s+S\\s+上海\\s.*"));
    }

    @Test
    public void aProvincesDrawerPicksOneOfItsCitiesOrTheWholeProvince() throws Exception {
        Member.login("13800003128");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 广东省 is tapped twice in the second round: the first tap opens the drawer, and the second
        // tap picks the drawer's first row, which stands for the whole province.
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "发布", "买机器", "选择地图", "tv_choose_region", "广东省", "广州市",
                "tv_choose_region", "广东省", "广东省").iterator(), new PrintStream(out, true, "UTF-8"));
        String shown = out.toString("UTF-8");
        // The first pick must close the region list and show 广州市 on ChooseLocationActivity; the
        // later pick of the whole province must show 广东省 there.
        assertTrue(shown, shown.matches("(?s).*== AddressChooseActivity[^=]*\\( \\) 广东省\\s+\\( \\) 广州市\\s+\\( \\) 深圳市\\s[^=]*"
                + "closed AddressChooseActivity\\s+== ChooseLocationActivity[^=]*\\s广州市\\s[^=]*"
                + "== AddressChooseActivity.*closed AddressChooseActivity\\s+== ChooseLocationActivity[^=]*\\s广东省\\s[^=]*"));
    }
}

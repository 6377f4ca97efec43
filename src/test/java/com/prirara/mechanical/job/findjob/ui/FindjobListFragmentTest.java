package com.prirara.mechanical.job.findjob.ui;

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
import java.util.Iterator;

import backend.BackendServer;

/** The find-job list's own card: pinned from its 置顶, it is loaded again once the pin page closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindjobListFragmentTest {

    @Test
    public void cardIsLoadedAgainAfterItsPinPageCloses() throws Exception {
        Member.login("13800002481");
        assertTrue(BackendServer.setVerified("13800002481"));
        Member member = Member.login("13800002481");
        long pay = member.post("member/integral/integralPay", "{\"originalPrice\":\"10\"}").getAsJsonObject().get("prepayid").getAsLong();
        assertTrue(BackendServer.setPaid(pay));
        String card = "{\"userName\":\"周师傅\",\"phone\":\"13800002481\",\"gender\":1,\"workTypeIds\":[11],\"expectCityId\":440106,"
                + "\"description\":\"%s\"}";
        member.post("member/newJobHunting/save", String.format(card, "开挖机三年"));
        // back from 招工 no work type is checked, so coming back to the page does not load it again by itself;
        // while the pin page is open the card changes on the server (as another device would change it)
        Iterator<String> lines = Arrays.asList("同意", "4", "立即体验", "招工求职", "求职", "招工", "求职", "置顶", "全国", "1天",
                "提交", "关闭").iterator();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StartApp.run(new Iterator<String>() {
            public boolean hasNext() {
                return lines.hasNext();
            }

            public String next() {
                String line = lines.next();
                if (line.equals("关闭")) {
                    try {
                        member.post("member/newJobHunting/save", String.format(card, "开挖机五年"));
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
                return line;
            }
        }, new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        String last = screens.substring(screens.lastIndexOf("== "));
        assertTrue(screens, screens.contains("closed FindjobTopActivity") && last.startsWith("== MainActivity")
                && last.contains("开挖机五年"));
    }
}

/*
 * Logs a member in, builds FeedbackActivity and taps its send action twice. With empty text, a
 * refusal toast shows and the screen stays open. Past the one-second tap guard, nine characters of
 * text are sent, and the screen finishes with a success toast. Member.until repeats settles so the
 * request can end before isFinishing is checked.
 */
package com.prirara.mechanical.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.prirara.mechanical.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback: empty text is refused; with the member's phone filled in, the text is sent and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void sendsFeedbackWithTheMembersPhone() throws Exception {
        Member.login("13800001531");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The contact field is filled from the login that Member.login stored.
        assertEquals("13800001531", ((EditText) feedback.findViewById(R.id.contact)).getText().toString());

        feedback.findViewById(R.id.layouAction).performClick();
        assertEquals("请写下您的意见和反馈", toast());
        assertFalse(feedback.isFinishing());

        Thread.sleep(1100); // the screen ignores a second tap within a second
        ((EditText) feedback.findViewById(R.id.text_content)).setText("希望增加按吨位筛选");
        // 希望增加按吨位筛选 has nine characters, so the counter reads 9.
        assertEquals("9", ((TextView) feedback.findViewById(R.id.word_current_length)).getText().toString());
        feedback.findViewById(R.id.layouAction).performClick();
        Member.until(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        assertEquals("反馈成功，感谢您的建议", toast());
    }

    private static String toast() {
        // The latest toast carries its own layout, so the message is read from its toast_message
        // view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }
}

/*
 * Drives the profile screen end to end under Robolectric: it signs in a member, opens the nickname
 * editor through the profile row's click, and hands the editor's result Intent back to the
 * profile. It then submits a description and reads both fields back from the backend with the same
 * member. The profile and the editor are separate activities, joined only by the Intent captured
 * from getNextStartedActivityForResult, so the editor is built from that Intent to see the current
 * nickname.
 */
package com.prirara.mechanical.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.util.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Edit profile: a new nickname is checked on its screen, then saved at the backend and in the session; so is the description. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    @Test
    public void nicknameAndDescriptionAreSavedAtTheBackend() throws Exception {
        // The signed-in Member is kept so that the final getUserInfo post reads what the backend
        // stored, not the app's session copy.
        Member member = Member.login("13800001461");
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        StartApp.settle();
        // The expected default nickname ends in the phone's last four digits, 1461.
        assertEquals("用户1461", ((TextView) profile.findViewById(R.id.nickname)).getText().toString());

        profile.findViewById(R.id.nickname_layout).performClick();
        // Clicking the row must start the editor for a result. The captured Intent is used twice:
        // to build the editor, and later as the request whose result the profile receives.
        ShadowActivity.IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
        EditNicknameActivity edit = Robolectric.buildActivity(EditNicknameActivity.class, asked.intent).setup().get();
        EditText box = edit.findViewById(R.id.nickname);
        assertEquals("用户1461", box.getText().toString());
        box.setText("老王13800001");
        edit.findViewById(R.id.layouAction).performClick();
        assertFalse("a name holding a phone number is refused", edit.isFinishing());
        // The padded name is accepted and comes back trimmed in the result extra, as the next
        // asserts show.
        box.setText(" 老王挖机 ");
        edit.findViewById(R.id.layouAction).performClick();
        assertTrue(edit.isFinishing());
        Intent result = shadowOf(edit).getResultIntent();
        assertEquals("老王挖机", result.getStringExtra("nickname"));

        // Only once the profile receives the result does the new name reach the screen and the
        // session; until then it lives only in the editor's Intent.
        shadowOf(profile).receiveResult(asked.intent, Activity.RESULT_OK, result);
        // The condition passed to Member.until is the same one that the following asserts check on
        // the session.
        Member.until(() -> "老王挖机".equals(UserManager.getUser().getMember().getNickname()));
        assertEquals("老王挖机", ((TextView) profile.findViewById(R.id.nickname)).getText().toString());
        assertEquals("老王挖机", UserManager.getUser().getMember().getNickname());

        ((EditText) profile.findViewById(R.id.et_desc)).setText("十年挖机老手");
        profile.findViewById(R.id.desc_submit).performClick();
        Member.until(() -> "十年挖机老手".equals(UserManager.getUser().getMember().getDescription()));
        // Reading with the member's own backend call proves both values were stored remotely, not
        // just set in UserManager.
        com.google.gson.JsonObject saved = member.post("member/getUserInfo", "{}").getAsJsonObject().getAsJsonObject("member");
        assertEquals("老王挖机", saved.get("nickname").getAsString());
        assertEquals("十年挖机老手", saved.get("description").getAsString());
    }
}

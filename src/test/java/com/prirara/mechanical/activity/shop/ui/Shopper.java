package com.prirara.mechanical.activity.shop.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Shop tests' member: logged in on the backend and in the app; plain backend calls; finding shown texts. */
final class Shopper {

    private final Member member;

    Shopper(String phone) throws Exception {
        member = Member.login(phone);
    }

    /** Posts to the backend as this member; returns the answer's data. */
    JsonElement post(String path, String json) throws Exception {
        return member.post(path, json);
    }

    /** Waits for the answers, and lets the clock run on for the delayed refreshes, animations and layouts. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            StartApp.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** The text of the last toast (ToastKit's own view). */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }

    /** The shown text view whose text is the given one, or null. */
    static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown text, or the nearest clickable view around it. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\"");
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }
}

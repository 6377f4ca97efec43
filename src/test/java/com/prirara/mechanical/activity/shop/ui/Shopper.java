package com.prirara.mechanical.activity.shop.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.util.UserManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.BackendServer;

/** Shop tests' member: logged in on the backend and in the app; plain backend calls; finding shown texts. */
final class Shopper {

    final String token;

    Shopper(String phone) throws Exception {
        BackendServer.start();
        call("memberLogin/getVerificationCode", "{\"phone\":\"" + phone + "\"}", null);
        JsonObject data = call("memberLogin/login", "{\"phone\":\"" + phone + "\",\"captchaCode\":\""
                + BackendServer.lastCode(phone) + "\"}", null).getAsJsonObject();
        UserManager.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(data, UserInfoBean.class));
        token = data.get("mtoken").getAsString();
    }

    /** Posts to the backend as this member; returns the answer's data. */
    JsonElement post(String path, String json) throws Exception {
        return call(path, json, token);
    }

    private static JsonElement call(String path, String json, String token) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("app.api.url") + path).openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        if (token != null) conn.setRequestProperty("mtoken", token);
        conn.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        String body = new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().get("data");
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

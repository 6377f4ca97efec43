package com.prirara.mechanical.activity.user;

import com.google.gson.JsonParser;
import com.prirara.mechanical.Seed;
import com.prirara.mechanical.bean.UserInfoBean;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A member logged in by one-time code at the backend, kept as the app's login screen keeps it. */
public final class Member {

    public final String phone;
    public final UserInfoBean info;

    private Member(String phone, UserInfoBean info) {
        this.phone = phone;
        this.info = info;
    }

    public static Member login(String phone) throws Exception {
        return new Member(phone, Seed.login(phone));
    }

    /** Lets background work run until done holds (requests may outlast one settle on a busy machine). */
    public static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            com.prirara.mechanical.StartApp.settle();
        }
    }

    /** Posts json to the backend as this member; returns the answer's data. */
    public com.google.gson.JsonElement post(String path, String json) throws Exception {
        return post(path, json, info.getMtoken());
    }

    /** Posts json to the backend with the given session token (null: none); returns the answer's data. */
    public static com.google.gson.JsonElement post(String path, String json, String token) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("app.api.url") + path).openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            conn.setRequestProperty("mtoken", token);
        }
        conn.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        String answer = new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject().get("data");
    }
}

/*
 * Handles push-service callbacks for registration and for taps on notifications. A non-empty
 * registration token posts a bind event on the shared event bus. An opened notification has its
 * JSON extras read for TYPE and DATA. Only the GYT type is acted on: it launches an installed
 * package, or else opens the URL held in DATA.
 */
package com.prirara.mechanical.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.renravex.machanical.libcommon.util.AppUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.event.value.BindJpushTokenEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class MechanReceiver extends JPushMessageReceiver {

    /**
     * Value of the TYPE extra that routes a tapped notification to executeGyt; the comparison is
     * case-sensitive.
     */
    public static final String TYPE_GYT = "GYT";

    @Override
    public void onRegister(Context context, String jPushToken) {
        // A null or empty token posts nothing, and the posted event itself holds no token.
        if (!TextUtils.isEmpty(jPushToken)) {
            //  极光id刷新
            LiveEventBus.get("BIND_JPUSH_TOKEN", BindJpushTokenEvent.class).post(new BindJpushTokenEvent());
        }
        super.onRegister(context, jPushToken);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // Notifications with no extras are ignored before any parsing.
        if (message == null || message.notificationExtras == null) return;
        JSONObject jsonObject = null;
        String TYPE = null, DATA = null;
        // Both keys are optional. A malformed extras string throws in the constructor, which
        // leaves jsonObject null, so the dispatch below is skipped.
        try {
            jsonObject = new JSONObject(message.notificationExtras);

            if (jsonObject.has("TYPE")) {
                TYPE = jsonObject.getString("TYPE");
            }
            if (jsonObject.has("DATA")) {
                DATA = jsonObject.getString("DATA");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Dispatch needs a parsed object and a TYPE; DATA may still be null and is checked inside
        // executeGyt.
        if (jsonObject != null && TYPE != null) {
            if (TYPE_GYT.equals(TYPE)) {
                executeGyt(context, DATA);
            }
        }

    }

    /**
     * If the package is installed it is launched and DATA is never read. Otherwise DATA must be a
     * JSON object with a non-empty "url" string. A missing "url" key throws a JSONException, which
     * is caught, so the tap then does nothing.
     */
    private void executeGyt(Context context, String data) {
        if (AppUtil.isAppInstalled(context, "cn.renravex.szjob")) {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage("cn.renravex.szjob"));
            return;
        }
        if (data == null) return;
        try {
            String url = new JSONObject(data).getString("url");
            if (TextUtils.isEmpty(url)) return;
            Uri content_url = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
            // The context here belongs to a receiver, not an Activity, so starting an Activity
            // from it needs a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

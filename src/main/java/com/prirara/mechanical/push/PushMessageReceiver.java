/*
 * Receives push notification events from the JPush SDK and routes to a screen when the user opens
 * a notification. On the two device brands checked through DeviceUtil, the SDK's default open
 * handling is used. On other devices, the extras JSON is read for a TYPE and an optional DATA
 * string. TYPE selects one of four actions: launching another app by package name or opening its
 * download URL, opening the user's published recruitment list, opening a recruitment for editing,
 * or opening the main screen with a page extra. Unknown or missing types do nothing.
 */
package com.prirara.mechanical.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.util.LogUtil;

import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.activity.user.MyPublishActivity;
import com.prirara.mechanical.job.recruitment.ui.RecruitmentPublishActivity;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.util.DeviceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    public PushMessageReceiver() {
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);

        LogUtil.d(TAG, "onNotifyMessageArrived");
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtil.d(TAG, "onNotifyMessageOpened");

        // Only these brands fall back to the superclass handling; all other devices skip super and
        // go through the TYPE routing below.
        if (DeviceUtil.isXiaomi() || DeviceUtil.isHuawei()) { // 小米/华为设备
            super.onNotifyMessageOpened(context, message);
            return;
        }

        // 其他设备
        otherDeviceOpened(context, message);
    }

    private void otherDeviceOpened(Context context, NotificationMessage message) {
        JSONObject extra = null;
        String type = null;
        String data = null;
        try {
            // Malformed extras JSON is caught below and leaves extra null, so nothing is routed.
            extra = new JSONObject(message.notificationExtras);
            // TYPE and DATA are each optional; a missing DATA stays null, and the handlers that
            // use it check for null.
            if (extra.has("TYPE")) {
                type = extra.getString("TYPE");
            }
            if (extra.has("DATA")) {
                data = extra.getString("DATA");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // For example, extras {"TYPE":"RECRUITMENT_UPDATE","DATA":"{\"businessId\":12}"} send the
        // DATA string to editRecruitment, which parses it as JSON in turn.
        if (null != extra && type != null) {
            switch (type) {
                case "GYT":
                    executeGyt(context, data);
                    break;
                case "MY_RECRUITMENT_DETAIL":
                    toMyRecruitmentDetail(context);
                    break;
                case "RECRUITMENT_UPDATE":
                    editRecruitment(context, data);
                    break;
                case "MEMBER_CENTER":
                    toMemberCenter(context);
                    break;
            }
        }
    }

    private void executeGyt(Context context, String data) {
        // If the package is installed, its launcher intent is started. Otherwise DATA must be a
        // JSON object whose url field is opened with a view intent.
        boolean isAppInstalled = AppUtil.isAppInstalled(context, "cn.renravex.szjob");
        if (isAppInstalled) {
            Intent launchIntent =
                    context.getPackageManager()
                            .getLaunchIntentForPackage("cn.renravex.szjob");
            context.startActivity(launchIntent);
        } else {
            if (null == data) {
                return;
            }
            try {
                JSONObject object = new JSONObject(data);
                // getString throws when url is absent, which lands in the catch and opens nothing.
                String gytDownloadUrl = object.getString("url");
                if (TextUtils.isEmpty(gytDownloadUrl)) {
                    return;
                }
                //用默认浏览器打开一个下载网址
                Uri uri = Uri.parse(gytDownloadUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK is required because this context belongs to the receiver, not to an
                // activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void toMyRecruitmentDetail(Context context) {
        // Logged-out users get no navigation; the tap is simply consumed.
        if (!MemberHelper.isLogin()) {
            return;
        }
        Intent intent = new Intent(context, MyPublishActivity.class);
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_business_type", 6);
        context.startActivity(intent);
    }

    private void editRecruitment(Context context, String data) {
        if (null == data) {
            return;
        }
        try {
            JSONObject json = new JSONObject(data);
            if (json.has("businessId")) {
                // Only a positive businessId with a logged-in user opens the editor. A businessId
                // of 0 or a missing key does nothing, and a non-numeric value throws and is
                // caught.
                long editId = json.getLong("businessId");
                if (editId > 0) {
                    if (MemberHelper.isLogin()) {
                        Intent intent = new Intent(context, RecruitmentPublishActivity.class);
                        intent.setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("edit_id", editId);
                        context.startActivity(intent);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 到会员中心
     */
    private void toMemberCenter(Context context) {
        // Unlike the two recruitment handlers, this one opens MainActivity without checking login
        // state.
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity in the task forward and finishes the
        // activities above it, instead of stacking a new one.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_jump_page", 5);
        context.startActivity(intent);
    }
}

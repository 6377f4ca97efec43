/*
 * Android phone helpers: a dialog that leads to the app's settings page, a dialer launch, SIM
 * readiness from TelephonyManager, and a single IMEI or MEID string. How the identifier is read
 * depends on the SDK level. From Android 10 it is empty; from Android 8 both SIM slots are read;
 * below that a system property is read by reflection, followed by getDeviceId calls. Whenever two
 * candidates exist, getMinOne keeps the lexicographically smaller non-empty one.
 */
package com.prirara.mechanical.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.MyApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * description ： 电话与设备标识工具类
 */
public class PhoneUtils {
    /**
     * 打开手机权限
     */
    public static void openPhoneDetails(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("登录需要访问\"手机状态\"，请到 \"应用信息 -> 权限\" 中授予！");
        // NEW_TASK lets a non-activity context start the settings screen. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep that screen out of the back stack and the recents list.
        builder.setPositiveButton("去手动授权", (dialogInterface, i) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        });
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The dialog's buttons exist only after show(), so their colors are set after it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
    }

    public static void callPhoneNum(Context context, String phoneNum) {
        // ACTION_DIAL only fills the number into the dialer; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        context.startActivity(intent);
    }

    private static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * 获取sim卡是否准备好，可用
     * @return false为没有sim卡或无知状态，处于不可用
     */
    public static boolean isSimCardReady() {
        return getTelephonyManager().getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static String getImeiOrMeid(boolean isImei) {
        // From Android 10 (Q) this returns an empty string without querying the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        TelephonyManager tm = getTelephonyManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isImei) {
                return getMinOne(tm.getImei(0), tm.getImei(1));
            } else {
                return getMinOne(tm.getMeid(0), tm.getMeid(1));
            }
        } else {
            // The property may hold both slots as "id0,id1". Two parts go to getMinOne; otherwise
            // the first part is returned.
            String devIdShort = getSystemPropertyByReflect(isImei ? "ril.gsm.imei" : "ril.cdma.meid");
            if (!TextUtils.isEmpty(devIdShort)) {
                String[] imiArr = devIdShort.split(",");
                if (imiArr.length == 2) {
                    return getMinOne(imiArr[0], imiArr[1]);
                } else {
                    return imiArr[0];
                }
            }
            //noinspection deprecation
            String deviceId = tm.getDeviceId();//无论 meid 还是 imei 都尝试 tm.getDeviceId()
            String deviceIdAt2 = "";
            // getDeviceId(int) is looked up by reflection, with slot 1 for IMEI or slot 2 for
            // MEID. Any failure is printed and leaves deviceIdAt2 empty.
            try {
                //noinspection JavaReflectionMemberAccess
                deviceIdAt2 = (String) tm.getClass().getMethod("getDeviceId", int.class)
                        .invoke(tm, isImei ? 1 : 2);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
            String firstId = deviceId;
            String secondId = "";

            // For IMEI, a first id shorter than 15 characters is dropped, and the second is kept
            // only when null or at least 15 long. For MEID, a first id of exactly 14 characters is
            // dropped, and the second is kept unless exactly 14 long.
            if (isImei) {
                if (firstId != null && firstId.length() < 15) {
                    firstId = "";
                }
                if (deviceIdAt2 == null || deviceIdAt2.length() >= 15) {
                    secondId = deviceIdAt2;
                }
            } else {
                if (firstId != null && firstId.length() == 14) {
                    firstId = "";
                }
                if (deviceIdAt2 == null || deviceIdAt2.length() != 14) {
                    secondId = deviceIdAt2;
                }
            }
            return getMinOne(firstId, secondId);
        }
    }

    /**
     * 获取更小的字符串
     */
    private static String getMinOne(String id1, String id2) {
        boolean isEmpty1 = TextUtils.isEmpty(id1);
        boolean isEmpty2 = TextUtils.isEmpty(id2);
        if (isEmpty1 && isEmpty2) {
            return "";
        } else if (!isEmpty1 && !isEmpty2) {
            // This is string order, not numeric order: for "35" and "4" the result is "35". When
            // one side is empty or null, the other is returned.
            return id1.compareTo(id2) <= 0 ? id1 : id2;
        } else if (!isEmpty1) {
            return id1;
        } else {
            return id2;
        }
    }

    /**
     * 通过反射读取系统属性，失败时返回空字符串
     */
    private static String getSystemPropertyByReflect(String key) {
        try {
            //noinspection unchecked
            Class clazz = Class.forName("android.os.SystemProperties");
            // SystemProperties.get(key, default) is static, so the receiver passed to invoke is
            // ignored. An unset key returns the "" default, and any reflection error also gives
            // "".
            Method getMethod = clazz.getMethod("get", new Class[]{String.class, String.class});
            //参数
            return (String) getMethod.invoke(clazz, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}

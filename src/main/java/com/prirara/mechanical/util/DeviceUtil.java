/*
 * Static device queries: brand and model, ANDROID_ID, the wlan0 MAC address, and vendor checks.
 * Each string getter returns "" instead of null. The vendor checks share isBrand, which compares a
 * lower-cased name with both Build.BRAND and Build.MANUFACTURER.
 */
package com.prirara.mechanical.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * 设备信息：品牌、型号、ANDROID_ID、MAC 和厂商判断
 */
public class DeviceUtil {

    public static String getDeviceBrand() {
        // Build.BRAND is read on each call; null becomes "" so that callers and isBrand can call
        // methods on the result.
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    /**
     * ANDROID_ID, "" when the system has none.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * MAC address of wlan0 as aa:bb:cc:dd:ee:ff, "" when it cannot be read.
     */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is used, in any letter case; if there is none,
                // the loop ends and "" is returned.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                // An interface with no readable hardware address gives "" at once, without looking
                // at other interfaces.
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // %02x on a byte prints its unsigned two-digit value: bytes 0x0a and (byte)
                    // 0xab become "0a:ab".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        // Reached when no wlan0 exists or when any exception was thrown while listing or reading
        // interfaces.
        return "";
    }

    public static boolean isXiaomi() {
        return isBrand("xiaomi") || isBrand("redmi");
    }

    public static boolean isHuawei() {
        return isBrand("huawei") || isBrand("honor");
    }

    public static boolean isVivo() {
        return isBrand("vivo");
    }

    public static boolean isOppo() {
        return isBrand("oppo") || isBrand("realme") || isBrand("oneplus");
    }

    private static boolean isBrand(String brand) {
        // Locale.ROOT keeps lower-casing free of locale rules. The match must be exact: "Redmi"
        // gives "redmi", which isXiaomi accepts; "Redmi Note" matches nothing.
        return brand.equals(getDeviceBrand().toLowerCase(Locale.ROOT))
                || brand.equals(Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT));
    }
}

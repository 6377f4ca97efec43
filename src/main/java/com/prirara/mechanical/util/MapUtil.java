/*
 * Starts turn-by-turn routes in an installed map app. It builds the app's own URI scheme from the
 * start and end coordinates and sends an ACTION_VIEW intent to that package only.
 * checkMapAppsIsExist tells callers whether the package is installed.
 */
package com.prirara.mechanical.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;

/**
 * Hands a route over to an installed map app.
 */
public class MapUtil {

    public static boolean checkMapAppsIsExist(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // a normal return means it is installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 高德地图驾车路线（坐标为高德坐标系）
     */
    public static void openGaoDe(Context context, LatLng start, LatLng end) {
        // Coordinates are concatenated with double.toString, so a latitude of 39.9 appears as
        // "slat=39.9".
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&slat=" + start.latitude + "&slon=" + start.longitude
                + "&dlat=" + end.latitude + "&dlon=" + end.longitude + "&dev=0&t=0");
        open(context, uri, "com.autonavi.minimap");
    }

    /**
     * 百度地图驾车路线，coord_type=gcj02 让百度按高德坐标系解析
     */
    public static void openBaidu(Context context, LatLng start, LatLng end) {
        Uri uri = Uri.parse("baidumap://map/direction?origin=" + start.latitude + "," + start.longitude
                + "&destination=" + end.latitude + "," + end.longitude
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName());
        open(context, uri, "com.baidu.BaiduMap");
    }

    private static void open(Context context, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Because the package is fixed, the system does not show an app chooser, and startActivity
        // throws ActivityNotFoundException when that app is missing. This is why
        // checkMapAppsIsExist is the check to run before opening.
        intent.setPackage(packageName);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws
        // an AndroidRuntimeException.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

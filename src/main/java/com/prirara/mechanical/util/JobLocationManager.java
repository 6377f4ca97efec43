/*
 * Wraps one AMap location client in a process-wide singleton that takes a single location fix and
 * reports it to one replaceable listener. Callers set a listener and then call startLocation; the
 * client callback turns AMap's error code into one of three result constants, saves successful
 * fixes through LocationSaveHelper, and then notifies the listener. stopLocation and destroy
 * forward to the client, and setIpAddress saves through the same helper.
 */
package com.prirara.mechanical.util;

import cn.renravex.machanical.libcommon.util.AppUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.prirara.mechanical.job.common.bean.IpAddress;

public class JobLocationManager {

    public final static int RESULT_SUCCESS = 0;
    public final static int RESULT_FAILED = -1;
    public final static int RESULT_LACK_PERMISSION = 2;

    private LocationListener mLocationListener;

    /**
     * A successful fix is saved before the listener runs. A permission error maps to
     * RESULT_LACK_PERMISSION and every other non-success code to RESULT_FAILED.
     */
    private final AMapLocationListener mAMapLocationListener = location -> {
        int result;
        final int errorCode = location.getErrorCode();
        switch (errorCode) {
            case AMapLocation.LOCATION_SUCCESS:
                result = RESULT_SUCCESS;
                LocationSaveHelper.saveLocation(location);
                break;
            case AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION:
                result = RESULT_LACK_PERMISSION;
                break;
            default:
                result = RESULT_FAILED;
                break;
        }
        // With no listener set, a successful fix is still saved but nothing is notified.
        if (mLocationListener != null) {
            mLocationListener.onLocation(location, result);
        }
    };

    private final AMapLocationClient mLocationClient;

    /**
     * The holder class is loaded on the first getInstance call, so the client is created lazily
     * and only once, with class loading making that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final JobLocationManager INSTANCE = new JobLocationManager();
    }

    public static JobLocationManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private JobLocationManager() {
        mLocationClient = new AMapLocationClient(AppUtil.getContext());
        mLocationClient.setLocationListener(mAMapLocationListener);

        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // Each startLocation yields one fix and then stops, and the disabled cache asks for a
        // fresh fix instead of a stored one.
        locationOption.setOnceLocation(true);
        locationOption.setNeedAddress(true);
        locationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(locationOption);
    }

    public void setIpAddress(IpAddress ipAddress) {
        LocationSaveHelper.saveIpAddress(ipAddress);
    }

    public JobLocationManager stopLocation() {
        mLocationClient.stopLocation();
        return this;
    }

    public JobLocationManager destroy() {
        mLocationClient.onDestroy();
        return this;
    }

    /**
     * Replaces any earlier listener, so only the most recent one receives results.
     */
    public JobLocationManager setLocationListener(LocationListener locationListener) {
        mLocationListener = locationListener;
        return this;
    }

    public void startLocation() {
        mLocationClient.startLocation();
    }

    public interface LocationListener {
        void onLocation(AMapLocation aMapLocation, int result);
    }

}

/*
 * Wraps an AMap location client set up for high-accuracy, uncached fixes every 2000 ms with
 * address data, and relays results to one caller-supplied listener. The client always holds the
 * internal aMapLocationListener. When a fix fails, that listener fills in city, province and
 * coordinates from an IP-based address saved in SPUtil before forwarding. Callers chain
 * setOneLocation, setLocationListener and startLocation, and call destroyLocation when done.
 */
package com.prirara.mechanical.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.bean.IpAddressBean;

public class LocationManager {
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private AMapLocationListener listener;

    public LocationManager(Context context) {
        //初始化定位
        locationClient = new AMapLocationClient(context.getApplicationContext());
        //声明定位回调监听器
        locationClient.setLocationListener(aMapLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);

        //设置定位缓存
        mLocationOption.setLocationCacheEnable(false);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(mLocationOption);
    }

    /**
     * Each call builds a separate client; the synchronized lock shares nothing between instances.
     */
    public static synchronized LocationManager Init(Context context) {
        return new LocationManager(context);
    }

    /**
     * 设置是否只定位一次
     */
    public LocationManager setOneLocation(boolean isOneLocation) {
        if (isOneLocation) {
            //设置只定位一次
            mLocationOption.setOnceLocation(true);

        } else {
            mLocationOption.setOnceLocation(false);
        }
        // 设置参数
        locationClient.setLocationOption(mLocationOption);
        return this;
    }

    /**
     * 设置定位监听
     */
    public LocationManager setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
        // Only the forwarding listener is registered with the client. The caller's listener is
        // stored and called from it, so the IP fallback always applies.
        locationClient.setLocationListener(aMapLocationListener);
        return this;
    }

    /**
     * 移出定位监听
     */
    public LocationManager unRegisterLocationListener(AMapLocationListener listener) {
        // Removes the internal forwarding listener from the client.
        locationClient.unRegisterLocationListener(aMapLocationListener);
        return this;
    }

    /**
     * 开始定位
     */
    public LocationManager startLocation() {
        locationClient.startLocation();
        return this;
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        locationClient.stopLocation();
    }

    /**
     * 销毁定位客户端
     */
    public void destroyLocation() {
        locationClient.setLocationListener(null);
        locationClient.onDestroy();
    }

    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Without a stored listener, the fix is discarded.
            if (listener == null)
                return;

            // 定位失败时使用保存的 IP 地址信息
            if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                IpAddressBean ipAddressBean = (IpAddressBean) SPUtil.getObject(MyApplication.getInstance(), "ip_address");
                if (ipAddressBean != null) {
                    aMapLocation.setCity(ipAddressBean.getCity());
                    aMapLocation.setProvince(ipAddressBean.getProvince());
                    aMapLocation.setLatitude(ipAddressBean.getLat());
                    aMapLocation.setLongitude(ipAddressBean.getLng());
                }
            }
            listener.onLocationChanged(aMapLocation);
        }
    };
}

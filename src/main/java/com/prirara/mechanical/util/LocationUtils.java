/*
 * Keeps the app's current region in static state. That state is an area bean cached in memory and
 * persisted under "key_location_area", the last AMap fix, and in-memory records of regions the
 * user picked by hand. Getters build Region or UploadAreaBean values from that area, falling back
 * to the last fix and, optionally, a default city. quickStart runs a one-shot location tied to a
 * Lifecycle and tears it down when that Lifecycle is destroyed.
 */
package com.prirara.mechanical.util;

import android.Manifest;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.renravex.machanical.libcommon.util.DataSaveUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.job.common.bean.Region;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 定位工具类
 */
public class LocationUtils {

    /* 地理位置权限 */
    public static final String[] PERMISSION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static final int RESULT_SUCCESS = 0; // 成功
    public static final int RESULT_FAILED = -1; // 失败
    public static final int RESULT_LACK_PERMISSION = 2; /* 缺少权限 */

    /**
     * Set only through setAMapLocation, and read by getAreaBean only when no area is saved.
     */
    private static AMapLocation mAMapLocation;   /* 已定位的对象 */
    /**
     * In-memory copy of the saved area, filled from storage on first read and replaced by
     * setAreaBean.
     */
    private static UploadAreaBean mArea;

    //  地区选择/地图搜索选定的地区
    private static Region sManualCity;  /* 手动指定城市 */
    private static Region sManualProvince;  /* 手动指定省 */
    private static Region sManualRegion;    /* 手动指定的地区 */

    public static UploadAreaBean getAreaBean() {
        return getAreaBean(false);
    }

    /**
     * 获取保存的地区，返回的是副本
     */
    @NotNull
    public static UploadAreaBean getAreaBean(boolean useBD) {
        // Lookup order is memory cache, then storage, then the last fix, then the default city
        // when useBD is true. Every branch returns an object separate from mArea, so callers can
        // change it without touching the cache.
        if (mArea == null) {
            mArea = DataSaveUtil.getInstance().getParcelable("key_location_area", UploadAreaBean.class);
        }

        if (mArea != null) {
            return mArea.copyNew();
        }

        final UploadAreaBean uploadAreaBean = new UploadAreaBean();
        if (mAMapLocation != null) {
            uploadAreaBean.setCityName(mAMapLocation.getCity());
            uploadAreaBean.setPname(mAMapLocation.getProvince());
            // An area built from a fix is cached in memory but not persisted, unlike setAreaBean.
            mArea = uploadAreaBean.copyNew();
        } else {
            if (useBD) {
                //没有保存的地区也没有定位时，使用北京
                uploadAreaBean.setCityName("\u5317\u4eac");
                uploadAreaBean.setLevel(1);   /* 地域被当作北京，但是级别被当成省*/
                mArea = uploadAreaBean.copyNew();
            }
        }
        // With no saved area, no fix and useBD false, an empty bean is returned and nothing is
        // cached, so the next call tries the fallbacks again.
        return uploadAreaBean;
    }

    /**
     * 保存首页地区，相当于首页切换了地区
     *
     * @param currRegion  地区实体
     */
    public static void saveHomeRegion(Region currRegion) {
        saveHomeRegion(currRegion, false);
    }

    /**
     * Always persists the region as the home area. Only when isManual is true is it also recorded
     * as a manual choice.
     */
    public static void saveHomeRegion(Region currRegion, boolean isManual) {
        setAreaBean(RegionUtil.region2Area(currRegion));
        if (isManual) {
            saveManualRegion(currRegion);
        }
    }

    /**
     * 手动保存地区
     */
    public static void saveManualRegion(Region currRegion) {
        // A null region clears the manual region but leaves the manual city and province as they
        // were. A region that is neither a city nor a province is kept only as the manual region.
        sManualRegion = currRegion;
        if (currRegion != null) {
            if (currRegion.isCity()) {
                saveManualCity(currRegion);
            } else if (currRegion.isProvince()) {
                saveManualProvince(currRegion);
            }
        }
    }

    @Nullable
    private static Region getManualRegion() {
        return sManualRegion;
    }

    private static void saveManualCity(Region currCityRegion) {
        if (currCityRegion == null) {
            return;
        }
        if (currCityRegion.isCity()) {
            sManualCity = currCityRegion;

            // A city also stores a level-1 province named after its pname, so the manual province
            // follows the chosen city.
            if (StrUtil.isNotEmpty(currCityRegion.getPname())) {
                Region manualProvinceRegion = new Region();
                manualProvinceRegion.setLevel(1);
                manualProvinceRegion.setName(currCityRegion.getPname());

                saveManualProvince(manualProvinceRegion);
            }
        }
    }

    @Nullable
    private static Region getManualCity() {
        return sManualCity;
    }

    private static void saveManualProvince(Region currProvinceRegion) {
        if (currProvinceRegion == null) {
            return;
        }
        // Regions that are not provinces are ignored.
        if (currProvinceRegion.isProvince()) {
            sManualProvince = currProvinceRegion;
        }
    }

    @Nullable
    private static Region getManualProvince() {
        return sManualProvince;
    }

    /**
     * 获取首页显示的地区
     */
    @NotNull
    public static Region getHomeRegion() {
        return getRegion();
    }

    /**
     * 获取用户所在的地区
     */
    @Deprecated
    public static Region getCurrRegion() {
        return LocationSaveHelper.getMixRegionNullToNationwide();
    }

    @Deprecated
    public static UploadAreaBean getCurrArea() {
        return RegionUtil.region2Area(getCurrRegion());
    }

    @Deprecated
    public static LatLng getCurLatLng() {
        Region currRegion = getCurrRegion();
        return new LatLng(currRegion.getLat(), currRegion.getLng());
    }

    @NotNull
    public static Region getRegion() {
        return getRegion(true);
    }

    /**
     * 当 useBD 是 true 时，没有保存的地区也没有定位则使用北京
     */
    @NotNull
    public static Region getRegion(boolean useBD) {
        // Uses the same fallback chain as getAreaBean, converted with RegionUtil.area2Region; the
        // default city applies only when useBD is true.
        return RegionUtil.area2Region(getAreaBean(useBD));
    }

    /**
     * 主要作用是确定用户是手动选择地区还是定位到的地区
     */
    public static boolean isManualRegionSaved() {
        // Set only by saveManualRegion, so this stays false until the user picks a region by hand
        // in this process; it is held in static fields and not restored after a restart.
        return getManualRegion() != null;
    }

    /**
     * 获取当前地区所属的省份
     */
    @NotNull
    public static Region getRegionProvince() {
        Region currRegion = LocationUtils.getRegion();

        Region regionProvince = new Region();
        regionProvince.setLevel(1);
        // A city yields its parent from pname, with the short name from clearCityNameSuffix. A
        // province is copied. Any other level leaves a region with only level 1 set.
        if (currRegion.isCity()) {
            regionProvince.setName(currRegion.getPname());
            regionProvince.setShortName(RegionUtil.clearCityNameSuffix(currRegion.getPname()));
        } else if (currRegion.isProvince()) {
            regionProvince.setName(currRegion.getName());
            regionProvince.setShortName(currRegion.getShortName());
        }
        return regionProvince;
    }

    public static void setAreaBean(UploadAreaBean area) {
        mArea = area;
        DataSaveUtil.getInstance().saveValue("key_location_area", area);
    }

    @Deprecated
    public static void setAMapLocation(AMapLocation holdAMapLocation) {
        LocationUtils.mAMapLocation = holdAMapLocation;
    }

    public static void quickStart(Lifecycle lifecycle, AMapLocationListener listener) {
        // A Lifecycle seen before reuses its LocationManager: the listener is swapped and location
        // restarts, and no second observer is added.
        if (sQuickStartCache.containsKey(lifecycle)) {
            QuickStartEntity entity = sQuickStartCache.get(lifecycle);
            if (entity != null) {
                LocationManager lm = entity.locationManager;
                if (lm != null) {
                    lm
                            .unRegisterLocationListener(entity.listener)
                            .setLocationListener(listener)
                            .startLocation();
                }
            }
        } else {
            // Uses the application context, and setOneLocation(true) asks for a single fix.
            LocationManager lm = LocationManager.Init(MyApplication.getInstance())
                    .setOneLocation(true)
                    .setLocationListener(listener);

            QuickStartEntity entity = new QuickStartEntity();
            entity.listener = listener;
            entity.locationManager = lm;

            lifecycle.addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    if (lm != null) {
                        lm.destroyLocation();
                    }
                    sQuickStartCache.remove(lifecycle);
                }
            });
            sQuickStartCache.put(lifecycle, entity);

            lm.startLocation();
        }
    }

    /**
     * Keyed by Lifecycle; entries are removed only by the ON_DESTROY observer added in quickStart.
     */
    private static final Map<Lifecycle, QuickStartEntity> sQuickStartCache = new HashMap<>();

    private static class QuickStartEntity {
        public LocationManager locationManager;
        public AMapLocationListener listener;
    }

    public static boolean isCityPartOfProvince(Region city, Region province) {
        if (city == null || province == null) {
            return false;
        }
        // A prefix test on the city's parent name. For example, pname "X Province" matches a
        // province whose safe name is "X".
        return city.getPname().startsWith(province.getSafeName());
    }


}

/*
 * Converts regions between Region, UploadAreaBean and CityBean, and cleans city and province names
 * for display. It also turns a city into its parent province, finds a city's center with AMap
 * district search and broadcasts region changes on LiveEventBus. The conversions copy fields into
 * a new object and leave the source unchanged.
 */
package com.prirara.mechanical.util;

import android.content.Context;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.CityBean;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.event.value.GlobalRegionChangedEvent;
import com.prirara.mechanical.job.common.bean.Region;

import java.util.List;

public class RegionUtil {

    /**
     * Widens the int id to long and uses the area's cityName as the region name; the area's short
     * name is not copied.
     */
    public static Region area2Region(UploadAreaBean uploadAreaBean) {
        Region region = new Region();
        region.setId((long) uploadAreaBean.getId());
        region.setLat(uploadAreaBean.getLat());
        region.setLng(uploadAreaBean.getLng());
        region.setName(uploadAreaBean.getCityName());
        region.setPid(uploadAreaBean.getPid());
        region.setPname(uploadAreaBean.getPname());
        region.setLevel(uploadAreaBean.getLevel());
        return region;
    }

    public static UploadAreaBean region2Area(Region region) {
        UploadAreaBean uploadAreaBean = new UploadAreaBean();
        // A null id leaves the bean's id at its default; an id outside the int range makes
        // Math.toIntExact throw ArithmeticException.
        if (region.getId() != null) {
            uploadAreaBean.setId(Math.toIntExact(region.getId()));
        }
        uploadAreaBean.setLat(region.getLat());
        uploadAreaBean.setLng(region.getLng());
        uploadAreaBean.setCityName(region.getName());
        uploadAreaBean.setShortName(region.getShortName());
        uploadAreaBean.setPid(region.getPid());
        uploadAreaBean.setPname(region.getPname());
        uploadAreaBean.setLevel(region.getLevel());
        return uploadAreaBean;
    }

    public static CityBean area2CityBean(UploadAreaBean area) {
        CityBean cityBean = new CityBean();
        cityBean.setId(area.getId());
        cityBean.setLat(area.getLat());
        cityBean.setLng(area.getLng());
        cityBean.setName(area.getCityName());
        cityBean.setShortName(area.getShortName());
        return cityBean;
    }

    /**
     * 安全使用城市名称
     * <p>
     * 优先使用简称，并清除后缀
     *
     * @param name      原始城市名称
     * @param shortName 简称
     * @return 真实的名称，或者简称
     */
    public static String safeCityName(String name, String shortName) {
        // Example: name 广州市 with an empty shortName gives 广州; a shortName of 全省 is ignored in
        // favour of name.
        String result = name;

        if (StrUtil.isNotEmpty(shortName) && !shortName.equals("全省")) {
            result = shortName;
        }

        return clearCityNameSuffix(result);
    }

    /**
     * 清除城市、省份等后缀
     *
     * @param name 原始名称
     * @return 清除后的名称
     */
    public static String clearCityNameSuffix(String name) {
        if (StrUtil.isEmpty(name)) return "";

        // Strips exactly one trailing 省 or 市, so 广东省 becomes 广东, and other endings are returned as
        // given. Null or empty input gives an empty string, never null.
        if (name.endsWith("省") || name.endsWith("市")) {
            return name.substring(0, name.length() - 1);
        }

        return name;
    }

    /**
     * Same district lookup as RegionHelper.getCityCenter: first district's center on error code
     * 1000 with results, def otherwise, reported asynchronously through this class's own listener
     * type.
     */
    public static void getCityCenter(Context context,
                                     String cityName,
                                     LatLng def,
                                     OnLatLngListener listener) {
        DistrictSearch search = new DistrictSearch(context);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(cityName);
        query.setShowBoundary(false);
        search.setQuery(query);

        search.setOnDistrictSearchListener(districtResult -> {
            int error = districtResult.getAMapException().getErrorCode();
            if (error == 1000) {
                List<DistrictItem> district = districtResult.getDistrict();
                if (district != null && district.size() > 0) {
                    DistrictItem districtItem = district.get(0);
                    LatLonPoint center = districtItem.getCenter();
                    LatLng latLng = new LatLng(center.getLatitude(), center.getLongitude());

                    if (listener != null) {
                        listener.onLatLngResult(latLng);
                    }
                } else {
                    if (listener != null) {
                        listener.onLatLngResult(def);
                    }
                }
            } else {
                if (listener != null) {
                    listener.onLatLngResult(def);
                }
            }
        });
        search.searchDistrictAsyn();
    }

    /**
     * Posts to the GLOBAL_REGION_CHANGED channel, so observers of that key and event type receive
     * the region.
     */
    public static void postRegionChangedEvent(Region notNullRegion) {
        GlobalRegionChangedEvent event = new GlobalRegionChangedEvent(notNullRegion);
        LiveEventBus.get("GLOBAL_REGION_CHANGED", GlobalRegionChangedEvent.class)
                .post(event);
    }

    /**
     * Builds a new level-1 region: a province is copied by name and short name, and a city gives
     * its pname, with the suffix stripped for the short name. Any other level yields a level-1
     * region with no name.
     */
    public static Region toProvince(Region region) {
        final Region province = new Region();
        province.setLevel(1);

        if (region.isProvince()) {
            province.setName(region.getName());
            province.setShortName(region.getShortName());
        } else if (region.isCity()) {
            province.setName(region.getPname());
            province.setShortName(RegionUtil.clearCityNameSuffix(region.getPname()));
        }

        return province;
    }

    /**
     * Receives the found center or the caller's default point.
     */
    public interface OnLatLngListener {
        void onLatLngResult(LatLng latLng);
    }

}

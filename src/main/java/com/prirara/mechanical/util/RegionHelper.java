/*
 * Keeps the user's home region and the manually chosen region, city and province in static fields
 * that act as a cache, and resolves them for the rest of the app. The save methods set a field and
 * hand the value to saveRegion under its key. The getters return the field or, when it is empty,
 * load it by key; for the home region they then fall back to LocationSaveHelper. setupLevel
 * combines the home region with the manual choices to pick the region a list is scoped to at a
 * given level. The class also keeps a short recent-region list in DataSaveUtil as JSON and finds a
 * city's center point with AMap district search.
 */
package com.prirara.mechanical.util;

import android.content.Context;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.util.DataSaveUtil;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirara.mechanical.common.Municipality;
import com.prirara.mechanical.job.common.bean.Region;

import java.util.ArrayList;
import java.util.List;

public class RegionHelper {

    /**
     * Key under which saveRecentRegion and getRecentRegion keep the recent-region list as a JSON
     * array in DataSaveUtil.
     */
    public static final String KEY_RECENT = "key_recent";
    // 首页在用的城市
    public static final String KEY_HOME_REGION = "key_home_region";

    // 手动选择的区域
    public static final String KEY_MANUAL_REGION = "key_manual_region";
    // 手动选择的城市
    public static final String KEY_MANUAL_CITY = "key_manual_city";
    // 手动选择的省份
    public static final String KEY_MANUAL_PROVINCE = "key_manual_province";

    private static final boolean offlineEnabled = false;

    /**
     * Cached home region, set by saveHomeRegion or by the first getHomeRegion call that finds a
     * value, including any fallback that call resolved.
     */
    private static Region sRegion;
    /**
     * Cached manual selections; each is filled on save or lazily on first read, and stays null
     * only while nothing is found for its key.
     */
    private static Region sManualRegion;
    private static Region sManualCity;
    private static Region sManualProvince;

    /**
     * True once a manual region is cached or can be loaded; setupLevel uses this to choose between
     * the manual choices and the location-based region.
     */
    public static boolean isManualRegionSaved() {
        return getManualRegion() != null;
    }

    public static void saveHomeRegion(Region region) {
        saveHomeRegion(region, false);
    }

    /**
     * With saveManualRegion true the same region also becomes the manual region, which in turn
     * updates the manual city or province depending on its level.
     */
    public static void saveHomeRegion(Region region, boolean saveManualRegion) {
        sRegion = region;
        saveRegion(KEY_HOME_REGION, region);

        if (saveManualRegion) {
            saveManualRegion(region);
        }
    }

    public static Region getHomeRegion() {
        return getHomeRegion(true);
    }

    public static Region getHomeRegion(boolean nullToNationwide) {
        return getHomeRegion(nullToNationwide, false);
    }

    /**
     * Resolution order is the cached field, then the value loaded under KEY_HOME_REGION, then the
     * LocationSaveHelper fallback chosen by the flags. nullToNationwide wins when both flags are
     * true, and with both false the result may be null. The fallback is cached in sRegion, so
     * later calls return it even when they pass different flags.
     */
    public static Region getHomeRegion(boolean nullToNationwide, boolean nullToBeijing) {
        if (sRegion == null) {
            sRegion = getRegionBySave(KEY_HOME_REGION);
        }

        if (sRegion == null) {
            if (nullToNationwide) {
                sRegion = LocationSaveHelper.getMixRegionNullToNationwide();
            } else if (nullToBeijing) {
                sRegion = LocationSaveHelper.getMixRegionNullToBeijing();
            }
        }

        return sRegion;
    }

    /**
     * A null region clears the cached manual region but leaves the manual city and province as
     * they were; a region that is neither a city nor a province updates only the manual region.
     */
    private static void saveManualRegion(Region region) {
        sManualRegion = region;
        saveRegion(KEY_MANUAL_REGION, region);

        if (region != null) {
            if (region.isCity()) {
                saveManualCity(region);
            } else if (region.isProvince()) {
                saveManualProvince(region);
            }
        }
    }

    private static Region getManualRegion() {
        if (sManualRegion == null) {
            sManualRegion = getRegionBySave(KEY_MANUAL_REGION);
        }

        return sManualRegion;
    }

    /**
     * Saving a city also builds a level-1 region named after the city's non-empty pname and saves
     * it as the manual province, so the province follows the last manual city that has a parent
     * name.
     */
    private static void saveManualCity(Region region) {
        if (region != null && region.isCity()) {
            sManualCity = region;
            saveRegion(KEY_MANUAL_CITY, region);
            if (StrUtil.isNotEmpty(region.getPname())) {
                Region p = new Region();
                p.setLevel(1);
                p.setName(region.getPname());
                saveManualProvince(p);
            }
        }
    }

    public static Region getManualCity() {
        if (sManualCity != null) return sManualCity;

        return sManualCity = getRegionBySave(KEY_MANUAL_CITY);
    }

    private static void saveManualProvince(Region province) {
        if (province != null && province.isProvince()) {
            sManualProvince = province;
            saveRegion(KEY_MANUAL_PROVINCE, province);
        }
    }

    /**
     * Unlike the other getters, this reads the province straight from DataSaveUtil as a parcelable
     * Region.
     */
    public static Region getManualProvince() {
        if (sManualProvince != null) return sManualProvince;

        return sManualProvince = DataSaveUtil.getInstance()
                .getParcelable(KEY_MANUAL_PROVINCE, Region.class);
    }

    /**
     * Matches by name prefix: the city's pname must start with the province's safe name, so a safe
     * name without a suffix still matches a pname that keeps one. Either argument being null gives
     * false.
     */
    public static boolean isCityPartOfProvince(Region city, Region province) {
        if (city != null && province != null) {
            return city.getPname().startsWith(province.getSafeName());
        }
        return false;
    }

    public static boolean isCityPartOfProvinceManual() {
        Region manualCity = getManualCity();
        Region manualProvince = getManualProvince();

        return isCityPartOfProvince(manualCity, manualProvince);
    }

    // 按目标级别换算区域
    public static ScopeRegionResult setupLevel(Region homeRegion, int level) {
        // A null home region yields null instead of a result; every other path returns a
        // ScopeRegionResult whose scope region may still be null.
        if (homeRegion == null) return null;

        boolean manualSaved = isManualRegionSaved();

        // These defaults hold for any combination not handled below, such as a province home at
        // level 1: scope stays the home region, withAll is true and withRegionAll is false.
        boolean withAll = true;
        boolean withRegionAll = false;
        Region scopeRegion = homeRegion;
        if (level == 0) {
            scopeRegion = Region.getNationwideRegionApi();
        } else {
            // A nationwide home narrowed to province level prefers the manual province, then the
            // located region; a located city is lifted to a level-1 region named by its pname.
            if (homeRegion.isNationwide() && level == 1) {
                //全国-全省
                scopeRegion = null;
                if (manualSaved) {
                    scopeRegion = getManualProvince();
                }

                if (scopeRegion == null) {
                    scopeRegion = LocationSaveHelper.getMixRegionNullToBeijing();
                    if (!scopeRegion.isProvince() && scopeRegion.isCity()) {
                        Region p = new Region();
                        p.setName(scopeRegion.getPname());
                        p.setLevel(1);
                        scopeRegion = p;
                    }
                }

                withRegionAll = true;
            } else if (homeRegion.isNationwide() && level == 2) {
                //全国-全市
                if (manualSaved) {
                    // The manual city wins only when it lies inside the manual province. Otherwise
                    // the manual province is used, and withAll is true only when
                    // Municipality.match accepts it.
                    if (isCityPartOfProvinceManual()) {
                        scopeRegion = getManualCity();
                        if (scopeRegion == null) {
                            scopeRegion = LocationSaveHelper.getMixRegionNullToBeijing();
                            if (scopeRegion.isProvince()) {
                                withAll = Municipality.match(scopeRegion.getSafeName());
                            }
                        }
                    } else {
                        scopeRegion = getManualProvince();
                        if (scopeRegion != null) {
                            withAll = Municipality.match(scopeRegion);
                        } else {
                            scopeRegion = LocationSaveHelper.getMixRegionNullToBeijing();
                            withAll = true;
                        }
                    }
                } else {
                    // With no manual choice, a nationwide home at city level yields a null scope
                    // region, and withRegionAll is still set.
                    scopeRegion = null;
                }

                withRegionAll = true;
            } else if (homeRegion.isCity() && level == 1) {
                Region p = new Region();
                if (manualSaved) {
                    p.setName(homeRegion.getPname());
                    p.setLevel(level);
                } else {
                    Region mixRegionNullToBeijing = LocationSaveHelper.getMixRegionNullToBeijing();
                    if (mixRegionNullToBeijing.getLevel() == 2) {
                        p.setName(mixRegionNullToBeijing.getPname());
                        p.setLevel(level);
                    } else if (mixRegionNullToBeijing.getLevel() == 1) {
                        p.setName(mixRegionNullToBeijing.getName());
                        p.setLevel(level);
                    }
                }

                scopeRegion = p;
            } else if (homeRegion.isProvince() && level == 2) {
                // A province home at city level, for provinces Municipality.match rejects, moves
                // scope to the manual city, or to the located region when nothing manual is saved,
                // only if that city lies inside this province. If it does not, or it is null,
                // scope stays the province and withAll becomes false.
                if (!Municipality.match(homeRegion.getSafeName())) {
                    Region manual;
                    if (manualSaved) {
                        manual = getManualCity();
                        withAll = isCityPartOfProvince(manual, homeRegion);
                        if (withAll) {
                            scopeRegion = manual;
                        }
                    } else {
                        manual = LocationSaveHelper.getMixRegionNullToBeijing();
                        withAll = isCityPartOfProvince(manual, homeRegion);
                        if (withAll) {
                            scopeRegion = manual;
                        }
                    }
                }
            }
        }

        return new ScopeRegionResult(scopeRegion, withAll, withRegionAll);
    }

    /**
     * Prepends a region not yet listed and keeps only the two newest: stored [A, B] plus new C
     * saves [C, A]. Matching is by id, so an id already stored changes nothing and its position is
     * not refreshed, while a null id never matches and is always added.
     */
    public static void saveRecentRegion(Region region) {
        if (region == null) return;

        Gson gson = new Gson();
        List<Region> list = gson.fromJson(DataSaveUtil.getInstance()
                .getString(KEY_RECENT), new TypeToken<List<Region>>() {
        }.getType());

        if (list == null) {
            list = new ArrayList<>();
        }

        boolean contain = false;
        for (Region item : list) {
            if (item == null) {
                continue;
            }

            if (region.getId() != null && region.getId().equals(item.getId())) {
                contain = true;
                break;
            }
        }

        if (!contain) {
            list.add(0, region);

            String saveStr = gson.toJson(list.size() > 2 ? CollUtil.sub(list, 0, 2) : list);
            DataSaveUtil.getInstance().saveValue(KEY_RECENT, saveStr);
        }
    }

    /**
     * Returns the stored list, or a new empty list when the stored string parses to nothing.
     */
    public static List<Region> getRecentRegion() {
        Gson gson = new Gson();
        String gsonStr = DataSaveUtil.getInstance().getString(KEY_RECENT);

        List<Region> list = gson.fromJson(gsonStr, new TypeToken<List<Region>>() {
        }.getType());

        if (list == null) {
            list = new ArrayList<>();
        }

        return list;
    }

    public static void getCityCenter(Context context, String cityName, OnLatLngListener listener) {
        getCityCenter(context, cityName, null, listener);
    }

    /**
     * Searches cityName with AMap district search, without boundary data, and reports later on the
     * listener. It passes the first district's center when the error code is 1000 and the list is
     * non-empty, and def otherwise; the three-argument overload passes null as def. With a null
     * listener the search runs and no one is notified.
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

    private static void saveRegion(String key, Region region) {
    }

    private static Region getRegionBySave(String key) {
        return null;
    }

    /**
     * Receives either the found center or the caller's default, which can be null.
     */
    public interface OnLatLngListener {
        void onLatLngResult(LatLng latLng);
    }
}

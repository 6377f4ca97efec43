/*
 * Keeps one page's region state: the current region, plus the last manually chosen region and the
 * city and province split out of it. saveRegion fills both, optionally mirroring to
 * GlobalRegionHelper. setupLevel later reads them to pick a region and two flags, wrapped in a
 * ScopeRegionResult, for a page level (0 nationwide, 1 province, 2 city). When a manual choice
 * exists it takes precedence over LocationSaveHelper's mixed region, so saveRegion has to run
 * before setupLevel for the result to reflect the page.
 */
package com.prirara.mechanical.util;

import cn.renravex.machanical.libcommon.util.lang.StrUtil;

import com.prirara.mechanical.common.Municipality;
import com.prirara.mechanical.job.common.bean.Region;

/**
 * 用于页面保存区域信息
 */
public class PageRegionSaver {
    /**
     * When true, every saveRegion call also writes the region through GlobalRegionHelper.
     */
    private boolean isGlobal;
    private Region mRegion;//当前定位或者手动选择的区域
    private Region mManualRegion;// 手动选择的区域
    private Region mManualProvince;// 手动选择的省级区域
    private Region mManualCity;// 手动选择的市级区域

    public PageRegionSaver() {
        this(false);
    }

    public PageRegionSaver(boolean isGlobal) {
        this.isGlobal = isGlobal;
    }

    public Region getRegion() {
        return mRegion;
    }

    /**
     * @param region 保存的地址信息， 须为最小区域地址信息
     * */
    public void saveRegion(Region region) {
        saveRegion(region, false);
    }

    /**
     * mRegion is overwritten even with null. With isManualRegion set, a null region also clears
     * the manual-choice marker but leaves the stored city and province.
     */
    public void saveRegion(Region region, boolean isManualRegion) {
        mRegion = region;
        if (isGlobal) {
            GlobalRegionHelper.saveRegion(region);
        }
        if (isManualRegion) {
            saveManualRegion(region);
        }
    }

    /**
     * 获取页面手动选择的地址
     * */
    public Region getManualRegion() {
        return mManualRegion;
    }

    /**
     * 获取页面手动所选的省级和城市级地址中 的省级地址
     * */
    public Region getManualProvince() {
        return mManualProvince;
    }

    /**
     * 获取页面手动所选的省级和市级地址中的市级地址
     * */
    public Region getManualCity() {
        return mManualCity;
    }

    /**
     * 获取适合当前页面分类，最合适的区域信息
     * @param level 页面设置的地址层级
     * */
    public ScopeRegionResult setupLevel(int level) {
        return setupLevel(getRegion(), level);
    }

    /**
     * 获取适合当前页面分类，最合适的区域信息
     * @param region 当前地址
     * @param level 页面设置的地址层级
     * */
    public ScopeRegionResult setupLevel(Region region, int level) {
        // Combinations not handled below, such as a city region on a city page, return the region
        // unchanged with isBeforehandElection true and isTrilateralRegion false.
        Region preferredRegion = null;
        if (region == null) {
            return null;
        }

        boolean isManualSaved = isManualRegionSaved();
        boolean isTrilateralRegion = false, isBeforehandElection = true;
        if (level == 0) {//全国层级
            region = Region.getNationwideRegionApi();
        } else if (region.isNationwide() && level == 1) {//当前是全国，页面为省级
            //如果有手选的优先用
            if (isManualSaved) {
                Region manualProvince = getManualProvince();
                if (manualProvince != null) {
                    preferredRegion = manualProvince;
                }
            }
            if (preferredRegion == null) {
                // Without a manual province, this falls back to the mixed region from
                // LocationSaveHelper.
                region = LocationSaveHelper.getMixRegionNullToBeijing();
                // 定位结果为市级时，取其所属省
                if (!region.isProvince() && region.isCity()) {
                    Region province = new Region();
                    province.setName(region.getPname());
                    province.setLevel(1);
                    region = province;
                }
            } else {
                region = preferredRegion;
            }
            isTrilateralRegion = true;
        } else if (region.isNationwide() && level == 2) {//当前是全国，页面为市级
            // isBeforehand ends true for a usable city or a municipality, and false when only a
            // non-municipal province is found. For example, a manual province that does not
            // contain the manual city and is not a municipality gives that province and false.
            boolean isBeforehand = false;
            if (isManualSaved) {
                // Saving a province never clears mManualCity, so the stored city may lie in
                // another province; this check decides whether that city still applies.
                if (isCityPartOfProvinceManual()) {
                    //用保存的手动选择的城市设置
                    Region manualCity = getManualCity();
                    if (manualCity != null) {
                        preferredRegion = manualCity;
                    }
                    if (preferredRegion == null) {
                        // A non-province fallback counts as pre-selected; a province fallback
                        // counts only when Municipality matches its name.
                        preferredRegion = LocationSaveHelper.getMixRegionNullToBeijing();
                        if (preferredRegion.isProvince()) {
                            if (Municipality.match(preferredRegion.getSafeName())) {
                                isBeforehand = true;
                            }
                        } else {
                            isBeforehand = true;
                        }
                    } else {
                        isBeforehand = true;
                    }
                    region = preferredRegion;
                } else {
                    //用省的名称就行了
                    region = getManualProvince();
                    if (region != null) {
                        if (Municipality.match(region)) {
                            isBeforehand = true;
                        }
                    } else {
                        region = LocationSaveHelper.getMixRegionNullToBeijing();
                        isBeforehand = true;
                    }
                }
            } else {
                //没有手动选择过地址
                region = null;
                // With no manual choice the result region is null, even though the input region
                // was non-null.
                isBeforehand = true;
            }
            isBeforehandElection = isBeforehand;
            isTrilateralRegion = true;
        } else if (region.isCity() && level == 1) {//当前是市级，页面为省级
            // Builds a level-1 province from a parent name. With a manual choice it uses the input
            // city's parent name. Otherwise it uses the mixed region's parent name for a level-2
            // region, or its own name for a level-1 one; any other level leaves the new province
            // without a name or level.
            Region province;
            if (isManualSaved) {
                province = new Region();
                province.setName(region.getPname());
                province.setLevel(level);
            } else {
                Region mixRegion = LocationSaveHelper.getMixRegionNullToBeijing();
                province = new Region();
                if (mixRegion.getLevel() == 2) {
                    province.setName(mixRegion.getPname());
                    province.setLevel(level);
                } else if (mixRegion.getLevel() == 1) {
                    province.setName(mixRegion.getName());
                    province.setLevel(level);
                }
            }
            region = province;
        } else if (region.isProvince() && level == 2 && !Municipality.match(region.getSafeName())) {//省级（非直辖市），页面为市级
            Region city;
            if (isManualSaved) {
                //手动选择的城市
                city = getManualCity();
            } else {
                //用保存的定位地址设置
                city = LocationSaveHelper.getMixRegionNullToBeijing();
            }
            // The page stays on the province unless the candidate city's parent name starts with
            // the province name. A null city also keeps the province and yields false.
            isBeforehandElection = isCityPartOfProvince(city, region);
            if (isBeforehandElection) {
                region = city;
            }
        }
        return new ScopeRegionResult(region, isBeforehandElection, isTrilateralRegion);
    }

    /**
     * 保存手动选择的地址
     * */
    private void saveManualRegion(Region region) {
        // mManualRegion accepts any level, but only city and province regions update the split
        // fields. A nationwide choice therefore leaves the earlier city and province in place.
        mManualRegion = region;
        if (region != null) {
            if(region.isCity()) {
                saveManualCity(region);
            }else if(region.isProvince()){
                saveManualProvince(region);
            }
        }
    }

    /**
     * A city also produces a level-1 province named after its parent name, so later province
     * lookups agree with the city. An empty parent name keeps the previous province.
     */
    private void saveManualCity(Region region) {
        if (region!=null && region.isCity()) {
            mManualCity = region;
            //保存省级
            if (StrUtil.isNotEmpty(region.getPname())) {
                Region province = new Region();
                province.setLevel(1);
                province.setName(region.getPname());
                saveManualProvince(province);
            }
        }
    }

    private void saveManualProvince(Region region) {
        if (region != null && region.isProvince()) {
            mManualProvince = region;
        }
    }

    /**
     * 判断是否手选过地区
     * */
    private boolean isManualRegionSaved() {
        return getManualRegion() != null;
    }

    /**
     * 判断手动选取的城市是否属于所选省
     * */
    private boolean isCityPartOfProvinceManual() {
        return isCityPartOfProvince(getManualCity(), getManualProvince());
    }

    /**
     * 判断城市是否属于省
     * 比如 城市是广州(属于city)。省是广东省(属于province)则返回 true, 反之 false
     * */
    private boolean isCityPartOfProvince(Region city, Region province) {
        // This is a prefix test on names: a province whose safe name is "广东" matches a city whose
        // parent name is "广东省". If either argument is null the result is false.
        if (city != null && province != null) {
            return city.getPname().startsWith(province.getSafeName());
        }
        return false;
    }

}

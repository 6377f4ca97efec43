/*
 * Builds, for each integer child type, the lists of filter-bar entries a list page shows.
 * getByType and getVisibleData pass the type to a private builder. Each builder fills
 * ListFilterBean objects from parallel arrays of ids and names, plus conIds or
 * visibleId/visiblePosition pairs in some builders. getFixedData instead yields a single
 * fixed-name item for types 1 to 4. Every builder allocates a new ArrayList on each call, so no
 * state is shared between calls or callers, and types without a matching case yield null rather
 * than an empty list.
 */
package cn.renravex.machanical.libcommon.util.business;

import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.bean.ListFilterFixedNameBean;
import cn.renravex.machanical.libcommon.interf.IListFilterData;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面筛选数据源
 */
public class ListFilterHelper {
    /**
     * Label strings placed in ListFilterBean names or passed to getFixedData; the builders choose
     * which ones appear and in what order, so changing a value changes the shown text everywhere
     * it is used.
     */
    public static final String CLASSIFY = "类型";
    public static final String TYPE = "机型";
    public static final String BRAND = "品牌";
    public static final String MODEL = "型号";
    public static final String AREA = "地区";
    public static final String NATIONWIDE = "全国";
    public static final String FILTER = "筛选";
    public static final String SORT = "排序";
    public static final String START_CITY = "出发地";
    public static final String DEST_CITY = "目的地";
    public static final String GOODS_TYPE = "货物类型";
    public static final String TRANSPORT_TYPE = "分类";
    public static final String CAR_TYPE = "车辆类型";
    public static final String GOODS_WEIGHT = "重量";
    public static final String FIND_MAINTENANCE = "寻找维修";
    public static final String PROVIDE_MAINTENANCE = "提供维修";
    public static final String WORKTYPE = "工种";
    public static final String SERVICE_TYPE = "服务类型";
    public static final String DISTANCE = "距离";
    public static final String SHOP_TYPE = "商铺类型";
    /**
     * Sentinel -1 stored as conId for entries not tied to another entry; in each conIds array it
     * fills every slot except the BRAND one.
     */
    public static final int NO_ID = -1;

    /**
     * Returns the main filter entries for a child type, or null for any type not listed, including
     * 10, which getVisibleData does handle. Each call builds a fresh list, so callers may reorder
     * or edit it without affecting later calls.
     */
    public static List<ListFilterBean> getByType(int childType) {
        switch (childType) {
            case 1:
                return getRent();
            case 2:
                return getNeedRent();
            case 3:
                return getSell();
            case 4:
                return getBuy();
            case 5:
                return getSecondHand();
            case 6:
                return getRecruitment();
            case 7:
                return getHuntJob();
            case 8:
                return getGoodsFindCar();
            case 9:
                return getCarFindGoods();
            case 11:
                return getConsumable();
            case 13:
                return getProjectInfo();
            case 22:
                return getCompany();
            case 31:
                return getTransport();
            case 32:
                return getMaintenanceNew();
            case 39:
                return getRepairStore();
            // Null, not an empty list, marks an unsupported type, so callers must check for it.
            default:
                return null;
        }
    }

    /**
     * Returns the extra entries described by visibleId/visiblePosition rather than conId. The case
     * set differs from getByType: 10 is handled here, while 31, 32 and 39 fall to default and give
     * null. Types 5, 6, 7, 8, 9, 10, 11, 13 and 22 give an empty list rather than null, so a
     * caller can tell "no extras" apart from "unsupported type".
     */
    public static List<ListFilterBean> getVisibleData(int childType) {
        switch (childType) {
            case 1:
                return getRentVisible();
            case 2:
                return getNeedRentVisible();
            case 3:
                return getSellVisible();
            case 4:
                return getBuyVisible();
            case 5:
                return getSecondHandVisible();
            case 6:
                return getRecruitmentVisible();
            case 7:
                return getHuntJobVisible();
            case 8:
                return getGoodsFindCarVisible();
            case 9:
                return getCarFindGoodsVisible();
            case 11:
                return getConsumableVisible();
            case 13:
                return getProjectInfoVisible();
            case 22:
                return getCompanyVisible();
            case 10:
                return getMaintenanceVisible();
            default:
                return null;
        }
    }

    /**
     * Shortcut that uses FILTER as the label of the fixed item.
     */
    public static IListFilterData getFixedData(int childType) {
        return getFixedData(childType, ListFilterHelper.FILTER);
    }

    // 仅出租、求租、出售、求购页面有固定名称的筛选项
    public static IListFilterData getFixedData(int childType, String name) {
        // Only types 1 to 4 get a fixed item; the case order has no effect because all four fall
        // through to the same return. A new ListFilterFixedNameBean is made per call, carrying
        // whatever name was passed in.
        switch (childType) {
            case 2:
            case 1:
            case 4:
            case 3:
                return new ListFilterFixedNameBean(name);
        }
        // Reached for every other type, so callers must handle null here as well.
        return null;
    }

    /**
     * Builds four entries in display order TYPE, BRAND, NATIONWIDE, FILTER with ids 5, 6, 8, 2.
     * getNeedRent, getSell and getBuy build the same four entries with their own loops, so a
     * change meant for all of them has to be made in each builder.
     */
    private static List<ListFilterBean> getRent() {
        List<ListFilterBean> list = new ArrayList<>();
        // ids, conIds and names are parallel arrays read at the same index. The loop runs to
        // ids.length, so a shorter conIds or names array throws ArrayIndexOutOfBoundsException and
        // a longer one has its tail ignored.
        int[] ids = new int[]{5,
                6, 8, 2};
        // Only index 1 (BRAND) gets a real conId, 5, which equals ids[0], the TYPE entry's id, so
        // the two are linked by id; the rest get NO_ID.
        int[] conIds = new int[]{NO_ID, 5, NO_ID, NO_ID};
        String[] names = new String[]{TYPE, BRAND, NATIONWIDE, FILTER};

        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            // 地区筛选项不使用高亮
            if (ids[i] == 8) {
                bean.setUseHighlight(false);
            }
            bean.setName(names[i]);
            // conId is set on every entry, NO_ID included, so none of them keeps the bean's
            // default conId.
            bean.setConId(conIds[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * Builds extra entries that carry visibleId and visiblePosition instead of conId. Traced:
     * index 0 gives id 7, MODEL, visibleId 5, position 2; indexes 1 and 2 give ids 22 and 23, both
     * CLASSIFY with visibleId 5 and position 4. visibleId 5 equals the id of the TYPE entry built
     * by getRent.
     */
    private static List<ListFilterBean> getRentVisible() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{7,
                22, 23};
        int[] visibleIds = new int[]{5, 5, 5};
        // Positions are read at the same index as ids; two entries share position 4 and differ
        // only by id.
        int[] visiblePositions = new int[]{2, 4,
                4};
        String[] names = new String[]{MODEL, CLASSIFY, CLASSIFY};

        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setVisibleId(visibleIds[i]);
            bean.setVisiblePosition(visiblePositions[i]);
            bean.setName(names[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * Same four main entries as getRent, built by a separate copy of the loop.
     */
    private static List<ListFilterBean> getNeedRent() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{5,
                6, 8, 2};
        int[] conIds = new int[]{NO_ID, 5, NO_ID, NO_ID};

        String[] names = new String[]{TYPE, BRAND, NATIONWIDE, FILTER};

        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            if (ids[i] == 8) {
                bean.setUseHighlight(false);
            }
            bean.setName(names[i]);
            bean.setConId(conIds[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * Like getRentVisible without the MODEL entry: only ids 22 and 23, both CLASSIFY, visibleId 5,
     * position 4.
     */
    private static List<ListFilterBean> getNeedRentVisible() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{ 22, 23};
        int[] visibleIds = new int[]{5, 5};
        int[] visiblePositions = new int[]{4,
                4};
        String[] names = new String[]{CLASSIFY, CLASSIFY};

        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setVisibleId(visibleIds[i]);
            bean.setVisiblePosition(visiblePositions[i]);
            bean.setName(names[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * Same four entries as getRent and getNeedRent, including the id 8 highlight override.
     */
    private static List<ListFilterBean> getSell() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{5,
                6, 8, 2};
        int[] conIds = new int[]{NO_ID, 5, NO_ID, NO_ID};

        String[] names = new String[]{TYPE, BRAND, NATIONWIDE, FILTER};

        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            if (ids[i] == 8) {
                bean.setUseHighlight(false);
            }
            bean.setName(names[i]);
            bean.setConId(conIds[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * Same three entries as getRentVisible, including MODEL at position 2.
     */
    private static List<ListFilterBean> getSellVisible() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{7,
                22, 23};
        int[] visibleIds = new int[]{5, 5, 5};
        int[] visiblePositions = new int[]{2, 4,
                4};
        String[] names = new String[]{MODEL, CLASSIFY, CLASSIFY};

        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setVisibleId(visibleIds[i]);
            bean.setVisiblePosition(visiblePositions[i]);
            bean.setName(names[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * Same four main entries as getRent, with BRAND linked to TYPE through conId 5.
     */
    private static List<ListFilterBean> getBuy() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{5,
                6, 8, 2};
        int[] conIds = new int[]{NO_ID, 5, NO_ID, NO_ID};
        String[] names = new String[]{TYPE, BRAND, NATIONWIDE, FILTER};

        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            if (ids[i] == 8) {
                bean.setUseHighlight(false);
            }
            bean.setName(names[i]);
            bean.setConId(conIds[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * Same two CLASSIFY entries as getNeedRentVisible.
     */
    private static List<ListFilterBean> getBuyVisible() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{
                22, 23};
        int[] visibleIds = new int[]{5, 5};
        int[] visiblePositions = new int[]{4,
                4};
        String[] names = new String[]{CLASSIFY, CLASSIFY};

        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setVisibleId(visibleIds[i]);
            bean.setVisiblePosition(visiblePositions[i]);
            bean.setName(names[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * Three entries, TYPE, AREA and SORT with ids 5, 8, 1. No conId is set, and unlike getRent the
     * id 8 entry gets no highlight override, so it keeps whatever ListFilterBean holds by default.
     */
    private static List<ListFilterBean> getSecondHand() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{5, 8, 1};
        String[] names = new String[]{TYPE, AREA, SORT};

        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * Empty rather than null, so getVisibleData reports a known type with no extra entries.
     */
    private static List<ListFilterBean> getSecondHandVisible() {
        List<ListFilterBean> list = new ArrayList<>();
        return list;
    }
    /**
     * Serves type 10 in getVisibleData, a type that getByType does not handle.
     */
    private static List<ListFilterBean> getMaintenanceVisible() {
        List<ListFilterBean> list = new ArrayList<>();
        return list;
    }

    /**
     * Entries WORKTYPE, AREA, SORT and FILTER with ids 3, 8, 1, 2; getHuntJob builds the identical
     * list. Neither conId nor highlight is set here.
     */
    private static List<ListFilterBean> getRecruitment() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{3, 8,
                1, 2};
        String[] names = new String[]{WORKTYPE, AREA, SORT, FILTER};

        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            list.add(bean);
        }
        return list;
    }

    private static List<ListFilterBean> getRecruitmentVisible() {
        List<ListFilterBean> list = new ArrayList<>();
        return list;
    }

    /**
     * Identical to getRecruitment: ids 3, 8, 1, 2 with the same labels and no highlight override.
     */
    private static List<ListFilterBean> getHuntJob() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{3, 8,
                1, 2};
        String[] names = new String[]{WORKTYPE, AREA, SORT, FILTER};

        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            list.add(bean);
        }
        return list;
    }

    private static List<ListFilterBean> getHuntJobVisible() {
        List<ListFilterBean> list = new ArrayList<>();
        return list;
    }

    /**
     * Ids 11, 12, 13 for START_CITY, DEST_CITY and GOODS_TYPE. The list holds no id 8 entry, so no
     * entry has highlight turned off.
     */
    private static List<ListFilterBean> getGoodsFindCar() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{11, 12, 13};
        String[] names = new String[]{START_CITY, DEST_CITY, GOODS_TYPE};
        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            list.add(bean);
        }
        return list;
    }

    private static List<ListFilterBean> getGoodsFindCarVisible() {
        List<ListFilterBean> list = new ArrayList<>();
        return list;
    }
    /**
     * AREA and SORT come first (ids 8, 1), then CAR_TYPE and GOODS_WEIGHT (14, 15). The id 8 entry
     * keeps the default highlight in this builder.
     */
    private static List<ListFilterBean> getCarFindGoods() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{8, 1,
                14, 15};
        String[] names = new String[]{AREA, SORT, CAR_TYPE, GOODS_WEIGHT};
        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            list.add(bean);
        }
        return list;
    }

    private static List<ListFilterBean> getCarFindGoodsVisible() {
        List<ListFilterBean> list = new ArrayList<>();
        return list;
    }

    /**
     * Two entries: NATIONWIDE (id 8, highlight off), then SORT (id 1).
     */
    private static List<ListFilterBean> getConsumable() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{8, 1};
        String[] names = new String[]{NATIONWIDE, SORT};
        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            if (ids[i] == 8) {
                bean.setUseHighlight(false);
            }
            bean.setName(names[i]);
            list.add(bean);
        }
        return list;
    }

    private static List<ListFilterBean> getConsumableVisible() {
        List<ListFilterBean> list = new ArrayList<>();
        return list;
    }

    /**
     * Builds a single entry by index rather than with a loop. The id 8 test always holds for this
     * one-element array, so the NATIONWIDE entry always has highlight off; changing ids[0] would
     * drop that.
     */
    private static List<ListFilterBean> getProjectInfo() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{8};
        String[] names = new String[]{NATIONWIDE,};
        ListFilterBean bean = new ListFilterBean();
        bean.setId(ids[0]);
        if (ids[0] == 8) {
            bean.setUseHighlight(false);
        }
        bean.setName(names[0]);
        list.add(bean);
        return list;
    }

    private static List<ListFilterBean> getProjectInfoVisible() {
        List<ListFilterBean> list = new ArrayList<>();
        return list;
    }

    /**
     * Shares getRent's ids 5, 6, 8 and conIds, so BRAND is again linked to TYPE through conId 5.
     * It uses AREA instead of NATIONWIDE for id 8, still with highlight off, and ends with
     * DISTANCE (id 18) in place of FILTER.
     */
    private static List<ListFilterBean> getCompany() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{5,
                6, 8, 18};
        int[] conIds = new int[]{NO_ID, 5, NO_ID, NO_ID};

        String[] names = new String[]{TYPE, BRAND, AREA, DISTANCE};

        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            if (ids[i] == 8) {
                bean.setUseHighlight(false);
            }
            bean.setName(names[i]);
            bean.setConId(conIds[i]);
            list.add(bean);
        }
        return list;
    }

    private static List<ListFilterBean> getCompanyVisible() {
        List<ListFilterBean> list = new ArrayList<>();
        return list;
    }

    /**
     * Reached only through getByType case 31, since getVisibleData gives null for that type.
     * Entries are NATIONWIDE (id 8, highlight off) and TRANSPORT_TYPE (id 19).
     */
    private static List<ListFilterBean> getTransport() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{8, 19};
        String[] names = new String[]{NATIONWIDE, TRANSPORT_TYPE};
        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            if (ids[i] == 8) {
                bean.setUseHighlight(false);
            }
            bean.setName(names[i]);
            list.add(bean);
        }
        return list;
    }
    /**
     * Reached through getByType case 32. The order is NATIONWIDE, TYPE, PROVIDE_MAINTENANCE,
     * FIND_MAINTENANCE with ids 8, 5, 21, 20, so id 21 is shown before 20. No conId is set on any
     * entry.
     */
    private static List<ListFilterBean> getMaintenanceNew() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{8,
                5, 21, 20};

        String[] names = new String[]{NATIONWIDE, TYPE, PROVIDE_MAINTENANCE, FIND_MAINTENANCE};

        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            if (ids[i] == 8) {
                bean.setUseHighlight(false);
            }
            bean.setName(names[i]);
            list.add(bean);
        }
        return list;
    }
    /**
     * Reached through getByType case 39. Builds two entries: NATIONWIDE (id 8, highlight off) and
     * TYPE (id 5).
     */
    private static List<ListFilterBean> getRepairStore() {
        List<ListFilterBean> list = new ArrayList<>();
        int[] ids = new int[]{8, 5};
        String[] names = new String[]{NATIONWIDE, TYPE};
        for (int i = 0; i < ids.length; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            if (ids[i] == 8) {
                bean.setUseHighlight(false);
            }
            bean.setName(names[i]);
            list.add(bean);
        }
        return list;
    }


}

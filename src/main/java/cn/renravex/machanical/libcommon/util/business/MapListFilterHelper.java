/*
 * Supplies, for a numeric listing type, the filter items shown above a map list and a separate
 * list of extra items. getByType and getVisibleData each switch on the same type values, 1 to 11
 * and 13, and hand off to one private builder per type; any other value, including 12, yields
 * null. Each builder creates a new ArrayList on every call and fills ListFilterBean objects from
 * parallel arrays of ids, names and, for some types, conIds, so list order follows array order. No
 * state is shared between calls apart from the NO_ID constant.
 */
package cn.renravex.machanical.libcommon.util.business;

import cn.renravex.machanical.libcommon.bean.ListFilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Map 列表筛选项帮助类
 */
public class MapListFilterHelper {

    /**
     * Placed in conId of entries that point at no other entry; in the shown lists the only other
     * conId value is 5, the id of the 机型 entry.
     */
    public static final int NO_ID = -1;

    /**
     * Returns the main filter list for a type, or null for an unsupported type, so callers must
     * check for null; e.g. type 4 gives four beans with ids 5, 6, 8, 1 in that order.
     */
    public static List<ListFilterBean> getByType(int type) {
        switch (type) {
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
            case 10:
                return getMaintenance();
            case 11:
                return getConsumable();
            case 13:
                return getProjectInfo();
            default:
                return null;
        }
    }

    /**
     * Returns the extra-item list for a type; supported types with no extras give an empty list,
     * so null here only means the type itself is unsupported.
     */
    public static List<ListFilterBean> getVisibleData(int type) {
        switch (type) {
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
            case 10:
                return getMaintenanceVisible();
            case 11:
                return getConsumableVisible();
            case 13:
                return getProjectInfoVisible();
            default:
                return null;
        }
    }

    /**
     * 1、机型 5
     * 2、匹配品牌 6
     * 3、地区 综合 8
     * 4、排序 1
     * 5、筛选 2
     *
     * @return 信息
     */
    private static List<ListFilterBean> getRent() {
        List<ListFilterBean> list = new ArrayList<>();

        // The arrays are read by the same index, so each position forms one bean: index 1 gives id
        // 6, name 品牌 and conId 5, linking the brand entry to the entry with id 5.
        int[] ids = new int[]{5, 6, 8, 1, 2};
        int[] conIds = new int[]{NO_ID, 5, NO_ID, NO_ID, NO_ID};
        String[] names = new String[]{"机型", "品牌", "地区", "排序", "筛选"};

        // The bound 5 is written out rather than taken from ids.length, so adding or removing an
        // entry means changing the arrays and this bound together, or the loop throws
        // ArrayIndexOutOfBoundsException or drops entries.
        for (int i = 0; i < 5; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            bean.setConId(conIds[i]);
            list.add(bean);
        }

        return list;
    }

    private static List<ListFilterBean> getRentVisible() {
        List<ListFilterBean> list = new ArrayList<>();

        // One extra entry, id 7 named 型号, with visibleId 5 matching the 机型 entry that is first in
        // getRent's list, and visiblePosition 2.
        int[] ids = new int[]{7};
        int[] visibleIds = new int[]{5};
        int[] visiblePositions = new int[]{2};
        String[] names = new String[]{"型号"};

        // Built without a loop since there is exactly one entry; extending the arrays alone adds
        // nothing to the list.
        ListFilterBean bean = new ListFilterBean();
        bean.setId(ids[0]);
        bean.setVisibleId(visibleIds[0]);
        bean.setVisiblePosition(visiblePositions[0]);
        bean.setName(names[0]);
        list.add(bean);

        return list;
    }

    /**
     * 1、机型 5
     * 2、匹配品牌 6
     * 3、地区 综合 8
     * 4、排序 1
     *
     * @return 信息
     */
    private static List<ListFilterBean> getNeedRent() {
        List<ListFilterBean> list = new ArrayList<>();

        // Same values as getRent without its last entry, id 2 筛选; the loop bound 4 must match
        // these array lengths.
        int[] ids = new int[]{5, 6, 8, 1};
        int[] conIds = new int[]{NO_ID, 5, NO_ID, NO_ID};
        String[] names = new String[]{"机型", "品牌", "地区", "排序"};

        for (int i = 0; i < 4; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            bean.setConId(conIds[i]);
            list.add(bean);
        }

        return list;
    }

    private static List<ListFilterBean> getNeedRentVisible() {
        // An empty list, not null, so callers can iterate the result of getVisibleData for this
        // type directly.
        return new ArrayList<>();
    }

    /**
     * 1、机型 5
     * 2、匹配品牌 6
     * 3、地区 综合 8
     * 4、排序 1
     * 5、筛选 2
     *
     * @return 信息
     */
    private static List<ListFilterBean> getSell() {
        List<ListFilterBean> list = new ArrayList<>();

        // Identical to getRent's arrays; the two builders are separate, so a change to one type's
        // filters leaves the other unchanged.
        int[] ids = new int[]{5, 6, 8, 1, 2};
        int[] conIds = new int[]{NO_ID, 5, NO_ID, NO_ID, NO_ID};
        String[] names = new String[]{"机型", "品牌", "地区", "排序", "筛选"};

        for (int i = 0; i < 5; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            bean.setConId(conIds[i]);
            list.add(bean);
        }

        return list;
    }

    private static List<ListFilterBean> getSellVisible() {
        List<ListFilterBean> list = new ArrayList<>();

        // Same single entry as getRentVisible: id 7, visibleId 5, visiblePosition 2.
        int[] ids = new int[]{7};
        int[] visibleIds = new int[]{5};
        int[] visiblePositions = new int[]{2};
        String[] names = new String[]{"型号"};

        ListFilterBean bean = new ListFilterBean();
        bean.setId(ids[0]);
        bean.setVisibleId(visibleIds[0]);
        bean.setVisiblePosition(visiblePositions[0]);
        bean.setName(names[0]);
        list.add(bean);

        return list;
    }

    /**
     * 1、机型 5
     * 2、匹配品牌 6
     * 3、地区 综合 8
     * 4、排序 1
     *
     * @return 信息
     */
    private static List<ListFilterBean> getBuy() {
        List<ListFilterBean> list = new ArrayList<>();

        // Same entries as getNeedRent: four beans without the 筛选 entry.
        int[] ids = new int[]{5, 6, 8, 1};
        int[] conIds = new int[]{NO_ID, 5, NO_ID, NO_ID};
        String[] names = new String[]{"机型", "品牌", "地区", "排序"};

        for (int i = 0; i < 4; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            bean.setConId(conIds[i]);
            list.add(bean);
        }

        return list;
    }

    private static List<ListFilterBean> getBuyVisible() {
        return new ArrayList<>();
    }

    /**
     * 1、机型 5
     * 2、地区 综合 8
     * 3、排序 1
     *
     * @return 信息
     */
    private static List<ListFilterBean> getSecondHand() {
        List<ListFilterBean> list = new ArrayList<>();

        // No conId array here, so setConId is never called and these beans keep ListFilterBean's
        // own default rather than NO_ID.
        int[] ids = new int[]{5, 8, 1};
        String[] names = new String[]{"机型", "地区", "排序"};

        for (int i = 0; i < 3; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            list.add(bean);
        }

        return list;
    }

    private static List<ListFilterBean> getSecondHandVisible() {
        return new ArrayList<>();
    }

    /**
     * 1、商铺类型 9
     * 2、服务类型 10
     * 3、地区 8
     *
     * @return 信息
     */
    private static List<ListFilterBean> getMaintenance() {
        List<ListFilterBean> list = new ArrayList<>();

        // The region id 8 appears in every type's list except type 8, while 9 and 10 appear only
        // in this list.
        int[] ids = new int[]{9, 10, 8};
        String[] names = new String[]{"商铺类型", "服务类型", "地区"};

        for (int i = 0; i < 3; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            list.add(bean);
        }

        return list;
    }

    private static List<ListFilterBean> getMaintenanceVisible() {
        return new ArrayList<>();
    }

    /**
     * 1、工种 3
     * 2、地区 综合 8
     * 3、排序 1
     * 4、筛选 2
     *
     * @return 信息
     */
    private static List<ListFilterBean> getRecruitment() {
        List<ListFilterBean> list = new ArrayList<>();

        // Same ids and names as getHuntJob; id 3 starts the list in place of the 机型 id 5 used by
        // types 1 to 5.
        int[] ids = new int[]{3, 8, 1, 2};
        String[] names = new String[]{"工种", "地区", "排序", "筛选"};

        for (int i = 0; i < 4; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            list.add(bean);
        }

        return list;
    }

    private static List<ListFilterBean> getRecruitmentVisible() {
        return new ArrayList<>();
    }

    /**
     * 1、工种 3
     * 2、地区 综合 8
     * 3、排序 1
     * 4、筛选 2
     *
     * @return 信息
     */
    private static List<ListFilterBean> getHuntJob() {
        List<ListFilterBean> list = new ArrayList<>();

        // Matches getRecruitment exactly: four beans with ids 3, 8, 1, 2.
        int[] ids = new int[]{3, 8, 1, 2};
        String[] names = new String[]{"工种", "地区", "排序", "筛选"};

        for (int i = 0; i < 4; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            list.add(bean);
        }

        return list;
    }

    private static List<ListFilterBean> getHuntJobVisible() {
        return new ArrayList<>();
    }

    /**
     * 1、出发地 11
     * 2、目的地 12
     * 3、货物类型 13
     *
     * @return 信息
     */
    private static List<ListFilterBean> getGoodsFindCar() {
        List<ListFilterBean> list = new ArrayList<>();

        // Ids 11, 12 and 13 occur only in this list; this type has no region or sort entry.
        int[] ids = new int[]{11, 12, 13};
        String[] names = new String[]{"出发地", "目的地", "货物类型"};

        for (int i = 0; i < 3; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            list.add(bean);
        }

        return list;
    }

    private static List<ListFilterBean> getGoodsFindCarVisible() {
        return new ArrayList<>();
    }

    /**
     * 1、地区 8
     * 2、排序 1
     * 3、车辆类型 14
     * 4、重量 15
     *
     * @return 信息
     */
    private static List<ListFilterBean> getCarFindGoods() {
        List<ListFilterBean> list = new ArrayList<>();

        // Region and sort come first here, followed by ids 14 and 15, found only in this list.
        int[] ids = new int[]{8, 1, 14, 15};
        String[] names = new String[]{"地区", "排序", "车辆类型", "重量"};

        for (int i = 0; i < 4; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            list.add(bean);
        }

        return list;
    }

    private static List<ListFilterBean> getCarFindGoodsVisible() {
        return new ArrayList<>();
    }

    /**
     * 1、地区 8
     * 2、排序 1
     *
     * @return 信息
     */
    private static List<ListFilterBean> getConsumable() {
        List<ListFilterBean> list = new ArrayList<>();

        // Two entries, region 8 then sort 1, with the loop bound 2 matching the array lengths.
        int[] ids = new int[]{8, 1};
        String[] names = new String[]{"地区", "排序"};

        for (int i = 0; i < 2; i++) {
            ListFilterBean bean = new ListFilterBean();
            bean.setId(ids[i]);
            bean.setName(names[i]);
            list.add(bean);
        }

        return list;
    }

    private static List<ListFilterBean> getConsumableVisible() {
        return new ArrayList<>();
    }

    /**
     * 1、地区 8
     *
     * @return 信息
     */
    private static List<ListFilterBean> getProjectInfo() {
        List<ListFilterBean> list = new ArrayList<>();

        int[] ids = new int[]{8};
        String[] names = new String[]{"地区"};

        // With one entry the bean is built directly; index 0 reads id 8 and name 地区.
        ListFilterBean bean = new ListFilterBean();
        bean.setId(ids[0]);
        bean.setName(names[0]);
        list.add(bean);

        return list;
    }

    private static List<ListFilterBean> getProjectInfoVisible() {
        return new ArrayList<>();
    }

}

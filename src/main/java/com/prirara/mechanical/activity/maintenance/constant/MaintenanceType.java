/*
 * Defines the two maintenance business codes, 1 and 2. It builds DictionaryBean filter options
 * from them and maps each to a drawable.
 */
package com.prirara.mechanical.activity.maintenance.constant;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;

import com.prirara.mechanical.R;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceType {

    public final static int FIND_MAINTENANCE = 1;
    public final static int PROVIDE_MAINTENANCE = 2;

    /**
     * Order is fixed: the all option with value "-1" first, then code 1, then code 2; each value
     * is the code as a string.
     */
    public static List<DictionaryBean> getFilterData() {
        List<DictionaryBean> list = new ArrayList<>();
        DictionaryBean all = new DictionaryBean();
        all.setName("全部");
        all.setValue("-1");
        list.add(all);
        list.add(newDict(FIND_MAINTENANCE));
        list.add(newDict(PROVIDE_MAINTENANCE));
        return list;
    }

    /**
     * The value is always String.valueOf(type), even for unknown codes: 5 yields value "5" with an
     * empty name.
     */
    public static DictionaryBean newDict(int type) {
        String value = String.valueOf(type);
        String name;
        switch (type) {
            case FIND_MAINTENANCE:
                name = "寻找维修";
                break;
            case PROVIDE_MAINTENANCE:
                name = "提供维修";
                break;
            default:
                name = "";
                break;
        }
        DictionaryBean bean = new DictionaryBean();
        bean.setName(name);
        bean.setValue(value);
        return bean;
    }

    /**
     * Unknown codes return 0, which Android never assigns as a resource id.
     */
    public static int getIconByType(int type) {
        switch (type) {
            case FIND_MAINTENANCE:
                return R.drawable.ic_find_maintenance;
            case PROVIDE_MAINTENANCE:
                return R.drawable.ic_provide_maintenance;
            default:
                return 0;
        }
    }
}

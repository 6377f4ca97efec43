/*
 * Chooses the map screen for a business type number and starts it with the search text, the filter
 * list and a from value of 2. Types 1 and 3 share one screen that also gets the type number, and a
 * number with no case throws IllegalStateException.
 */
package com.prirara.mechanical.activity.common.map;

import android.content.Context;

import cn.renravex.machanical.libcommon.bean.ListFilterBean;

import java.util.ArrayList;
import java.util.List;

public class MapModelUtil {
    public static void openMapModelActivity(Context context, int shouldBusiness, String searchKey,
                                            ArrayList<ListFilterBean> list) {
        switch (shouldBusiness) {
            case 1:
            case 3: {
                MapRentSellActivity.start(context, shouldBusiness, searchKey, 2, list);
                break;
            }
            case 2:
                MapNeedRentActivity.start(context, searchKey, 2, list);
                break;
            case 4:
                MapBuyActivity.start(context, searchKey, 2, list);//购机
                break;
            case 10:
                MapMaintenanceActivity.start(context, searchKey, 2, list);//维修
                break;
            case 5:
                MapSecondHandActivity.start(context, searchKey, 2, list);//二手车
                break;
            case 6:
                MapRecruitmentActivity.start(context, searchKey, 2, list);//招聘
                break;
            case 7:
                MapHuntJobActivity.start(context, searchKey, 2, list);//求职
                break;
            case 8:
                MapFindCarActivity.start(context, searchKey, 2, list);//裸车
                break;
            case 9:
                MapFindGoodsActivity.start(context, searchKey, 2, list);//网货
                break;
            case 13:
                MapProjectInfoActivity.start(context, searchKey, 2, list);//工程信息
                break;
            case 11:
                MapConsumableActivity.start(context, searchKey, 2, list);//易损件
                break;
            // For example, type 12 has no case and reaches this throw.
            default:
                throw new IllegalStateException("Unexpected value: " + shouldBusiness);
        }
    }

    /**
     * 去除数据为null的数据
     */
    @Deprecated
    private static ArrayList<ListFilterBean> filterNoData(List<ListFilterBean> oldList) {
        // Keeps, in order, only the beans that are non-null and whose getData is non-null; for
        // example [a, null, b with null data] gives [a]. A null oldList throws
        // NullPointerException.
        ArrayList<ListFilterBean> newList = new ArrayList<>();
        for (ListFilterBean bean : oldList) {
            if (bean != null && bean.getData() != null) {
                newList.add(bean);
            }
        }
        return newList;
    }
}

/*
 * Defines the two transport listing directions as int codes, maps each code to its icon, and
 * builds the filter options list that both listing directions use.
 */
package com.prirara.mechanical.activity.transport.constant;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;

import com.prirara.mechanical.R;

import java.util.ArrayList;
import java.util.List;

public class TransportType {

    /**
     * 找车，找有车的货主
     */
    public static final int TYPE_FIND_CAR = 1;

    /**
     * 找货，找有货的车主
     */
    public static final int TYPE_FIND_GOODS = 2;

    /**
     * 货找车/车找货
     *
     * @param type {@link #TYPE_FIND_CAR}
     *             {@link #TYPE_FIND_GOODS}
     * @return 找车的Icon / 找货的Icon
     */
    public static int getIconByType(int type) {
        // Any other type returns 0 instead of a drawable id.
        switch (type) {
            case TYPE_FIND_CAR:
                return R.drawable.ic_goods_find_car;

            case TYPE_FIND_GOODS:
                return R.drawable.ic_car_find_goods;

            default:
                return 0;
        }
    }

    /**
     * 层次分类中的子项（车找货/货找车都用）
     *
     * @return 分类
     */
    public static List<DictionaryBean> getFilterData() {
        // Builds a new list on every call, in a fixed order: "全部" with value "-1", then find-car
        // as "1" and find-goods as "2". These values are the constants turned into strings, so a
        // filter value can be parsed back to the type code.
        List<DictionaryBean> beans = new ArrayList<>();
        DictionaryBean beanTop = new DictionaryBean();
        beanTop.setName("全部");
        beanTop.setValue("-1");
        beans.add(beanTop);
        DictionaryBean bean = new DictionaryBean();
        bean.setName("货找车");
        bean.setValue(String.valueOf(TYPE_FIND_CAR));
        beans.add(bean);

        DictionaryBean findGoodsBean = new DictionaryBean();
        findGoodsBean.setName("车找货");
        findGoodsBean.setValue(String.valueOf(TYPE_FIND_GOODS));
        beans.add(findGoodsBean);
        return beans;
    }
}

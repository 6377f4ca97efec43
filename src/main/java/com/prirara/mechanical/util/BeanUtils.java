/*
 * Converts PriceVOBean objects into RentPriceBean objects, one at a time or for a whole list.
 */
package com.prirara.mechanical.util;

import cn.hutool.core.util.StrUtil;

import com.prirara.mechanical.bean.RentPriceBean;
import com.prirara.mechanical.bean.rent.PriceVOBean;

import java.util.ArrayList;
import java.util.List;

public class BeanUtils {
    /**
     * Returns null for a null bean or an empty id; otherwise the id must parse as an int, so "12"
     * becomes 12 and a non-numeric id throws NumberFormatException.
     */
    public static RentPriceBean convertPriceVOBean(PriceVOBean bean) {

        if (bean == null || StrUtil.isEmpty(bean.getDictionaryId())) {
            return null;
        }
        RentPriceBean priceBean = new RentPriceBean();
        priceBean.setDictionaryId(Integer.parseInt(bean.getDictionaryId()));
        priceBean.setDictionaryName(bean.getName());
        priceBean.setPrice(bean.getPrice());
        return priceBean;
    }

    /**
     * 转换PriceVOBean
     */
    public static List<RentPriceBean> convertPriceVOBean(List<PriceVOBean> beans) {

        // Nulls from the single conversion are kept, so the result matches the input size; a null
        // list throws.
        List<RentPriceBean> list = new ArrayList<>();
        for (PriceVOBean bean : beans) {
            list.add(convertPriceVOBean(bean));
        }
        return list;
    }
}

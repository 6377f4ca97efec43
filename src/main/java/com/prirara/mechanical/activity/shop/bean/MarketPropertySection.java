/*
 * Flattens a list of properties into rows for a sectioned list adapter from the chad adapter
 * library. Each property becomes a header row, followed by one content row that wraps the same
 * whole property when it has options.
 */
package com.prirara.mechanical.activity.shop.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

public class MarketPropertySection extends SectionEntity<MarketPropertyBean> {

    private MarketPropertyBean propertyBean;

    public MarketPropertySection(boolean isHeader, MarketPropertyBean header) {
        // Builds a header titled with the property name, or with an empty title when the property
        // is null.
        super(true, header == null ? "" : header.getPropertyName());
        propertyBean = header;
    }

    public MarketPropertySection(MarketPropertyBean propertyBean) {
        super(propertyBean);
        this.propertyBean = propertyBean;
    }

    public static List<MarketPropertySection> convert(List<MarketPropertyBean> data) {
        List<MarketPropertySection> list = new ArrayList<>();

        if (data == null || data.size() == 0) {
            return list;
        }
        // Null properties are skipped, and options are not split into rows; e.g. property A with
        // two options and B with none yield header A, content A, header B.
        for (MarketPropertyBean categoryBean : data) {
            if (categoryBean == null) {
                continue;
            }
            list.add(new MarketPropertySection(true, categoryBean));

            List<MarketPropertyOptionBean> childBeans = categoryBean.getOptions();
            if (childBeans != null && childBeans.size() > 0) {
                list.add(new MarketPropertySection(categoryBean));
            }
        }
        return list;
    }

    public MarketPropertyBean getPropertyBean() {
        return propertyBean;
    }

    public void setPropertyBean(MarketPropertyBean propertyBean) {
        this.propertyBean = propertyBean;
    }
}

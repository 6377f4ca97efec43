/*
 * Holds one rent listing card from the server as a read-only holder with no Parcelable support, so
 * it cannot be put into a Bundle as it stands. Its lists of prices, pictures and business tags are
 * returned as held, so callers share the same list instances. Any list may be null if it was never
 * filled. The date and the refresh time are kept as preformatted strings.
 */
package com.prirara.mechanical.activity.company.bean;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import com.prirara.mechanical.bean.rent.PriceVOBean;

import java.util.List;

/**
 * Server data: rent card item.
 */
public class RentCardItem {
    private long id;
    private String title;
    private List<PriceVOBean> priceVOList;
    private List<PictureBean> pictureVOs;
    private String city;
    private String manufactureDate;
    private long workTime;
    private int distance;
    private String typeName;
    private String refreshTimeFormatStr;
    private List<String> businessTags;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<PriceVOBean> getPriceVOList() {
        return priceVOList;
    }

    public List<PictureBean> getPictureVOs() {
        return pictureVOs;
    }

    public String getCity() {
        return city;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public long getWorkTime() {
        return workTime;
    }

    public int getDistance() {
        return distance;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getRefreshTimeFormatStr() {
        return refreshTimeFormatStr;
    }

    public List<String> getBusinessTags() {
        return businessTags;
    }

}

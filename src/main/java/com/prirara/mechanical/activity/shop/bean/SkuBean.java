/*
 * Describes one SKU (its id, quantity, price and the property and option pairs that define it) and
 * decides whether a user's current selection points at this SKU. It is passed between Android
 * components as a Parcelable, with writes and reads in the order id, quantity, price, property
 * list.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * SKU详细页列表数据
 */
public class SkuBean implements Parcelable {

    private Long skuId;
    private long quantity;
    private BigDecimal price;

    private List<SkuPropertyVo> propertyVo;

    /**
     * 查询已选择属性是否匹配
     *
     * @param checkedMap 已选属性
     */
    public boolean isMatchProperty(LinkedHashMap<Long, Long> checkedMap) {
        // A null or empty selection never matches, and neither does a SKU with no properties.
        if (checkedMap == null || checkedMap.size() == 0) {
            return false;
        }
        if (propertyVo == null || propertyVo.size() == 0) {
            return false;
        }

        // count tallies selected entries found among this SKU's pairs; the break after a hit
        // counts each entry at most once, so count never exceeds the map size.
        int count = 0;
        Iterator<Long> propertyItr = checkedMap.keySet().iterator();
        while (propertyItr.hasNext()) {
            Long propertyId = propertyItr.next();
            Long optionId = checkedMap.get(propertyId);
            // An entry with no option chosen is skipped but still counts in the map size, so any
            // unselected property makes the result false.
            if (optionId == null) {
                continue;
            }

            //遍历属性
            for (SkuPropertyVo skuPropertyVo : propertyVo) {
                if (skuPropertyVo.getPropertyId() == propertyId &&
                    skuPropertyVo.getOptionId() == optionId) {
                    count++;
                    break;
                }
            }
        }
        // E.g. selection {1→10, 2→20} against pairs (1,10),(2,21) gives 1 of 2, so false; against
        // (1,10),(2,20),(3,30) it gives 2 of 2, so true, because extra SKU properties are not
        // checked.
        return count == checkedMap.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.skuId);
        dest.writeLong(this.quantity);
        // BigDecimal goes through Java serialization because Parcel has no decimal type.
        dest.writeSerializable(this.price);
        dest.writeList(this.propertyVo);
    }

    public SkuBean() {
    }

    protected SkuBean(Parcel in) {
        this.skuId = in.readLong();
        this.quantity = in.readLong();
        this.price = (BigDecimal) in.readSerializable();
        // readList adds into an existing list, so a fresh list must be made first.
        this.propertyVo = new ArrayList<SkuPropertyVo>();
        in.readList(this.propertyVo, SkuPropertyVo.class.getClassLoader());
    }

    public static final Parcelable.Creator<SkuBean> CREATOR = new Parcelable.Creator<SkuBean>() {
        @Override
        public SkuBean createFromParcel(Parcel source) {
            return new SkuBean(source);
        }

        @Override
        public SkuBean[] newArray(int size) {
            return new SkuBean[size];
        }
    };

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public List<SkuPropertyVo> getPropertyVo() {
        return propertyVo;
    }

    public void setPropertyVo(List<SkuPropertyVo> propertyVo) {
        this.propertyVo = propertyVo;
    }
}

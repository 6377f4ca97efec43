/*
 * Holds a product's detail data as a Parcelable: picture lists, price ranges, compatible models,
 * attributes, labels and a nested GoodsInfoBean. getThumbnailUrl reads the first picture.
 * getCheckedIdMap looks up one SKU in infoVo and turns its property/option pairs into an ordered
 * map. The Gson names attributeVos and lables map JSON keys onto properties and labels. The parcel
 * write order differs from the declaration order (imageVos is written after detailVos), and the
 * Parcel constructor must follow the write order.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.bean.PictureBean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class GoodsDetailBean implements Parcelable {

    /**
     * 商品图片数据
     */
    private List<PictureBean> imageVos;

    /**
     * 最大价格
     */
    private BigDecimal maxPrice;

    /**
     * 最小价格
     */
    private BigDecimal minPrice;

    /**
     * 最小市场价
     */
    private BigDecimal minMarketPrice;

    /**
     * 最大市场价
     */
    private BigDecimal maxMarketPrice;

    /**
     * 适用机型
     */
    private List<String> adapters;

    /**
     * 商品描述
     */
    @SerializedName("attributeVos")
    private List<GoodsPropertyBean> properties;

    /**
     * 商品详情图
     */
    private List<PictureBean> detailVos;

    /**
     * 商品标签
     */
    @SerializedName("lables")
    private List<String> labels;

    /**
     * 特殊商品
     */
    private GoodsInfoBean infoVo;


    /**
     * 这里注意：imageVos集合的第一个item为商品缩略图
     */
    public String getThumbnailUrl() {
        // A null or empty list gives "" rather than null.
        if (imageVos == null || imageVos.size() == 0) {
            return "";
        }

        // Only index 0 is used as the thumbnail; the other pictures are ignored here.
        PictureBean imageVo = imageVos.get(0);
        if (imageVo == null) {
            return "";
        }

        return imageVo.getThumbnailUrl();
    }

    /**
     * 获取当前选中sku的所有propertyId和optionId，封装到集合中返回
     */
    public LinkedHashMap<Long, Long> getCheckedIdMap(long skuId) {
        // Every guard returns null rather than an empty map. No info, a negative skuId, no SKUs,
        // no matching SKU, or a SKU with no properties all yield null, so callers must null-check.
        if (infoVo == null) {
            return null;
        }

        // Negative ids are rejected up front; zero is still searched for.
        if (skuId < 0) {
            return null;
        }

        // 找到SkuBean
        List<SkuBean> skuItems = infoVo.getSkuVo();
        if (CollUtil.isEmpty(skuItems)) {
            return null;
        }

        SkuBean checkedSku = null;
        // Linear search; if ids repeat, the first SKU with a matching id wins.
        for (SkuBean item : skuItems) {
            if (item.getSkuId() == skuId) {
                checkedSku = item;
                break;
            }
        }

        if (checkedSku == null) {
            return null;
        }

        // 取出SkuBean的属性
        List<SkuPropertyVo> propertyVoList = checkedSku.getPropertyVo();
        if (CollUtil.isEmpty(propertyVoList)) {
            return null;
        }

        // LinkedHashMap keeps the SKU's property order. For example, pairs (1,10) and (2,20)
        // produce {1=10, 2=20}. If a property id appears twice, the later option replaces the
        // earlier one but keeps the first position.
        LinkedHashMap<Long, Long> map = new LinkedHashMap<>();
        for (SkuPropertyVo item : propertyVoList) {
            map.put(item.getPropertyId(), item.getOptionId());
        }

        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the four prices, adapters, properties, detailVos, imageVos, labels,
        // then infoVo; the Parcel constructor reads in the same sequence.
        dest.writeSerializable(this.maxPrice);
        dest.writeSerializable(this.minPrice);
        dest.writeSerializable(this.minMarketPrice);
        dest.writeSerializable(this.maxMarketPrice);
        dest.writeStringList(this.adapters);
        // properties goes through writeList, which records each element's class. The picture lists
        // use writeTypedList and are rebuilt with PictureBean.CREATOR.
        dest.writeList(this.properties);
        dest.writeTypedList(this.detailVos);
        dest.writeTypedList(this.imageVos);
        dest.writeStringList(this.labels);
        dest.writeParcelable(this.infoVo, flags);
    }

    public GoodsDetailBean() {
    }

    protected GoodsDetailBean(Parcel in) {
        this.maxPrice = (BigDecimal) in.readSerializable();
        this.minPrice = (BigDecimal) in.readSerializable();
        this.minMarketPrice = (BigDecimal) in.readSerializable();
        this.maxMarketPrice = (BigDecimal) in.readSerializable();
        // createStringArrayList and createTypedArrayList return null when null was written.
        // properties differs: it is always restored as a list.
        this.adapters = in.createStringArrayList();
        this.properties = new ArrayList<>();
        // readList appends into the prepared list, using GoodsPropertyBean's class loader.
        in.readList(this.properties, GoodsPropertyBean.class.getClassLoader());
        this.detailVos = in.createTypedArrayList(PictureBean.CREATOR);
        this.imageVos = in.createTypedArrayList(PictureBean.CREATOR);
        this.labels = in.createStringArrayList();
        // infoVo is read last, matching its position in writeToParcel.
        this.infoVo = in.readParcelable(GoodsInfoBean.class.getClassLoader());
    }

    public static final Creator<GoodsDetailBean> CREATOR = new Creator<GoodsDetailBean>() {
        @Override
        public GoodsDetailBean createFromParcel(Parcel source) {
            return new GoodsDetailBean(source);
        }

        @Override
        public GoodsDetailBean[] newArray(int size) {
            return new GoodsDetailBean[size];
        }
    };

    public List<PictureBean> getImageVos() {
        return imageVos;
    }

    public void setImageVos(List<PictureBean> imageVos) {
        this.imageVos = imageVos;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public BigDecimal getMinMarketPrice() {
        return minMarketPrice;
    }

    public void setMinMarketPrice(BigDecimal minMarketPrice) {
        this.minMarketPrice = minMarketPrice;
    }

    public BigDecimal getMaxMarketPrice() {
        return maxMarketPrice;
    }

    public void setMaxMarketPrice(BigDecimal maxMarketPrice) {
        this.maxMarketPrice = maxMarketPrice;
    }

    public List<String> getAdapters() {
        return adapters;
    }

    public void setAdapters(List<String> adapters) {
        this.adapters = adapters;
    }

    public List<GoodsPropertyBean> getProperties() {
        return properties;
    }

    public void setProperties(List<GoodsPropertyBean> properties) {
        this.properties = properties;
    }

    public List<PictureBean> getDetailVos() {
        return detailVos;
    }

    public void setDetailVos(List<PictureBean> detailVos) {
        this.detailVos = detailVos;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public GoodsInfoBean getInfoVo() {
        return infoVo;
    }

    public void setInfoVo(GoodsInfoBean infoVo) {
        this.infoVo = infoVo;
    }
}

/*
 * Holds one piece of machinery: brand, model and type as both numeric ids and display names, a
 * status, a description, two timestamps, a manufacture date, a picture list and four size figures
 * (span, tonnage, lift height, max lift height). Besides plain accessors it implements Parcelable:
 * writeToParcel flattens an instance into a Parcel, and CREATOR rebuilds it through the protected
 * Parcel constructor. Those two methods share a strict field order and must always be changed
 * together.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.renravex.machanical.libcommon.bean.PictureBean;

import java.util.ArrayList;
import java.util.List;

public class EquipmentBean implements Parcelable {
    private int mechanicalBrandId;
    private int mechanicalModelId;
    private int mechanicalTypeId;
    private int dataStatus;
    private String description;
    private long gmtCreate;
    private long gmtModified;
    /**
     * Boxed so an absent id stays null; it is parcelled with writeValue/readValue, which keep a
     * null, where writeLong would fail on unboxing.
     */
    private Long id;
    /**
     * 出厂年月
     */
    private String manufactureDate;
    /**
     * 机械品牌
     */
    private String mechanicalBrandName;
    /**
     * 机械型号
     */
    private String mechanicalModelName;
    /**
     * 机械类型
     */
    private String mechanicalTypeName;
    private String name;
    /**
     * May be null when set that way, but after a Parcel round trip it is always a non-null
     * ArrayList.
     */
    private List<PictureBean> pictureVOs;
    private int span; // 跨度
    private int tonnage; // 吨位
    private int height; // 提升高度
    private int maxHeight; // 最大提升高度

    public int getMechanicalBrandId() {
        return mechanicalBrandId;
    }

    public void setMechanicalBrandId(int mechanicalBrandId) {
        this.mechanicalBrandId = mechanicalBrandId;
    }

    public int getMechanicalModelId() {
        return mechanicalModelId;
    }

    public void setMechanicalModelId(int mechanicalModelId) {
        this.mechanicalModelId = mechanicalModelId;
    }

    public int getMechanicalTypeId() {
        return mechanicalTypeId;
    }

    public void setMechanicalTypeId(int mechanicalTypeId) {
        this.mechanicalTypeId = mechanicalTypeId;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getMechanicalBrandName() {
        return mechanicalBrandName;
    }

    public void setMechanicalBrandName(String mechanicalBrandName) {
        this.mechanicalBrandName = mechanicalBrandName;
    }

    /**
     * Returns the label "不限" when the stored name is null or empty, so callers never get null
     * here. writeToParcel reads the field directly, so it parcels the null or empty value, not the
     * label.
     */
    public String getMechanicalModelName() {
        return TextUtils.isEmpty(mechanicalModelName) ? "不限" : mechanicalModelName;
    }

    public void setMechanicalModelName(String mechanicalModelName) {
        this.mechanicalModelName = mechanicalModelName;
    }

    public String getMechanicalTypeName() {
        return mechanicalTypeName;
    }

    public void setMechanicalTypeName(String mechanicalTypeName) {
        this.mechanicalTypeName = mechanicalTypeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PictureBean> getPictureVOs() {
        return pictureVOs;
    }

    public void setPictureVOs(List<PictureBean> pictureVOs) {
        this.pictureVOs = pictureVOs;
    }

    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public int getTonnage() {
        return tonnage;
    }

    public void setTonnage(int tonnage) {
        this.tonnage = tonnage;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * Empty constructor for code that fills the bean through setters; every int starts at 0 and
     * every object at null.
     */
    public EquipmentBean() {
    }
    
    /**
     * Writes fields in a fixed order: status, description, both timestamps, id, the five strings,
     * the picture list, then the three ids and the four size values. A Parcel carries no field
     * names, so the Parcel constructor must read the same types in exactly this sequence. Adding,
     * removing or reordering one line without mirroring it there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dataStatus);
        dest.writeString(this.description);
        dest.writeLong(this.gmtCreate);
        dest.writeLong(this.gmtModified);
        dest.writeValue(this.id);
        dest.writeString(this.manufactureDate);
        dest.writeString(this.mechanicalBrandName);
        dest.writeString(this.mechanicalModelName);
        dest.writeString(this.mechanicalTypeName);
        dest.writeString(this.name);
        // writeList writes each element with Parcel.writeValue, so the list elements must be of a
        // type that writeValue accepts.
        dest.writeList(this.pictureVOs);
        dest.writeInt(mechanicalBrandId);
        dest.writeInt(mechanicalModelId);
        dest.writeInt(mechanicalTypeId);
        dest.writeInt(span);
        dest.writeInt(tonnage);
        dest.writeInt(height);
        dest.writeInt(maxHeight);
    }
    
    /**
     * Reads values back in the order writeToParcel wrote them. A mismatch does not fail fast; it
     * silently fills fields with the wrong data or misreads the rest of the parcel.
     */
    protected EquipmentBean(Parcel in) {
        this.dataStatus = in.readInt();
        this.description = in.readString();
        this.gmtCreate = in.readLong();
        this.gmtModified = in.readLong();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.manufactureDate = in.readString();
        this.mechanicalBrandName = in.readString();
        this.mechanicalModelName = in.readString();
        this.mechanicalTypeName = in.readString();
        this.name = in.readString();
        // A fresh list is needed because readList appends into the list it is given. When a null
        // list was written nothing is appended, so the field ends up empty instead of null.
        this.pictureVOs = new ArrayList<PictureBean>();
        in.readList(this.pictureVOs, PictureBean.class.getClassLoader());
        this.mechanicalBrandId = in.readInt();
        this.mechanicalModelId = in.readInt();
        this.mechanicalTypeId = in.readInt();
        this.span = in.readInt();
        this.tonnage = in.readInt();
        this.height = in.readInt();
        this.maxHeight = in.readInt();
    }

    /**
     * Factory Android uses to rebuild instances from a Parcel, or to allocate arrays of them when
     * unparcelling collections.
     */
    public static final Creator<EquipmentBean> CREATOR = new Creator<EquipmentBean>() {
        @Override
        public EquipmentBean createFromParcel(Parcel source) {
            return new EquipmentBean(source);
        }
        
        @Override
        public EquipmentBean[] newArray(int size) {
            return new EquipmentBean[size];
        }
    };
    
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

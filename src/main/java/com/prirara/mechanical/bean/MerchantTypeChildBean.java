/*
 * Represents one selectable merchant type, with a parent id and a scope. It works as filter data,
 * as a checkable item, as a category and as a parcelable value. Its selection lives in the single
 * isSelect field, which toggle, setChecked and several getter aliases all share. toQuickTag and
 * from convert to and from other types, and assemblyData turns the id into a request parameter.
 * The filter methods report tag type 1, the same number toQuickTag sets.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Checkable;

import cn.renravex.machanical.libcommon.bean.AssemblyData;
import cn.renravex.machanical.libcommon.bean.IFilterData;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.widget.bean.ICategory;

public class MerchantTypeChildBean implements Parcelable, AssemblyData, IFilterData, IListFilterData,
        Checkable, ICategory {

    private long id;
    private long pid;
    private String name;
    private boolean isSelect;
    private String url;
    private int scope;

    public MerchantTypeChildBean() {
    }

    /**
     * The int id widens to long. pid and scope stay 0, url stays null and isSelect stays false.
     */
    public MerchantTypeChildBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public BusinessQuickTag toQuickTag() {
        BusinessQuickTag quickTag = new BusinessQuickTag();
        quickTag.setId(id);
        quickTag.setName(name);
        // merchant type tag type
        quickTag.setType(1);
        return quickTag;
    }

    /**
     * Writes id and name straight into the fields. pid, scope and url keep their defaults, and
     * isSelect is false.
     */
    public static MerchantTypeChildBean from(ICategory iCategory) {
        MerchantTypeChildBean result = new MerchantTypeChildBean();
        result.id = iCategory.getId();
        result.name = iCategory.getName();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is id, pid, name, isSelect as one byte, then url and scope. The Parcel constructor reads in
     * this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.pid);
        dest.writeString(this.name);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.url);
        dest.writeInt(this.scope);
    }

    /**
     * Any nonzero byte read for isSelect becomes true.
     */
    protected MerchantTypeChildBean(Parcel in) {
        this.id = in.readLong();
        this.pid = in.readLong();
        this.name = in.readString();
        this.isSelect = in.readByte() != 0;
        this.url = in.readString();
        this.scope = in.readInt();
    }

    public static final Parcelable.Creator<MerchantTypeChildBean> CREATOR = new Parcelable.Creator<MerchantTypeChildBean>() {
        @Override
        public MerchantTypeChildBean createFromParcel(Parcel source) {
            return new MerchantTypeChildBean(source);
        }

        @Override
        public MerchantTypeChildBean[] newArray(int size) {
            return new MerchantTypeChildBean[size];
        }
    };

    /**
     * Sets all six fields at once, taking them in the same order they are parceled.
     */
    public MerchantTypeChildBean(long id, long pid, String name, boolean isSelect, String url, int scope) {
        this.id = id;
        this.pid = pid;
        this.name = name;
        this.isSelect = isSelect;
        this.url = url;
        this.scope = scope;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public ApiParams assemblyData() {
        ApiParams params = new ApiParams();
        // Sends only the id, under the key mechanicalTypeId. pid, name and scope are not included.
        params.put("mechanicalTypeId", id);
        return params;
    }

    /**
     * getIsSelect, setIsSelect, isSelect, getSelect, setSelect, getChecked, setChecked, isChecked and
     * toggle all read or change the same isSelect field.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Getter names for Kotlin callers: getSelect pairs with setSelect as the property "select", and
     * getChecked with setChecked as "checked".
     */
    public boolean getSelect() {
        return isSelect;
    }

    public boolean getChecked() {
        return isSelect;
    }

    @Override
    public void setChecked(boolean checked) {
        isSelect = checked;
    }

    @Override
    public boolean isChecked() {
        return this.isSelect;
    }

    @Override
    public void toggle() {
        // Flips the shared isSelect field, so a true from isSelect or isChecked reads false after
        // one call.
        isSelect = !isSelect;
    }

    @Override
    public String getFilterTagName() {
        return this.name;
    }

    @Override
    public String getFilterName() {
        return this.name;
    }

    /**
     * 1 matches the type that toQuickTag gives its tag.
     */
    @Override
    public int getFilterTagType() {
        return 1;
    }
}

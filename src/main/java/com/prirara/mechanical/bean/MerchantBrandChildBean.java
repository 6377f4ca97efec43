/*
 * Represents one selectable brand that acts as list filter data, as a parcelable value and as a
 * source of request parameters. toQuickTag and from convert to and from other types, and
 * assemblyData turns the id into a request parameter. writeToParcel and the protected Parcel
 * constructor, reached through CREATOR, share one field order. The filter methods return the name
 * as both the tag and the list label, and they report tag type 2, the same number toQuickTag sets.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.AssemblyData;
import cn.renravex.machanical.libcommon.bean.IFilterData;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.widget.bean.ICategory;

public class MerchantBrandChildBean implements Parcelable, AssemblyData, IFilterData, IListFilterData {

    private long id;
    private String name;
    private String url;
    private boolean isSelect;

    public MerchantBrandChildBean() {
    }

    /**
     * The int id widens to long without loss. url stays null and isSelect stays false.
     */
    public MerchantBrandChildBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public BusinessQuickTag toQuickTag() {
        BusinessQuickTag quickTag = new BusinessQuickTag();
        quickTag.setId(id);
        quickTag.setName(name);
        // brand tag type
        quickTag.setType(2);
        return quickTag;
    }

    /**
     * Copies only id and name from the category, leaving url null and isSelect false, so no
     * selection state is carried over.
     */
    public static MerchantBrandChildBean from(ICategory iCategory) {
        MerchantBrandChildBean result = new MerchantBrandChildBean();
        result.setId(iCategory.getId());
        result.setName(iCategory.getName());
        return result;
    }

    /**
     * Writes id, name and url, then isSelect as one byte, 1 or 0. The Parcel constructor reads in
     * this order and treats any nonzero byte as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    protected MerchantBrandChildBean(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.url = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MerchantBrandChildBean> CREATOR = new Parcelable.Creator<MerchantBrandChildBean>() {
        @Override
        public MerchantBrandChildBean createFromParcel(Parcel source) {
            return new MerchantBrandChildBean(source);
        }

        @Override
        public MerchantBrandChildBean[] newArray(int size) {
            return new MerchantBrandChildBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns the name, so a bean without a name prints as null.
     */
    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public ApiParams assemblyData() {
        ApiParams params = new ApiParams();
        // Sends only the id, under the key mechanicalBrandId. name, url and selection are left
        // out.
        params.put("mechanicalBrandId", id);
        return params;
    }

    @Override
    public String getFilterTagName() {
        return this.name;
    }

    @Override
    public String getFilterName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 2 matches the type that toQuickTag gives its tag.
     */
    @Override
    public int getFilterTagType() {
        return 2;
    }
}

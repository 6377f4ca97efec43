/*
 * Dictionary entry that can serve as a filter option, a dropdown item and a source of request
 * parameters. getFilterName, getDisplayName and toString all return the name. assemblyData sends
 * only the id under dictionaryId, so the name and value never go into a request. Parcelling writes
 * id, name, value and then the inherited selection flag, and the Parcel constructor reads them
 * back in that same order.
 */
package cn.renravex.machanical.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.interf.IListFilterData2;
import cn.renravex.machanical.libcommon.network.ApiParams;

/**
 * 字典项：id、名称和取值。作为筛选条件时显示名称，请求参数为 dictionaryId。
 */
public class DictionaryBean extends FilterDropDownBaseBean implements Parcelable, IListFilterData, IListFilterData2, AssemblyData {

    private int id;
    private String name;
    private String value;

    public DictionaryBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getFilterName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public ApiParams assemblyData() {
        // The id is sent even when it is 0, the default for a bean whose id was never set.
        return new ApiParams().fluentPut("dictionaryId", id);
    }

    /**
     * 下拉框和已选标签显示的文字
     */
    @Override
    public String toString() {
        // AnoLabelView falls back to String.valueOf when it has no text provider, so there a
        // DictionaryBean shows its name.
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(value);
        // One byte, 1 or 0; reading treats any nonzero byte as selected.
        dest.writeByte(isSelect() ? (byte) 1 : (byte) 0);
    }

    protected DictionaryBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        value = in.readString();
        setSelect(in.readByte() != 0);
    }

    public static final Creator<DictionaryBean> CREATOR = new Creator<DictionaryBean>() {
        @Override
        public DictionaryBean createFromParcel(Parcel in) {
            return new DictionaryBean(in);
        }

        @Override
        public DictionaryBean[] newArray(int size) {
            return new DictionaryBean[size];
        }
    };
}

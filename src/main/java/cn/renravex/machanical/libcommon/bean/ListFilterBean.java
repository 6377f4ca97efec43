/*
 * Holds one list filter entry: identity and layout fields, a checked state, and optional
 * IListFilterData whose name overrides the shown text. The Checkable methods touch only the
 * checked flag. reset clears the per-selection state but keeps the configuration. The Parcelable
 * pair writes and reads the same ten fields in one fixed order.
 */
package cn.renravex.machanical.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Checkable;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.interf.IListFilterData;

/**
 * @Description: 列表筛选项
 */
public class ListFilterBean implements Checkable, Parcelable {

    /**
     * 筛选ID
     */
    private int id;
    /**
     * 筛选名称
     */
    private String name;
    /**
     * 显示文字
     */
    private String display;
    /**
     * 筛选弹窗ID
     */
    private int visibleId;
    /**
     * 排列位置
     */
    private int visiblePosition;
    /**
     * 筛选条件是否展示
     */
    private boolean visible;
    /**
     * 筛选条件关联ID
     */
    private int conId = -1;
    /**
     * 是否使用高亮选中状态
     */
    private boolean useHighlight = true;
    /**
     * 选中状态
     */
    private boolean checked;
    /**
     * 筛选数据
     */
    private IListFilterData data;

    /**
     * Keeps id, name, visibility, position, conId and useHighlight, so getDisplay falls back to
     * name after a reset.
     */
    public void reset() {
        display = null;
        checked = false;
        data = null;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // Flips only checked; none of the three Checkable methods consult useHighlight.
        checked = !checked;
    }

    /**
     * The Android framework uses this to rebuild single instances and arrays from a Parcel through
     * the protected constructor.
     */
    public static final Creator<ListFilterBean> CREATOR = new Creator<ListFilterBean>() {
        @Override
        public ListFilterBean createFromParcel(Parcel source) {
            return new ListFilterBean(source);
        }

        @Override
        public ListFilterBean[] newArray(int size) {
            return new ListFilterBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.display);
        dest.writeInt(this.visibleId);
        dest.writeInt(this.visiblePosition);
        // Each boolean is written as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeInt(this.conId);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.useHighlight ? (byte) 1 : (byte) 0);
        // writeParcelable records the concrete class, and the reader resolves it through the
        // IListFilterData class loader; a null data is written and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Fields keep their initializers: conId starts at -1, useHighlight at true, and everything
     * else at Java defaults.
     */
    public ListFilterBean() {
    }

    protected ListFilterBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.display = in.readString();
        this.visibleId = in.readInt();
        this.visiblePosition = in.readInt();
        this.visible = in.readByte() != 0;
        this.conId = in.readInt();
        this.checked = in.readByte() != 0;
        this.useHighlight = in.readByte() != 0;
        this.data = in.readParcelable(IListFilterData.class.getClassLoader());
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

    /**
     * Checks in priority order: the data's filter name when data is set, then display when it is
     * non-empty, then name. Example: name "Type", display "" and data null yield "Type".
     */
    public String getDisplay() {
        return data != null ? data.getFilterName() :
                StrUtil.isNotEmpty(display) ? display : name;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public IListFilterData getData() {
        return data;
    }

    public void setData(IListFilterData data) {
        this.data = data;
    }

    public int getVisibleId() {
        return visibleId;
    }

    public void setVisibleId(int visibleId) {
        this.visibleId = visibleId;
    }

    public int getVisiblePosition() {
        return visiblePosition;
    }

    public void setVisiblePosition(int visiblePosition) {
        this.visiblePosition = visiblePosition;
    }

    public int getConId() {
        return conId;
    }

    public void setConId(int conId) {
        this.conId = conId;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isUseHighlight() {
        return useHighlight;
    }

    public void setUseHighlight(boolean useHighlight) {
        this.useHighlight = useHighlight;
    }
}

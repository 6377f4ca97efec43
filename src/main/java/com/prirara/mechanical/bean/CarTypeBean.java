/*
 * Vehicle type node in a two-level tree, usable as an expandable list item, a Parcelable, a filter
 * tag and a request parameter source. Both the level and the item type come from pid. A null or
 * zero pid marks a top-level entry (0), and any other pid marks a child (1). assemblyData puts the
 * id under "dictionaryId". toString, getFilterTagName and getFilterName all return the name.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.AssemblyData;
import cn.renravex.machanical.libcommon.bean.IFilterData;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆类型
 */
public class CarTypeBean extends AbstractExpandableItem<CarTypeBean>
        implements MultiItemEntity, Parcelable, AssemblyData, IFilterData, IListFilterData {

    private Long id;
    private Long pid;
    private String name;
    private boolean selected = false;
    private List<CarTypeBean> children;

    public CarTypeBean() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: id, pid, name, children,
     * selected. Changing one side alone shifts every later read. The children list is created here
     * before readList fills it.
     */
    protected CarTypeBean(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        pid = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        children = new ArrayList<>();
        in.readList(children, CarTypeBean.class.getClassLoader());
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(pid);
        dest.writeString(name);
        dest.writeList(children);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static final Creator<CarTypeBean> CREATOR = new Creator<CarTypeBean>() {
        @Override
        public CarTypeBean createFromParcel(Parcel source) {
            return new CarTypeBean(source);
        }

        @Override
        public CarTypeBean[] newArray(int size) {
            return new CarTypeBean[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CarTypeBean> getChildren() {
        return children;
    }

    public void setChildren(List<CarTypeBean> children) {
        this.children = children;
    }

    @Override
    public int getLevel() {
        // For example, pid 5 gives 1, while pid null or 0L gives 0. The null check comes first
        // because comparing a null Long with 0L would unbox it and throw NullPointerException.
        return pid != null && pid != 0L ? 1 : 0;

    }

    @Override
    public int getItemType() {
        return pid != null && pid != 0L ? 1 : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ApiParams assemblyData() {
        // For example, id 12 yields params holding dictionaryId=12.
        return new ApiParams().fluentPut("dictionaryId", getId());
    }

    @Override
    public String toString() {
        return name;
    }


    @Override
    public String getFilterTagName() {
        return name;
    }

    @Override
    public int getFilterTagType() {
        // Every car type reports filter tag type 0.
        return 0;
    }

    @Override
    public String getFilterName() {
        return name;
    }
}

package cn.renravex.machanical.libcommon.interf;

import android.os.Parcelable;

/**
 * 列表筛选的数据：给出筛选栏上显示的名称
 */
public interface IListFilterData extends Parcelable {

    /**
     * 筛选栏上显示的名称
     */
    String getFilterName();
}

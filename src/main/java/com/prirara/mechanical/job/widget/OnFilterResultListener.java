package com.prirara.mechanical.job.widget;

import com.prirara.mechanical.job.widget.bean.Filter;

/**
 * Called with one checked entry and its position within the filter item.
 */
public interface OnFilterResultListener {
    /**
     * 返回已经选中的内容
     *
     * @param position 筛选条目所在筛选Item的位置
     * @param item     选中的筛选条目
     */
    void onCheckedResult(int position, Filter item);
}

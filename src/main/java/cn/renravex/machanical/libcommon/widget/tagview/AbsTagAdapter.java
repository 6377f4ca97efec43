/*
 * Base class for tag-list adapters. Every constructor calls the parent constructor and then runs
 * init, whose override passes false to setEmptyViewEnable.
 */
package cn.renravex.machanical.libcommon.widget.tagview;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 标签View的适配器
 *
 */
abstract public class AbsTagAdapter<T, K extends BaseViewHolder> extends BaseAdapter<T, K> {
    public AbsTagAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
        init();
    }

    public AbsTagAdapter(List<T> data) {
        super(data);
        init();
    }

    public AbsTagAdapter(int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void init() {
        setEmptyViewEnable(false);
    }
}

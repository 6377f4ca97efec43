/*
 * Base class for this module's list adapters. It passes each constructor straight to the shared
 * BaseAdapter and, once the base initialisation has run, switches off the empty view.
 */
package com.prirara.mechanical.job.common.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class JobBaseAdapter<T, K extends BaseViewHolder> extends BaseAdapter<T, K> {

    public JobBaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public JobBaseAdapter(List<T> data) {
        super(data);
    }

    public JobBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void init() {
        super.init();
        // Applied after super.init(), so it is the last setting made during initialisation.
        setEmptyViewEnable(false);

    }
}

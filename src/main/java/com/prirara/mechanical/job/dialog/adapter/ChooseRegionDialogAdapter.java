/*
 * Binds each Region in the list to a row inflated from region_choose_item, and shows only the
 * region's name in the name view.
 */
package com.prirara.mechanical.job.dialog.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.common.adapter.JobBaseAdapter;
import com.prirara.mechanical.job.common.bean.Region;

public class ChooseRegionDialogAdapter extends JobBaseAdapter<Region, BaseViewHolder> {
    public ChooseRegionDialogAdapter() {
        super(R.layout.region_choose_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Region item) {
        helper.setText(R.id.name, item.getName());
    }
}

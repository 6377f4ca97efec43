/*
 * Shows distance choices as a list. Tapping one returns it to the calling screen as an
 * UploadDistanceBean under "distance" with RESULT_OK, then closes the screen through
 * onBackPressed.
 */
package com.prirara.mechanical.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.UploadDistanceBean;

import java.util.List;

/**
 * 选择附近 Adapter
 */
public class NearByAdapter extends BaseAdapter<DictionaryBean, BaseViewHolder> {
    private Activity activity;

    public NearByAdapter(List<DictionaryBean> mData, Activity activity) {
        super(R.layout.choose_location_near_by_item_view, mData);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DictionaryBean item) {
        holder.setText(R.id.mDistance, item.getName());

        // The text view itself is the click target, and its tag is reset to the current option on
        // every bind.
        TextView mDistance = holder.getView(R.id.mDistance);
        mDistance.setTag(item);
        mDistance.setOnClickListener(view -> {
            Intent intent = new Intent();
            DictionaryBean bean = (DictionaryBean) view.getTag();
            // Integer.valueOf requires the option's value to be a plain decimal integer string;
            // anything else throws a NumberFormatException.
            intent.putExtra("distance", new UploadDistanceBean(Integer.valueOf(bean.getValue()), bean.getName()));
            // The result must be set before onBackPressed finishes the activity, or the caller
            // will not receive it.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.onBackPressed();
        });
    }
}

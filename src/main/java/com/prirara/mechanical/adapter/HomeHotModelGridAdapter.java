/*
 * A plain list adapter for a GridView that shows each hot model's name and image. It reuses
 * recycled cells through a ViewHolder kept in the view tag. A cell tap reports the HotModel
 * itself, not a position, through its own OnItemClickListener.
 */
package com.prirara.mechanical.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.HotModel;
import com.prirara.mechanical.job.util.GlideLoader;
import com.prirara.mechanical.util.MyTools;

import java.util.List;

/**
 * 机器推荐GridView适配器
 */
public class HomeHotModelGridAdapter extends BaseAdapter {

    private List<HotModel> mData;
    private OnItemClickListener mOnItemClickListener;

    public HomeHotModelGridAdapter(List<HotModel> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells, so the grid draws nothing and never calls getItem.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public HotModel getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and findViewById run only for new cells. Recycled cells take their holder from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_hot_model_grid_item, null);
            holder = new ViewHolder();
            holder.ivSrc = convertView.findViewById(R.id.iv_src);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HotModel item = getItem(position);
        holder.tvName.setText(item.getName());
        GlideLoader.getInstance().showImage(parent.getContext(),
            MyTools.getMediaSafeUrl(item.getUrl()),
            R.drawable.szjx_image_placeholder_100_100,
            holder.ivSrc);
        // The click listener is replaced on every bind, so a recycled cell reports the item at its
        // current position. The listener field is read at tap time, so setOnItemClickListener
        // still works after setAdapter.
        convertView.setOnClickListener(v -> {
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(item);
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The callback receives the tapped model directly, so callers need not map a position back to
     * data.
     */
    public interface OnItemClickListener {
        void onItemClick(HotModel model);
    }

    private static class ViewHolder {
        ImageView ivSrc;
        TextView tvName;
    }
}

/*
 * Shows a horizontal strip of picture and video thumbnails, with one selected item at full opacity
 * with a border and the others dimmed to 80%. The selection is tracked as a position plus the last
 * highlighted view and item, so a tap or setSelectedItem can unhighlight the old view directly
 * without rebinding it. A tap scrolls the strip toward the item, but only under a
 * CenterLinearLayoutManager, and then reports the item to the listener. setSelectedItem changes
 * the selection from outside without calling the listener.
 */
package com.prirara.mechanical.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.widget.BorderImageView;

public class DetailGalleryAdapter extends BaseAdapter<PictureBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected.
     */
    private int mSelectedPosition = -1;
    /**
     * The view last highlighted. If it is recycled for another position, convert restyles it for
     * that position.
     */
    private BorderImageView mSelectedView;
    private PictureBean mSelectedItem;
    private OnItemSelectedListener mOnItemSelectedListener;

    public DetailGalleryAdapter() {
        super(R.layout.detail_gallery_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBean item) {
        BorderImageView imageView = helper.getView(R.id.image);
        // Every bind restyles the view, so a recycled view never keeps a stale highlight. A
        // selected bind also records this view as mSelectedView.
        setupSelectedItem(imageView, item, helper.getAdapterPosition() == mSelectedPosition);
        imageView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so it reflects
            // where the item is now.
            int adapterPosition = helper.getAdapterPosition();
            if (adapterPosition == mSelectedPosition) {
                return;
            }
            if (mSelectedView != null) {
                // In the unselected branch, setupSelectedItem does not use the item argument.
                setupSelectedItem(mSelectedView, item, false);
            }

            mSelectedPosition = adapterPosition;
            setupSelectedItem((BorderImageView) v, item, true);

            // 滚动到中心位置
            smoothScrollToPosition(adapterPosition);

            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(item, adapterPosition);
            }
        });

        String dataSafeUrl;
        // Video entries load a frame image derived from the video URL instead of the video itself.
        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            dataSafeUrl = MyTools.getVideoPicUrl(item.getVideoUrl());
        } else {
            dataSafeUrl = item.getUrl();
        }

        GlideUtils.setRoundImage(
                mContext,
                dataSafeUrl,
                R.drawable.szjx_image_placeholder_250_188,
                imageView
        );
    }

    private void setupSelectedItem(BorderImageView imageView, PictureBean item, boolean selected) {
        if (selected) {
            imageView.setAlpha(1f);
            imageView.setBorderVisible(true);
            mSelectedView = imageView;
            mSelectedItem = item;
        } else {
            imageView.setAlpha(0.8f);
            imageView.setBorderVisible(false);
        }
    }

    /**
     * 滚动到中心位置
     */
    private void smoothScrollToPosition(int position) {
        // Scrolling happens only with a CenterLinearLayoutManager; with any other layout manager
        // the call does nothing.
        if (getRecyclerView().getLayoutManager() instanceof CenterLinearLayoutManager) {
            ((CenterLinearLayoutManager) getRecyclerView().getLayoutManager())
                    .smoothScrollToPosition(getRecyclerView(), new RecyclerView.State(), position);
        }
    }

    /**
     * 更新选中的数据项
     */
    public void setSelectedItem(int position) {
        if (mSelectedView != null) {
            setupSelectedItem(mSelectedView, mSelectedItem, false);
        }
        mSelectedPosition = position;
        // Rebinding the new position lets convert apply the highlight and record its view as
        // mSelectedView.
        notifyItemChanged(position);
        smoothScrollToPosition(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(PictureBean item, int position);
    }
}

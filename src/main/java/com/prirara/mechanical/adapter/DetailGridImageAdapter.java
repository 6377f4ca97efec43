/*
 * Binds a grid of detail images and registers each image as a child-click target. It can also
 * force every image view to a fixed size set through setImageSize. The size is applied once per
 * view and remembered by a tag on that view, so a view already resized keeps its first size even
 * if setImageSize is called again.
 */
package com.prirara.mechanical.adapter;

import android.widget.ImageView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.util.GlideUtils;

import java.util.List;

public class DetailGridImageAdapter extends BaseAdapter<PictureBean, BaseViewHolder> {

    private boolean mSizeReset = false;
    private int mWidth;
    private int mHeight;

    public DetailGridImageAdapter(List<PictureBean> data) {
        super(R.layout.detail_grid_image_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBean item) {
        // Makes taps on the image reach the adapter's child-click callback.
        helper.addOnClickListener(R.id.image);
        ImageView imageView = helper.getView(R.id.image);
        Boolean sizeReset = (Boolean) imageView.getTag(R.id.detail_grid_image_size_reset);
        // Runs only when a size has been set and this view has not yet been resized. The params
        // are changed in place, and the new size takes effect on the next layout pass.
        if ((sizeReset == null || !sizeReset) && mSizeReset) {
            imageView.setTag(R.id.detail_grid_image_size_reset, true);
            imageView.getLayoutParams().width = mWidth;
            imageView.getLayoutParams().height = mHeight;
        }
        GlideUtils.setRoundImage(mContext, item.getUrl(), R.drawable.szjx_image_placeholder_250_188, imageView);
    }

    public void setImageSize(int px) {
        // Square: one value sets both sides.
        mWidth = mHeight = px;
        mSizeReset = true;
    }

    public void setImageSize(int widthPx, int heightPx) {
        mWidth = widthPx;
        mHeight = heightPx;
        mSizeReset = true;
    }
}

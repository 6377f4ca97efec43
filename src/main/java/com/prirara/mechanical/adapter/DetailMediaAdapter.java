/*
 * Shows a detail page's media as a list whose cells are as tall as the screen is wide. Beans with
 * a non-empty video URL get a video player layout and all others get an image layout. A tap on any
 * cell opens ImageVideoPreviewActivity with the whole data list converted to LocalMedia plus the
 * tapped cell's position, so the preview can page through every item.
 */
package com.prirara.mechanical.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.video.TextureVideoPlayerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ImageVideoPreviewActivity;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.MediaHelper;
import com.prirara.mechanical.util.MyTools;

import java.util.ArrayList;
import java.util.List;

public class DetailMediaAdapter extends BaseAdapter<PictureBean, BaseViewHolder> {

    /**
     * View-type keys returned by the delegate and matched in convert. The constructor binds each
     * one to its own layout.
     */
    private final int TYPE_VIDEO = 0;
    private final int TYPE_IMAGE = 1;

    public DetailMediaAdapter(List<PictureBean> data) {
        super(data);

        setMultiTypeDelegate(
                new MultiTypeDelegate<PictureBean>() {
                    @Override
                    protected int getItemType(PictureBean bean) {
                        // A non-empty video URL wins, even if the bean also carries an image URL.
                        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
                            return TYPE_VIDEO;
                        } else {
                            return TYPE_IMAGE;
                        }
                    }
                });

        getMultiTypeDelegate()
                .registerItemType(TYPE_VIDEO, R.layout.detail_item_media_video)
                .registerItemType(TYPE_IMAGE, R.layout.detail_item_media_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, PictureBean item) {
        // Captured at bind time and reused by the click lambda below, so a tap reports the
        // position from this row's last bind.
        final int adapterPosition = holder.getAdapterPosition();
        switch (holder.getItemViewType()) {
            case TYPE_IMAGE:
                final ImageView imageView = holder.getView(R.id.media_image);
                // Height is set to the screen width in pixels, so every cell has the same height
                // whatever the image's own size.
                imageView.getLayoutParams().height = DisplayUtil.getScreenWidth(mContext);

                GlideUtils.setRoundImage(mContext,
                        MediaHelper.addWatermark(item.getUrl()),
                        R.drawable.szjx_image_placeholder_400_375,
                        imageView);

                break;
            case TYPE_VIDEO:
                TextureVideoPlayerView videoPlayerView = holder.getView(R.id.media_video);
                videoPlayerView.getLayoutParams().height = DisplayUtil.getScreenWidth(mContext);
                // The player gets two values derived from the same video URL: a processed URL to
                // play and a cover picture URL.
                videoPlayerView.setUrl(MyTools.getMediaSafeUrl(item.getVideoUrl()),
                        MyTools.getVideoPicUrl(item.getVideoUrl()));
                break;
        }

        // The conversion runs on each tap, not at bind time, so the preview gets the data as it
        // stands when tapped.
        holder.itemView.setOnClickListener(v -> ImageVideoPreviewActivity.start(mContext, getDataByConvert(), adapterPosition));
    }

    private ArrayList<LocalMedia> getDataByConvert() {
        return (ArrayList<LocalMedia>) LocalRemoteMediaHelper.convertPictureBean(getData(), true);
    }
}

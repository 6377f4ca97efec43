/*
 * Lays out the pictures or videos of one moment in a nested list. A single item is shown at a size
 * derived from its stored width and height, and several items as 90dp rounded squares. Item types
 * come from urlType, with null or unknown values treated as images. Tapping an image opens an
 * external preview of the moment's pictures starting at the tapped one; tapping a video plays it
 * in the external player.
 */
package com.prirara.mechanical.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.shenzhou.GlideEngine;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.util.FriendUtils;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.PictureSelectorUtils;

import java.util.List;

public class FriendHomeMediaAdapter extends BaseAdapter<FriendMomentBean.Pictures, BaseViewHolder> {

    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;


    public FriendHomeMediaAdapter(List<FriendMomentBean.Pictures> data) {
        // No default layout is given; every row's layout comes from the type delegate registered
        // below.
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<FriendMomentBean.Pictures>() {
            @Override
            protected int getItemType(FriendMomentBean.Pictures pictures) {
                //默认是图片
                if (pictures.getUrlType() == null) {
                    return TYPE_IMAGE;
                }

                switch (pictures.getUrlType()) {
                    case 1:
                        return TYPE_IMAGE;
                    case 2:
                        return TYPE_VIDEO;
                    default:
                        return TYPE_IMAGE;
                }
            }
        });

        getMultiTypeDelegate()
                .registerItemType(TYPE_IMAGE, R.layout.friend_item_home_image)
                .registerItemType(TYPE_VIDEO, R.layout.friend_item_home_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendMomentBean.Pictures item) {
        ImageView ivMedia = helper.getView(R.id.media_container);
        String url = "";
        // A null urlType falls back to image. An unknown value such as 3 is bound with the image
        // layout but leaves url empty.
        switch (item.getUrlType() == null ? TYPE_IMAGE : item.getUrlType()) {
            case 1:
                url = item.getUrl();
                break;
            case 2:
                url = MyTools.getMediaSafeUrl(item.getUrl());
                break;

            default:
                break;
        }

        ivMedia.setOnClickListener(v -> {
            // Read at click time rather than bind time so the position matches the row's current
            // place, with headers subtracted.
            int position = helper.getAdapterPosition() - getHeaderLayoutCount();
            if (item.getUrlType() != null && item.getUrlType() == 2) {
                PictureSelector.create((Activity) mContext)
                        .externalPictureVideo(MyTools.getMediaSafeUrl(item.getUrl()));
            } else {
                // Passes the whole data list, converted to LocalMedia, with the tapped position as
                // the starting index.
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, PictureSelectorUtils.convertPictures2LocalMedia(getData(), true));
            }
        });

        // 单图为原图大小；多图为正方形90dp * 90dp
        if (getData().size() == 1) {
            // Both branches set explicit layout sizes, so whichever one runs overwrites whatever
            // size the view held before.
            ivMedia.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivMedia.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            //算出实际的宽高
            int[] size = FriendUtils.getFinalImageSize(item.getWidth(), item.getHeight());
            // The computed pair goes to override, so Glide loads at size[0] by size[1] pixels
            // while the view wraps its content.
            Glide.with(mContext)
                    .load(MyTools.getMediaSafeUrl(url))
                    .placeholder(R.drawable.szjx_image_placeholder_100_100)
                    .error(R.drawable.szjx_image_placeholder_100_100)
                    .centerCrop()
                    .override(size[0], size[1])
                    .into(ivMedia);
        } else {
            // dp2px converts 90dp to pixels for the screen density, e.g. 270px at density 3.
            ivMedia.getLayoutParams().width = DisplayUtil.dp2px(mContext, 90);
            ivMedia.getLayoutParams().height = DisplayUtil.dp2px(mContext, 90);
            GlideUtils.setRoundImage(mContext, url, R.drawable.szjx_image_placeholder_100_100, ivMedia);
        }
    }
}

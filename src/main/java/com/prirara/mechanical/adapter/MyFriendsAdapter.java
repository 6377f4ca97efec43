/*
 * Binds friend moment rows: the date as a month-day string, a centre-cropped preview of the first
 * picture or video frame with a play badge for video, the city, the text, and reply and like
 * counts. Null counts are shown as "0".
 */
package com.prirara.mechanical.adapter;

import android.widget.ImageView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.MyTools;

import java.util.List;

public class MyFriendsAdapter extends BaseAdapter<FriendMomentBean, BaseViewHolder> {

    public MyFriendsAdapter(List<FriendMomentBean> list) {
        super(R.layout.user_item_my_friends, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendMomentBean item) {
        // A null item leaves the recycled row exactly as it was last bound.
        if (item == null) {
            return;
        }
        Long gmtCreate = item.getGmtCreate();
        // With no creation time, the date text is not set, so it keeps its previous value.
        if (gmtCreate != null) {
            helper.setText(R.id.datetime, DateUtils.format(gmtCreate.longValue(), "MM月dd日"));
        }

        if (item.getPictures() != null && item.getPictures().size() > 0) {
            ImageView mediaImageView = helper.getView(R.id.media);
            FriendMomentBean.Pictures pictures = item.getPictures().get(0);
            // A null first picture skips both the badge and the image update.
            if (pictures != null) {
                String url;
                // A urlType of 2 marks a video. Its preview is a frame URL built from the video
                // URL, passed through getMediaSafeUrl like a plain picture.
                if (pictures.getUrlType() != null && pictures.getUrlType() == 2) {  // 视频
                    helper.setGone(R.id.video_play, true);
                    url = MyTools.getMediaSafeUrl(MyTools.getVideoPicUrl(pictures.getUrl(), 0.5f));
                } else {  // 图片
                    helper.setGone(R.id.video_play, false);
                    url = MyTools.getMediaSafeUrl(pictures.getUrl());
                }
                Glide.with(mContext)
                        .load(url)
                        .centerCrop()
                        .placeholder(R.drawable.szjx_image_placeholder_400_375)
                        .into(mediaImageView);
            }
        } else {
            helper.setGone(R.id.video_play, false);
            ImageView mediaImageView = helper.getView(R.id.media);
            // Loading null through Glide cancels any earlier request into this recycled view, so
            // an old picture does not appear on a row that has no media.
            Glide.with(mContext).load((String) null).into(mediaImageView);
        }

        helper.setText(R.id.city, item.getCityName())
                .setText(R.id.content, item.getContent())
                .setText(R.id.comment_num, item.getReplyNum() == null ? "0" : item.getReplyNum().toString())
                .setText(R.id.like_num, item.getLikeNum() == null ? "0" : item.getLikeNum().toString());
    }
}

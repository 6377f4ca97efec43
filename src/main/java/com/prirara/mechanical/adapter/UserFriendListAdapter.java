/*
 * Binds a user's friend-circle posts to rows: a media grid, the author's avatar, nickname and
 * time, the text, and the reply and like counts. Each bind builds a fresh media adapter whose taps
 * either play a video externally or open an image preview of the post's media through
 * PictureSelector, using the activity passed at construction.
 */
package com.prirara.mechanical.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.shenzhou.GlideEngine;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.util.FriendUtils;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.bean.FriendMomentBean.Pictures;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;

import java.util.ArrayList;
import java.util.List;

public class UserFriendListAdapter extends BaseAdapter<FriendMomentBean, BaseViewHolder> {

   /**
    * PictureSelector is started from this activity for both video playback and image preview.
    */
   private Activity mActivity;

    public UserFriendListAdapter(Activity activity) {
        super(R.layout.user_item_friend_list);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendMomentBean item) {
        List<Pictures> pictures = item.getPictures();
        RecyclerView mediaView = helper.getView(R.id.rv_media);
        // The same pictures list feeds the layout setup and the media adapter, so tapped positions
        // index into it directly.
        FriendUtils.settingMediaRecyclerView(mContext, mediaView, pictures);

        FriendHomeMediaAdapter mediaAdapter = new FriendHomeMediaAdapter(pictures);
        mediaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Pictures bean = (Pictures) adapter.getItem(position);
            if (view.getId() == R.id.media_container) {
                if (bean == null) {
                    return;
                }
                // A URL type of 2 plays just that one video; any other type previews every picture
                // of the post, starting at the tapped position.
                if (bean.getUrlType() == 2) {
                    PictureSelector.create(mActivity)
                            .externalPictureVideo(MyTools.getMediaSafeUrl(bean.getUrl()));
                } else {
                    List<LocalMedia> mediaList = new ArrayList<>();
                    for (Pictures media : pictures) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(MyTools.getMediaSafeUrl(media.getUrl()));
                        // Marks each path as a remote URL rather than a local file for the
                        // preview.
                        localMedia.setRemote(true);
                        mediaList.add(localMedia);
                    }
                    PictureSelector.create(mActivity)
                            .themeStyle(R.style.picture_default_style)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, mediaList);
                }
            }
        });
        mediaView.setAdapter(mediaAdapter);

        MemberBean member = item.getMember();
        // With no member the default avatar shows, and the nickname and time are cleared.
        if (member != null) {
            GlideUtils.setAvatar(mContext, member.getAvatar(), (ImageView) helper.getView(R.id.avatar));
            helper.setText(R.id.nickname, member.getNickname())
                    .setText(R.id.datetime, DateUtils.formatFriendListTime(item.getGmtCreate()));
        } else {
            GlideUtils.setAvatar(mContext, (ImageView) helper.getView(R.id.avatar));
            helper.setText(R.id.nickname, "")
                    .setText(R.id.datetime, "");
        }
        // Null reply or like counts show as "0" instead of failing on toString.
        helper.setText(R.id.content, item.getContent())
                .setText(R.id.comment_btn, item.getReplyNum() == null ? "0" : item.getReplyNum().toString())
                .setText(R.id.like_btn, item.getLikeNum() == null ? "0" : item.getLikeNum().toString());
    }
}

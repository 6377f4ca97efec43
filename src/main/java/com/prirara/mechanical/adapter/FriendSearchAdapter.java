/*
 * Shows search results for moments. Each row gets a nested media list, an avatar with nickname and
 * time, and the content rendered as HTML with newlines turned into line breaks. Each row's media
 * adapter gets a child-click listener. For a video it opens the external player; otherwise it
 * previews every picture of the moment from the tapped index, using the activity passed in.
 */
package com.prirara.mechanical.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.shenzhou.GlideEngine;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.util.FriendUtils;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FriendSearchAdapter extends BaseAdapter<FriendMomentBean, BaseViewHolder> {
    private String mKeyword;
    /**
     * Kept because PictureSelector.create takes an Activity.
     */
    private Activity mActivity;

    public FriendSearchAdapter(Activity activity) {
        // Starts without a data list; results are supplied later.
        super(R.layout.friend_item_search, null);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendMomentBean item) {
        helper.addOnClickListener(R.id.avatar);

        List<FriendMomentBean.Pictures> pictures = item.getPictures();
        RecyclerView mediaContainer = helper.getView(R.id.rv_media);
        FriendUtils.settingMediaRecyclerView(mContext, mediaContainer, pictures);
        // A new media adapter is built on every bind, so the listener below always closes over
        // this row's own picture list.
        FriendHomeMediaAdapter mediaAdapter = new FriendHomeMediaAdapter(pictures);
        mediaAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // Taken from the media adapter that reported the click, so it is the tapped picture; a
            // null result ends the handler.
            FriendMomentBean.Pictures item1 = (FriendMomentBean.Pictures) baseQuickAdapter.getItem(i);

            int id = view.getId();
            if (id == R.id.media_container) {
                if (item1 == null) return;

                if (item1.getUrlType() != null && item1.getUrlType() == 2) {
                    PictureSelector.create(mActivity)
                            .externalPictureVideo(MyTools.getMediaSafeUrl(item1.getUrl()));
                } else {
                    // Each picture becomes a remote LocalMedia whose path is the safe URL, kept in
                    // the moment's order, so index i opens the tapped picture.
                    List<LocalMedia> localMediaList = new ArrayList<>();

                    for (FriendMomentBean.Pictures pictures1 : pictures) {

                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(MyTools.getMediaSafeUrl(pictures1.getUrl()));
                        localMedia.setRemote(true);
                        localMediaList.add(localMedia);
                    }

                    PictureSelector.create(mActivity)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(i, localMediaList);

                }
            }
        });
        mediaContainer.setAdapter(mediaAdapter);

        //头像
        MemberBean member = item.getMember();
        if (member != null) {
            GlideUtils.setAvatar(mContext, member.getAvatar(), (ImageView) helper.getView(R.id.avatar));

            //设置姓名
            helper.setText(R.id.nickname, member.getNickname())
                    .setText(R.id.datetime, DateUtils.formatFriendListTime(item.getGmtCreate()));
        } else {
            // With no member, the default avatar and an empty nickname are shown; the time is set
            // in both branches.
            GlideUtils.setAvatar(mContext, (ImageView) helper.getView(R.id.avatar));
            helper.setText(R.id.nickname, "")
                    .setText(R.id.datetime, DateUtils.formatFriendListTime(item.getGmtCreate()));
        }

        //内容
        helper.setText(R.id.content, Html.fromHtml(item.getContent().replace("\n", "<br/>")));
    }

    private SpannableString getHighlightContext(String strContext) {
        SpannableString string = new SpannableString(strContext);

        int highlightColor = ContextCompat.getColor(mContext, R.color.colorPrimaryDark);
        Pattern stringPattern = Pattern.compile(mKeyword, Pattern.MULTILINE);
        Matcher matcher = stringPattern.matcher(strContext);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            string.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return string;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }
}

/*
 * Builds one pager page per media entry. PictureBean items are first converted to LocalMedia;
 * videos become VideoFragment pages and every other non-null entry becomes an ImageFragment page.
 * All pages are created once in the constructor and kept in a list that the pager reads by
 * position. Image taps are passed to a single OnImageClickListener with the index of that media in
 * the converted list.
 */
package com.prirara.mechanical.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.renravex.machanical.libcommon.bean.PictureBean;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.common.ImageFragment;
import com.prirara.mechanical.activity.common.VideoFragment;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;

import java.util.ArrayList;
import java.util.List;

public class DetailImageVideoAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments;
    private OnImageClickListener mOnImageClickListener;

    public DetailImageVideoAdapter(List<PictureBean> medias, FragmentManager fm) {
        super(fm);
        // If medias is null, mFragments stays null, getCount reports zero and the pager shows no
        // pages.
        executePictureBean(medias);
    }

    private void executePictureBean(List<PictureBean> dataList) {
        if (dataList == null) {
            return;
        }

        List<LocalMedia> localMediaList = LocalRemoteMediaHelper.convertPictureBean(dataList);
        List<BaseFragment> fragmentList = new ArrayList<>();

        for (int i = 0; i < localMediaList.size(); i++) {
            LocalMedia media = localMediaList.get(i);
            // Null entries get no page, so a page's index can be lower than the index it reports.
            // With [image, null, image], the second page reports click position 2.
            if (media != null) {
                if (PictureMimeType.eqVideo(media.getMimeType())) {
                    fragmentList.add(VideoFragment.newInstance(media, true));
                } else {
                    // 图片
                    ImageFragment fragment = ImageFragment.newInstance(media, ImageView.ScaleType.CENTER_CROP,
                            false);
                    // A per-iteration local, so each lambda captures its own index rather than the
                    // loop counter.
                    int curPos = i;
                    fragment.setOnImageClickListener(
                            view -> {
                                // The listener is read at click time, so one set after
                                // construction still gets clicks.
                                if (mOnImageClickListener != null) {
                                    mOnImageClickListener.onImageClick(curPos);
                                }
                            });
                    fragmentList.add(fragment);
                }
            }
        }

        mFragments = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments != null ? mFragments.size() : 0;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.mOnImageClickListener = listener;
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }
}

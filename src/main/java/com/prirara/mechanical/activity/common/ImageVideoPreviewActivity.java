/*
 * Pages through a list of media full screen, one fragment per item, opening at the "position"
 * extra. Videos get a VideoFragment and everything else an ImageFragment with a watermark. The
 * title shows the 1-based page and the total. Each page change stores the new index in mResult
 * under "position" with RESULT_OK, so a caller that used startForResult learns which item was last
 * shown.
 */
package com.prirara.mechanical.activity.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.activity_image_video_preview)
public class ImageVideoPreviewActivity extends BaseActivity {

    @ViewById(R.id.picture_title)
    private TextView mTvTitle;

    @ViewById(R.id.preview_pager)
    private ViewPager mViewPager;

    @Extra("data")
    private ArrayList<LocalMedia> mMedias;

    @Extra("position")
    private int mPosition;

    private Intent mResult = new Intent();

    /**
     * Use this variant when the caller needs the last viewed position back in onActivityResult;
     * start passes the same extras but expects no result.
     */
    public static void startForResult(Activity activity, ArrayList<LocalMedia> medias,
                                      int position, int requestCode) {
        Intent intent = new Intent(activity, ImageVideoPreviewActivity.class);
        intent.putParcelableArrayListExtra("data", medias);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, requestCode);

    }

    public static void start(Context context, ArrayList<LocalMedia> medias, int position) {
        Intent intent = new Intent(context, ImageVideoPreviewActivity.class);
        intent.putParcelableArrayListExtra("data", medias);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies when the activity's views are
        // created.
        setTheme(R.style.image_video_preview_style);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        List<BaseFragment> fragments = new ArrayList<>();

        // Fragments are built in the same order as mMedias, so the pager index equals the list
        // index.
        for (LocalMedia media : mMedias) {
            if (PictureMimeType.eqVideo(media.getMimeType())) {
                fragments.add(VideoFragment.newInstance(media, false));
            } else {
                fragments.add(ImageFragment.newInstance(media, true));
            }
        }
        mViewPager.setAdapter(new PreviewAdapter(getSupportFragmentManager(), fragments));

        // false jumps without a scroll animation; the title is 1-based, so position 0 of 5 items
        // reads "1/5".
        mViewPager.setCurrentItem(this.mPosition, false);
        mTvTitle.setText((mPosition + 1) + "/" + mMedias.size());

        // Keeps every page's fragment alive instead of only its neighbours.
        mViewPager.setOffscreenPageLimit(mMedias.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTvTitle.setText((position + 1) + "/" + mMedias.size());
                mPosition = position;
                mResult.putExtra("position", position);
                // The result is set only when a page is selected, so closing without swiping sends
                // no position back.
                setResult(RESULT_OK, mResult);
            }
        });

    }

    @Click(R.id.left_back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void refreshData(int operation) {

    }

    /**
     * Hands out the prebuilt fragments by index instead of creating them; a null list reports zero
     * pages.
     */
    private static class PreviewAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public PreviewAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }
    }

}

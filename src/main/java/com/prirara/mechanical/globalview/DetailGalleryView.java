/*
 * Image and video pager with a page indicator, an optional thumbnail strip and an auto-advancing
 * carousel. setData copies pictures into mPictures, the one list read by the pager adapter, the
 * preview launcher and the carousel runnable. The pager and the strip keep each other in step
 * through the page-change listener and the thumbnail selection listener. The carousel runs on a
 * Handler: each tick moves one page forward, wrapping at the end, and posts itself again. Touching
 * the pager pauses it, releasing restarts it, and detaching from the window stops it.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ImageVideoPreviewActivity;
import com.prirara.mechanical.adapter.DetailGalleryAdapter;
import com.prirara.mechanical.adapter.DetailImageVideoAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.detail_gallery_view)
public class DetailGalleryView extends FrameViewGroup {

    /**
     * Request code for the preview activity, so the host activity can recognise its result.
     */
    public static final int RC_PREVIEW = 101;
    @ViewById
    TextView mDetailNumber,mPagerIndicator;
    @ViewById(R.id.rv_gallery)
    RecyclerView mRvGallery;
    @ViewById(R.id.image_video_pager)
    ViewPager mImageVideoPager;

    private DetailImageVideoAdapter mImageVideoAdapter;
    private DetailGalleryAdapter mGalleryAdapter;
    /**
     * Read from the XML attribute before initView, where it decides whether the thumbnail adapter
     * is created at all.
     */
    private boolean mGalleryVisible = true;
    private List<PictureBean> mPictures = new ArrayList<>();
    private BaseActivity mActivity;
    private Handler mHandler = new Handler();
    /**
     * Page the carousel advances from; page selection and setCurrentPosition keep it updated.
     */
    private int mCurrentPosition = 0;
    /**
     * Delay between automatic page changes, in milliseconds.
     */
    private int mInterval = 5000;

    public DetailGalleryView(Context context) {
        this(context,null);
    }

    public DetailGalleryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must run before initView, which branches on mGalleryVisible.
        initAttrs(context,attrs);
        initView();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs ==null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailGalleryView);
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int index = typedArray.getIndex(i);
            // first attribute of the DetailGalleryView styleable: gallery visibility
            if (index == 0){
                mGalleryVisible = typedArray.getBoolean(index, true);
            }
        }
        typedArray.recycle();
    }

    private void initView() {
        mImageVideoPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // The indicator is 1-based: position 0 of 4 pictures shows "1/4".
                mPagerIndicator.setText((position + 1) + "/" + mPictures.size());
                mCurrentPosition = position;
                if (mGalleryVisible && mGalleryAdapter != null) {
                    mGalleryAdapter.setSelectedItem(position);
                }
            }
        });
        // Returns false so the pager still handles the swipe. Down or move pauses the carousel; up
        // or cancel restarts it with a full delay.
        mImageVideoPager.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action){
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    stopCarouselPlay();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startCarouselPlay();
                    break;
                default:
                    break;
            }
            return false;
        });

        if (mGalleryVisible) {
            mRvGallery.setVisibility(VISIBLE);
            mRvGallery.setLayoutManager(new CenterLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            mGalleryAdapter = new DetailGalleryAdapter();
            mGalleryAdapter.setEmptyViewEnable(false);
            mGalleryAdapter.bindToRecyclerView(mRvGallery);
            mGalleryAdapter.setSelectedItem(0);
            // Tapping a thumbnail jumps the pager to that page and restarts the wait.
            mGalleryAdapter.setOnItemSelectedListener((data, position) -> {
                mImageVideoPager.setCurrentItem(position);
                resetInterval();
            });
        }else {
            mRvGallery.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending tick so the runnable does not keep posting after the view leaves the
        // window.
        stopCarouselPlay();
        super.onDetachedFromWindow();
    }

    public void setData(BaseActivity activity, List<PictureBean> pictureList) {
        setData(activity, pictureList, "");
    }

    public void setData(BaseActivity activity, List<PictureBean> pictureList, String titleId) {
        // A null list is treated as empty.
        final List<PictureBean> pictureBeanList = pictureList != null ? pictureList : new ArrayList<>();
        mActivity = activity;
        mPictures.clear();
        mPictures.addAll(pictureBeanList);
        // The adapter is built once around mPictures itself and uses the fragment manager of the
        // activity from that first call. Later calls change the list in place and only notify.
        if (mImageVideoAdapter == null){
            mImageVideoAdapter = new DetailImageVideoAdapter(mPictures, mActivity.getSupportFragmentManager());

            // The preview gets the pictures as they are at tap time, starting at the tapped
            // position.
            mImageVideoAdapter.setOnImageClickListener(position -> {
                // 预览图片
                if (mActivity != null) {
                    ImageVideoPreviewActivity.startForResult(mActivity,
                            (ArrayList) LocalRemoteMediaHelper.convertPictureBean(mPictures),
                            position, RC_PREVIEW);
                }
            });
            mImageVideoPager.setAdapter(mImageVideoAdapter);
        }else{
            mImageVideoAdapter.notifyDataSetChanged();
        }

        if (mGalleryVisible && mGalleryAdapter != null){
            mGalleryAdapter.setNewData(pictureBeanList);
        }
        // The offscreen limit equals the picture count, so every page stays loaded.
        mImageVideoPager.setOffscreenPageLimit(pictureBeanList.size());
        // The title is only set when non-empty; an empty value does not hide a title shown
        // earlier.
        if (StrUtil.isNotEmpty(titleId)){
            mDetailNumber.setVisibility(VISIBLE);
            mDetailNumber.setText(titleId);
        }
        mPagerIndicator.setText("1/" + pictureBeanList.size());
        // Autoplay starts only when the first item has no video URL.
        if (pictureBeanList.size() > 0 && cn.hutool.core.util.StrUtil.isEmpty(pictureBeanList.get(0).getVideoUrl())){
            startCarouselPlay();
        }
    }

    /**
     * Does nothing with zero or one picture. Removing before posting keeps a single pending tick
     * instead of a double chain.
     */
    public void startCarouselPlay() {
        if (checkCantCarouselPlay()) return;
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable,mInterval);
    }

    public void stopCarouselPlay() {
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Does not check the count; with one picture or fewer the runnable fires once and stops
     * itself.
     */
    public void resetInterval() {
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable,mInterval);
    }


    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPictures.size() > 1) {
                // Wraps to the start. For example, with 3 pictures at position 2, (2+1)%3 = 0. It
                // posts again only while there is more than one picture.
                mCurrentPosition = (mCurrentPosition + 1) % mPictures.size();
                mImageVideoPager.setCurrentItem(mCurrentPosition);
                mHandler.postDelayed(this,mInterval);
            }
        }
    };


    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        mImageVideoPager.setCurrentItem(position);
        resetInterval();
    }


    /**
     * Only changes visibility. If the strip was hidden at construction no adapter exists, so
     * showing it later gives an empty strip.
     */
    public void setGalleryVisible(boolean visible) {
        mGalleryVisible = visible;
        mRvGallery.setVisibility(mGalleryVisible ? View.VISIBLE : View.GONE);
    }

    private boolean checkCantCarouselPlay(){
        return mPictures == null || mPictures.size() <= 1;
    }

}

/*
 * Shows a list of PictureBean items in a ViewPager with an "n/total" indicator and advances the
 * page every five seconds through a Handler. setData copies the items into mPictures, which is the
 * same list the adapter reads. It builds the adapter on the first call, only notifies it on later
 * calls, resets the indicator, and starts the loop when the first item has no video URL. The
 * runnable, startLoop and stopLoop share the handler and mCurrentPosition. Touching the pager
 * pauses the loop and releasing it resumes, and page selection keeps mCurrentPosition in step so
 * auto-advance continues from the page the user left.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.PictureBean;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ImageVideoPreviewActivity;
import com.prirara.mechanical.adapter.DetailImageVideoAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;

import java.util.ArrayList;
import java.util.List;

public class DetailMediaBannerView extends FrameLayout {

    private BaseActivity mActivity;

    private ViewPager mViewPager;
    private TextView mIndicator;
    private DetailImageVideoAdapter mMediaAdapter;

    /**
     * The adapter holds this same list instance, so setData clears and refills it in place instead
     * of replacing it; notifyDataSetChanged depends on that.
     */
    private List<PictureBean> mPictures = new ArrayList<>();

    private Handler mHandler = new Handler();

    private int mCurrentPosition = 0;
    /**
     * Delay between auto-advances in milliseconds, used both for the first post and for each
     * repost.
     */
    private int mInterval = 5 * 1000;
    public static final int RC_PREVIEW = 101;

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPictures.size() > 1) {
                // Wraps to the first page, e.g. with 3 items position 2 becomes (2 + 1) % 3 = 0.
                mCurrentPosition = (mCurrentPosition + 1) % mPictures.size();
                mViewPager.setCurrentItem(mCurrentPosition);
                // Reposts itself only inside the size check, so the chain ends once the list has
                // one item or fewer.
                mHandler.postDelayed(mRunnable, mInterval);
            }
        }
    };

    public DetailMediaBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public DetailMediaBannerView(Context context) {
        this(context, null);
    }

    public DetailMediaBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.detail_media_view, this);

        mViewPager = findViewById(R.id.view_pager);
        mIndicator = findViewById(R.id.indicator);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is one-based, so page 0 shows "1/N".
                setIndicator(position + 1);
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Returning false leaves the event to the pager, so swiping and item clicks still work.
        // The listener only pauses the loop on down or move and restarts it on up or cancel.
        mViewPager.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE: {
                    stopLoop();
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    startLoop();
                    break;
                }
            }
            return false;
        });
    }

    public void setData(BaseActivity activity, @Nullable List<PictureBean> pictures) {
        if (pictures == null) {
            pictures = new ArrayList<>();
        }

        this.mActivity = activity;

        mPictures.clear();
        mPictures.addAll(pictures);

        if (null == mMediaAdapter) {
            // Created once with the activity's fragment manager and given mPictures itself; later
            // setData calls reuse this adapter.
            mMediaAdapter = new DetailImageVideoAdapter(mPictures, mActivity.getSupportFragmentManager());
            mMediaAdapter.setOnImageClickListener(position -> {
                if (mActivity != null) {
                    ImageVideoPreviewActivity.startForResult(
                            mActivity,
                            (ArrayList) LocalRemoteMediaHelper.convertPictureBean(mPictures),
                            position,
                            RC_PREVIEW
                    );
                }
            });
            mViewPager.setAdapter(mMediaAdapter);
        } else {
            mMediaAdapter.notifyDataSetChanged();
        }

        // Shows 1 over the new size, which reads "1/0" for an empty list.
        setIndicator(1);

        // Auto-play starts only when the first item has an empty video URL, so a list that opens
        // on a video stays still. startLoop additionally requires more than one item.
        if (mPictures.size() > 0 && StrUtil.isEmpty(pictures.get(0).getVideoUrl())) {
            startLoop();
        }
    }

    private void setIndicator(int position) {
        if (mPictures != null) {
            mIndicator.setText(position + "/" + mPictures.size());
        }
    }

    private boolean checkLoopEnable() {
        return mPictures != null && mPictures.size() > 1;
    }

    public void startLoop() {
        if (checkLoopEnable()) {
            // Removing before posting keeps at most one pending advance, so repeated starts such
            // as each ACTION_UP do not stack extra page turns.
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, mInterval);
        }
    }

    public void stopLoop() {
        mHandler.removeCallbacks(mRunnable);
    }

}

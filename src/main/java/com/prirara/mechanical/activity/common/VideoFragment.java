/*
 * Plays one LocalMedia video in a TextureVideoPlayerView. newInstance packs the media and an
 * auto-play flag into the arguments Bundle, and the annotated fields read them back. initData
 * gives the player its auto-play setting and a pair of URLs. The lifecycle callbacks forward
 * resume and destroy to the player, and hiding the fragment pauses it.
 */
package com.prirara.mechanical.activity.common;

import android.os.Bundle;

import cn.renravex.machanical.libcommon.util.LocalMediaHelper;
import cn.renravex.machanical.libcommon.video.TextureVideoPlayerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.util.MyTools;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.fragment_video)
public class VideoFragment extends BaseFragment {

    @EFragmentArg("data")
    private LocalMedia mVideo;
    @EFragmentArg("auto_play")
    private boolean mAutoPlay;

    @ViewById(R.id.playerView)
    TextureVideoPlayerView mPlayerView;

    /**
     * The keys "data" and "auto_play" match the EFragmentArg names on the fields that read these
     * values back.
     */
    public static VideoFragment newInstance(LocalMedia video, boolean autoPlay) {
        Bundle args = new Bundle();
        args.putParcelable("data", video);
        args.putBoolean("auto_play", autoPlay);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive while the player view is still null, so that case is skipped. Only
        // hiding has an effect; becoming visible again does not resume play.
        if (!isVisibleToUser && mPlayerView != null) {
            // 3 = playing
            if (mPlayerView.getPlayerState() == 3) {
                mPlayerView.pause();
            }
        }
    }

    @Override
    protected void refreshData(int flag) {

    }

    @Override
    protected void initData() {
        mPlayerView.setAutoPlay(mAutoPlay);
        // A remote path gives both the safe media URL and a cover picture URL through MyTools. A
        // local item plays the path from LocalMediaHelper and passes its raw path as the second
        // argument.
        if (mVideo.isRemote()) {
            mPlayerView.setUrl(MyTools.getMediaSafeUrl(mVideo.getPath()),
                    MyTools.getVideoPicUrl(mVideo.getPath()));
        } else {
            mPlayerView.setUrl(LocalMediaHelper.getPathVisible(mVideo), mVideo.getPath());
        }
    }

    @Override
    public void onResume() {
        if (mPlayerView != null) {
            mPlayerView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mPlayerView != null) {
            mPlayerView.onDestroy();
        }
        super.onDestroy();
    }
}

/*
 * Wraps a single-entry Aliyun list player in a relative layout that stacks a full-size texture
 * view, a full-size cover image, a centered play icon and a centered loading view. Callers pass a
 * video to setUrl. The texture listener gives the player a Surface once one exists. Player
 * callbacks toggle the overlays and record the last state, and taps on the view use that recorded
 * state to prepare, start or pause. Detaching from the window releases the surface, its texture
 * and the player.
 */
package cn.renravex.machanical.libcommon.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.mechanical.lib_common.R;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.bumptech.glide.Glide;

public class TextureVideoPlayerView extends RelativeLayout implements IPlayer.OnRenderingStartListener, IPlayer.OnStateChangedListener, IPlayer.OnPreparedListener {

    /**
     * Fixed id for the one entry the list player holds; setUrl clears the list, then adds this id
     * and moves to it.
     */
    private static final String VIDEO_UID = "only";

    private Context mContext;

    private TextureView mTextureView = null;
    private SurfaceTexture mSurfaceTexture = null;
    private Surface mSurface = null;
    private ImageView mCoverView;
    private ImageView mStopView;
    private VideoLoadingView mLoading;
    // 播放器回调的状态码
    private int mPlayerState = 0;
    /**
     * Created in initPlayer and released in onDestroy.
     */
    private AliListPlayer mVideoListPlayer;

    public TextureVideoPlayerView(Context context) {
        this(context, null);
    }

    public TextureVideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        // The texture view is added first so the overlays from initView draw above it; its
        // listener reads mVideoListPlayer, which initPlayer creates before the texture can become
        // available on attach.
        initTextureView(context);
        initPlayer(context);
        initView(context);

        // Taps act on the last reported state: states 5 and 6 re-prepare with the cover and
        // loading view shown, states 2 and 4 start, state 3 pauses, and any other state is
        // ignored.
        setOnClickListener(v -> {
            switch (mPlayerState) {
                case 5:
                case 6:
                    mCoverView.setVisibility(View.VISIBLE);
                    mLoading.setVisibility(View.VISIBLE);
                    mStopView.setVisibility(View.GONE);
                    mVideoListPlayer.prepare();
                    // Start is called here only when auto play is off, which is the default set in
                    // initPlayer.
                    if (!mVideoListPlayer.isAutoPlay()) {
                        mVideoListPlayer.start();
                    }
                    break;
                case 2:
                case 4:
                    mVideoListPlayer.start();
                    break;
                case 3:
                    mVideoListPlayer.pause();
                    break;
            }
        });
    }

    private void initView(Context context) {
        mCoverView = new ImageView(context);
        addSubViewMatch(mCoverView);

        mStopView = new ImageView(context);
        mStopView.setImageResource(R.drawable.szjx_ic_video_play);
        mStopView.setVisibility(View.GONE);
        // A 36dp square play icon, converted to pixels for the layout params.
        int width = DisplayUtil.dp2px(context, 36);
        addCenterView(mStopView, width, width);

        mLoading = new VideoLoadingView(getContext());
        mLoading.setVisibility(View.GONE);
        addCenterView(mLoading, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    private void initTextureView(Context context) {
        mTextureView = new TextureView(context);
        addSubViewMatch(mTextureView);

        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                // The texture and its Surface are kept so onResume can reattach the same Surface
                // and onDestroy can release both.
                mSurfaceTexture = surfaceTexture;
                mSurface = new Surface(mSurfaceTexture);
                mVideoListPlayer.setSurface(mSurface);
                mVideoListPlayer.redraw();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                mVideoListPlayer.redraw();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Returning false tells TextureView not to release the texture itself, because
                // onDestroy releases it.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
    }

    private void initPlayer(Context context) {
        mVideoListPlayer = AliPlayerFactory.createAliListPlayer(context);
        mVideoListPlayer.setOnRenderingStartListener(this);
        mVideoListPlayer.setOnStateChangedListener(this);
        mVideoListPlayer.setOnPreparedListener(this);
        mVideoListPlayer.enableHardwareDecoder(true); // 启动硬解码
        // Read-modify-write keeps the player's other config values while changing one field.
        PlayerConfig config = mVideoListPlayer.getConfig();
        config.mClearFrameWhenStop = true;// 停止后清除黑帧
        mVideoListPlayer.setConfig(config);
        mVideoListPlayer.setLoop(false); // 不循环播放
        mVideoListPlayer.setAutoPlay(false); // 注意，不开启自动播放
        mVideoListPlayer.setPreloadCount(1);// 预加载数量
    }

    private void addSubViewMatch(View view) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, params);
    }

    private void addCenterView(View view, int width, int height) {
        LayoutParams params = new LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(view, params);
    }

    @Override
    public void onRenderingStart() {
        // The cover stays up until the first video frame is drawn.
        if (mCoverView != null) mCoverView.setVisibility(GONE);
    }

    @Override
    public void onStateChanged(int state) {
        // The recorded state drives the click handler in init, and states not listed leave the
        // overlays as they are.
        mPlayerState = state;
        switch (state) {
            case 2:
            case 5:
            case 6:
                mStopView.setVisibility(VISIBLE);
                break;
            case 4:
                mStopView.setVisibility(VISIBLE);
                break;
            case 3:
                // State 3 hides both the cover and the play icon, while 2, 4, 5 and 6 show the
                // play icon.
                mCoverView.setVisibility(GONE);
                mStopView.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPrepared() {
        // Ends the loading indicator shown by setUrl or by a tap that re-prepares.
        mLoading.setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDestroy();
    }

    public void onResume() {
        // Does nothing until a texture has become available and produced a Surface.
        if (mVideoListPlayer != null && mSurface!=null) {
            mVideoListPlayer.setSurface(mSurface);
            mVideoListPlayer.redraw();
        }
    }

    public void onDestroy() {
        // The player is detached from the Surface before the Surface and the texture are released,
        // and the player is released last.
        mVideoListPlayer.setSurface(null);
        if (mSurface != null) {
            mSurface.release();
        }

        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
        }
        mVideoListPlayer.release();
    }

    public void pause() {
        if (mVideoListPlayer != null) {
            mVideoListPlayer.pause();
        }
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public void setUrl(String videoUrl, String coverUrl) {
        // The loading view stays visible until onPrepared, and clearing first leaves the fixed id
        // mapped to this url alone.
        mLoading.setVisibility(View.VISIBLE);
        mVideoListPlayer.clear();
        mVideoListPlayer.addUrl(videoUrl, VIDEO_UID); // 以字符串类型视频ID为例
        mVideoListPlayer.moveTo(VIDEO_UID);

        // A null or empty cover url leaves the cover's current image; otherwise Glide shows the
        // placeholder while loading and on error.
        if (mCoverView != null && !TextUtils.isEmpty(coverUrl)) {
            Glide.with(mContext)
                    .load(coverUrl)
                    .placeholder(R.drawable.szjx_image_placeholder_100_100)
                    .error(R.drawable.szjx_image_placeholder_100_100)
                    .into(mCoverView);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        // Overrides the false default from initPlayer, and it also decides whether a tap in state
        // 5 or 6 calls start itself.
        mVideoListPlayer.setAutoPlay(autoPlay);
    }
}

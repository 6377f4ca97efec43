/*
 * Shows picked photos and videos in a three-column grid, with an add tile that opens the gallery
 * picker and per-item delete and preview actions. The constructor runs initView, which wires the
 * grid, the adapter and the add tile. Tapping the add tile picks a media filter, launches the
 * picker against the hosting activity with request code 188, and then notifies the listener.
 * Picked media come back to that activity, not to this view, so callers must pass them in through
 * addData.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.decoration.GridEvenItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.shenzhou.GlideEngine;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ImageVideoPreviewActivity;
import com.prirara.mechanical.adapter.CompanyMediaAdapter;
import com.prirara.mechanical.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.friend_publish_media_view)
public class CompanyPublishMediaView extends FrameViewGroup implements BaseQuickAdapter.OnItemChildClickListener {

    @ViewById(R.id.rv_media)
    RecyclerView mRvMedia;

    private BaseActivity mActivity;
    private CompanyMediaAdapter mAdapter;
    private View mFooter;
    private OnMediaViewListener mListener;
    /**
     * Zero means no forced filter, and the filter then follows the adapter's current data;
     * setOnlySelectorImage stores 1, which goes to openGallery unchanged.
     */
    private int mOnlySelectorType = 0;

    public CompanyPublishMediaView(Context context) {
        this(context, null);
    }

    public CompanyPublishMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The hosting context must be a BaseActivity or this cast throws; the picker is launched
        // from it, so that activity receives the picker result.
        mActivity = (BaseActivity) getContext();
        mRvMedia.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The decoration's span count matches the grid's three columns, so the 8dp spacing stays
        // even across each row.
        mRvMedia.addItemDecoration(new GridEvenItemDecoration(3, DisplayUtil.dp2px(getContext(), 8.0f)));
        mAdapter = new CompanyMediaAdapter();
        // The add tile is built here in the constructor, so mFooter is set once construction
        // finishes.
        mAdapter.saveFooterView(getTakePhotoFooterView());
        mAdapter.setEmptyViewEnable(false);
        mAdapter.setOnItemChildClickListener(this);
        mRvMedia.setAdapter(mAdapter);
    }

    private View getTakePhotoFooterView() {
        // Caching keeps one tile instance, so the adapter and setDefaultMediaBackground refer to
        // the same view.
        if (mFooter != null) return mFooter;

        // The parent supplies layout params, but the tile is not attached here because the adapter
        // places it.
        mFooter = LayoutInflater.from(getContext()).inflate(R.layout.friend_item_media_default, (ViewGroup) mRvMedia.getParent(), false);
        mFooter.setOnClickListener(v -> {

            // Without a forced type, restrict the picker to the kind of media already added
            int selectorType = mOnlySelectorType;
            if (selectorType == 0) {
                // The adapter's data type maps 1 to an image-only picker and 2 to a video-only
                // picker; any other value allows both.
                selectorType = mAdapter.getDataType();
                switch (selectorType) {
                    case 1:
                        selectorType = PictureMimeType.ofImage();
                        break;
                    case 2:
                        selectorType = PictureMimeType.ofVideo();
                        break;
                    default:
                        selectorType = PictureMimeType.ofAll();
                        break;
                }
            }
            // The pick limit is read from the adapter's need count at each tap. Videos are limited
            // to one per pick and to 30 seconds.
            PictureSelector.create(mActivity)
                    .openGallery(selectorType)
                    .selectionMode(2)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .enablePreviewAudio(false)
                    .compress(true)
                    .maxSelectNum(getNeedCount())
                    .maxVideoSelectNum(1)
                    .minimumCompressSize(1024)
                    .videoMaxSecond(30)
                    .recordVideoSecond(30)
                    .forResult(188);
            // This runs right after the picker is launched, before any media has been chosen.
            if (null != mListener) mListener.onMediaTake(this);
        });
        return mFooter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.mDelete:
                mAdapter.remove(position);
                // The position passed on is the index the item had before it was removed.
                if (null != mListener) mListener.onMediaRemove(position);
                break;
            case R.id.media_container:
                LocalMedia item = (LocalMedia) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // The whole list is cast to ArrayList for the preview, which opens at the tapped
                // item.
                ImageVideoPreviewActivity.start(getContext(), (ArrayList<LocalMedia>) mAdapter.getData(), position);
                break;
        }
    }

    public void addData(LocalMedia localMedia) {
        mAdapter.addData(localMedia);
    }

    public void addData(List<LocalMedia> localMedia) {
        mAdapter.addData(localMedia);
    }

    public List<LocalMedia> getData() {
        return mAdapter.getData();
    }

    public void clear() {
        // Clearing the backing list directly bypasses the adapter's change tracking, so a full
        // refresh is needed.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
    }

    public int getNeedCount() {
        return mAdapter.getNeedCount();
    }

    public void setOnlySelectorImage() {
        mOnlySelectorType = 1;
    }

    public void setImageSelectMaxNum(int maxNum) {
        mAdapter.setMaxSize(maxNum);
    }

    public void setOnMediaViewListener(OnMediaViewListener mediaViewListener) {
        mListener = mediaViewListener;
    }

    public void setDefaultMediaBackground(int resId) {
        // The tile always exists after construction, so this check only matters if the method is
        // called before initView.
        if (mFooter != null) {
            mFooter.setBackgroundResource(resId);
        }
    }

    public interface OnMediaViewListener {

        void onMediaTake(CompanyPublishMediaView mediaView);

        void onMediaRemove(int position);
    }
}

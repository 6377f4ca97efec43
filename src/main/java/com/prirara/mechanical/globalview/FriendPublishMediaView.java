/*
 * Shows a three-column grid of picked media with an add tile as the adapter footer, and opens the
 * PictureSelector gallery or preview from it. Tapping the footer picks the gallery type and the
 * selection cap from this view's settings and the adapter's state, then launches the picker with
 * request code 188. The picked items are not read here; callers push them in through addData.
 * Child clicks inside the grid either delete an item and report its index, or preview it. The
 * adapter's list is the one store of media, read and changed through getData, clear and
 * getNeedCount.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.decoration.GridEvenItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.shenzhou.GlideEngine;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.FriendMediaAdapter;
import com.prirara.mechanical.base.BaseActivity;

import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.friend_publish_media_view)
public class FriendPublishMediaView extends FrameViewGroup implements BaseQuickAdapter.OnItemChildClickListener {
    private FriendMediaAdapter mAdapter;

    @ViewById(R.id.rv_media) RecyclerView mRvMedia;

    private BaseActivity mActivity;
    private View mFooter;
    /**
     * 0 means the gallery type follows the adapter's current data type; any other value is passed
     * to openGallery unchanged, and setOnlySelectorImage sets it to 1.
     */
    private int mOnlySelectorType = 0;
    /**
     * -1 means no explicit cap, so the picker's limit falls back to the adapter's getNeedCount().
     */
    private int mSelectorMaxNum = -1;
    private OnMediaViewListener mListener;

    public FriendPublishMediaView(@NonNull Context context) {
        this(context, null);
    }

    public FriendPublishMediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The hosting context must be a BaseActivity or this cast throws during construction;
        // mRvMedia is used right away, so the superclass constructor must already have bound it.
        mActivity = (BaseActivity) getContext();
        mRvMedia.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvMedia.addItemDecoration(new GridEvenItemDecoration(3, DisplayUtil.dp2px(getContext(), 8)));

        mAdapter = new FriendMediaAdapter();
        // The footer is built here during construction, so mFooter is non-null for every later
        // call such as setDefaultMediaBackground.
        mAdapter.saveFooterView(getTakePhotoFooterView());
        mAdapter.setEmptyViewEnable(false);
        mAdapter.setOnItemChildClickListener(this);
        mRvMedia.setAdapter(mAdapter);
    }

    private View getTakePhotoFooterView() {
        // Returns the cached tile so repeated calls never inflate or wire a second footer.
        if (this.mFooter != null) {
            return this.mFooter;
        }
        this.mFooter = LayoutInflater.from(getContext())
                .inflate(
                        R.layout.friend_item_media_default,
                        (ViewGroup) mRvMedia.getParent(),
                        false);
        this.mFooter.setOnClickListener(
                view -> {
                    // With no fixed type set, the adapter's data type picks the filter: 1 gives
                    // images, 2 gives videos, anything else lets both show.
                    int pictureMimeType = mOnlySelectorType;
                    if (pictureMimeType == 0) {
                        int dataType = mAdapter.getDataType();
                        switch (dataType) {
                            case 1:
                                pictureMimeType = PictureMimeType.ofImage();
                                break;
                            case 2:
                                pictureMimeType = PictureMimeType.ofVideo();
                                break;
                            default:
                                pictureMimeType = PictureMimeType.ofAll();
                                break;
                        }
                    }
                    // selection mode 2: multiple selection
                    PictureSelectionModel model = PictureSelector.create(mActivity)
                            .openGallery(pictureMimeType)
                            .selectionMode(2)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .enablePreviewAudio(false)
                            .compress(true);

                    // The cap is computed on each tap, e.g. by default with getNeedCount() at 4
                    // the picker allows 4, and after setImageSelectMaxNum(3) it allows 3. The
                    // hosting activity must handle request code 188, since this view never reads
                    // the result.
                    model.maxSelectNum(mSelectorMaxNum == -1 ? mAdapter.getNeedCount() : mSelectorMaxNum)
                            .maxVideoSelectNum(1)
                            .minimumCompressSize(1024)
                            .videoMaxSecond(30)
                            .recordVideoSecond(30)
                            .forResult(188);

                    // The listener is told after the picker has been launched, not after media
                    // comes back.
                    if (mListener != null) {
                        mListener.onMediaTake(this);
                    }
                });
        return this.mFooter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // The item is fetched before the switch, but only the preview branch checks it for null.
        LocalMedia localMedia = (LocalMedia) adapter.getItem(position);
        switch (id) {
            case R.id.mDelete:
                // The row is removed first, so the listener gets the index the item used to
                // occupy.
                mAdapter.remove(position);
                if (mListener != null) {
                    mListener.onMediaRemove(position);
                }
                break;
            case R.id.media_container:
                if (localMedia == null) {
                    return;
                }
                if (PictureMimeType.eqVideo(localMedia.getMimeType())) {
                    PictureSelector.create(mActivity).externalPictureVideo(localMedia.getPath());
                } else {
                    // Non-video items open a preview of the whole list, starting at the tapped
                    // position.
                    PictureSelector.create(mActivity).externalPicturePreview(position, mAdapter.getData(), 0);
                }
                break;
        }
    }

    public void addData(LocalMedia media) {
        mAdapter.addData(media);
    }

    public void addData(List<LocalMedia> medias) {
        mAdapter.addData(medias);
    }

    public List<LocalMedia> getData() {
        return mAdapter.getData();
    }

    public void clear() {
        // The backing list is cleared in place, which skips the adapter's own change callbacks, so
        // a full refresh is forced.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
    }

    public int getNeedCount() {
        return mAdapter.getNeedCount();
    }

    public void setOnlySelectorImage() {
        this.mOnlySelectorType = 1;
    }

    /**
     * The same number caps both the picker and the adapter's size, which keeps them in step.
     */
    public void setImageSelectMaxNum(int maxNum) {
        this.mSelectorMaxNum = maxNum;
        this.mAdapter.setMaxSize(maxNum);
    }

    public void setOnMediaViewListener(OnMediaViewListener listener) {
        mListener = listener;
    }

    public void setDefaultMediaBackground(@DrawableRes int resId) {
        if (mFooter != null) {
            mFooter.setBackgroundResource(resId);
        }
    }

    public interface OnMediaViewListener {
        void onMediaTake(FriendPublishMediaView mediaView);

        void onMediaRemove(int position);
    }
}

/*
 * Shows chosen photos and videos in a four-column grid, with an add tile held as the adapter's
 * footer, and starts the PictureSelector gallery to add more. Tapping the add tile, a media cell
 * or its choose action calls the onOpenGallery hook with a start position and then opens the
 * picker. The picker is limited to the allowed media type and to the adapter's surplus count.
 * Picked results are not read here; the caller passes them back through addData. Removing a cell
 * updates the adapter first and then tells the change listener.
 */
package com.prirara.mechanical.job.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.shenzhou.GlideEngine;
import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.ChoseMediaAdapter;

import java.util.List;

public class JobChoseMediaView extends FrameLayout {

    /**
     * Media type codes from the picker library; mAllowType holds one of them and is passed to
     * openGallery.
     */
    private static final int TYPE_ALL = PictureMimeType.ofAll();
    private static final int TYPE_IMAGE = PictureMimeType.ofImage();
    private static final int TYPE_VIDEO = PictureMimeType.ofVideo();

    protected ChoseMediaAdapter mAdapter;
    private RecyclerView mListView;
    protected int mAllowType = PictureMimeType.ofAll();

    public JobChoseMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Empty hook for subclasses, called just before the picker opens; pos is the tapped cell's
     * index, or the current item count for the add tile.
     */
    protected void onOpenGallery(int pos) {

    }

    public JobChoseMediaView(Context context) {
        this(context, null);
    }

    public JobChoseMediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.szjx_chose_media_view, this);
        mListView = findViewById(R.id.recycler_view);
        mListView.setLayoutManager(new GridLayoutManager(context, 4));
        mAdapter = new ChoseMediaAdapter(context);
        mAdapter.saveFooterView(makeFooterView());
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mListView.setAdapter(mAdapter);
    }

    private View makeFooterView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.szjx_chose_media_default_item, null);
        view.setOnClickListener(v -> {
            // The add tile sits after every item, so its position is the item count; with three
            // items it passes 3.
            int pos = mAdapter.getData().size();
            openGallery(pos);
        });
        return view;
    }

    private BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        int id = view.getId();
        if (id == R.id.chose_action) {
            openGallery(position);
        } else if (id == R.id.image) {
            openGallery(position);
        } else if (id == R.id.image_remove) {
            // The item is removed first, then the listener gets the position it had; any later
            // items have already moved down by one.
            adapter.remove(position);
            if (this.mOnPictureChangedListener != null) {
                this.mOnPictureChangedListener.onPictureRemoved(position);
            }
        }
    };

    private void openGallery(int startPos) {
        // The picker needs an Activity to start from; with any other context, taps do nothing and
        // the hook is not called.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        onOpenGallery(startPos);
        openGalleryInner();
    }

    /**
     * Opens the picker in multiple-selection mode with compression, capped at the adapter's
     * surplus count; the selection comes back to the Activity's result callback under request code
     * 188.
     */
    protected void openGalleryInner() {
        PictureSelector.create((Activity) getContext())
                .openGallery(mAllowType)
                .selectionMode(PictureConfig.MULTIPLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .enablePreviewAudio(false)
                .maxSelectNum(mAdapter.getSurplusSize())
                .minimumCompressSize(1024)
                .videoMaxSecond(30)
                .recordVideoSecond(30)
                .forResult(188);
    }

    public void addData(List<LocalMedia> medias) {
        mAdapter.addData(medias);
    }

    public List<LocalMedia> getData() {
        return mAdapter.getData();
    }

    /**
     * 设置允许的最大数量
     */
    public void setMaxSize(int maxSize) {
        mAdapter.setMaxSize(maxSize);
    }

    public void setOnlyImage() {
        mAllowType = TYPE_IMAGE;
    }

    public void setOnlyVideo() {
        mAllowType = TYPE_VIDEO;
    }

    /**
     * 设置允许的选择的文件类型 (默认选择所有)
     */
    public void setTypeAll() {
        mAllowType = TYPE_ALL;
    }

    public interface OnPictureChangedListener {

        void onPictureAdded(List<LocalMedia> medias, int pos);

        void onPictureRemoved(int pos);

    }

    private OnPictureChangedListener mOnPictureChangedListener;

    public void setOnPictureChangedListener(OnPictureChangedListener onPictureChangedListener) {
        this.mOnPictureChangedListener = onPictureChangedListener;
    }

}

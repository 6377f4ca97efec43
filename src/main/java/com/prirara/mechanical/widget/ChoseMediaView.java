/*
 * Hosts a four-column grid of picked media backed by ChoseMediaAdapter, with an add tile as its
 * footer. Tapping the footer, an item image or a chose_action child opens the PictureSelector
 * gallery for the allowed media type, limited to the free slots. Tapping image_remove deletes that
 * item. The gallery's result goes to the hosting Activity under request code 188, and this view
 * never reads it. addData is the way items enter the grid. The type setters affect only the next
 * gallery opening.
 */
package com.prirara.mechanical.widget;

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

import java.util.List;

public class ChoseMediaView extends FrameLayout {
    private static final int TYPE_ALL = PictureMimeType.ofAll();
    private static final int TYPE_IMAGE = PictureMimeType.ofImage();
    private static final int TYPE_VIDEO = PictureMimeType.ofVideo();

    private RecyclerView mListView;
    protected ChoseMediaAdapter mAdapter;
    protected int mAllowType = PictureMimeType.ofAll();

    public ChoseMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ChoseMediaView(Context context) {
        this(context, null);
    }

    public ChoseMediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The footer is installed before the adapter is attached, so the first layout already shows
     * the add tile.
     */
    protected void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.szjx_chose_media_view, this);
        mListView = findViewById(R.id.recycler_view);
        mListView.setLayoutManager(new GridLayoutManager(ctx, 4));
        mAdapter = new ChoseMediaAdapter(ctx);
        mAdapter.saveFooterView(makeFooterView());
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mListView.setAdapter(mAdapter);
    }

    private View makeFooterView() {
        // Inflated without a parent. The adapter supplies its layout params when the footer is
        // added.
        View footerView = LayoutInflater.from(getContext())
                .inflate(R.layout.szjx_chose_media_default_item, null);
        footerView.setOnClickListener(v -> onOpenGallery());
        return footerView;
    }


    /**
     * Field initialisers run after super() and before the constructor body, so this listener
     * exists when init passes it to the adapter. Tapping an existing image reopens the gallery
     * rather than previewing the image.
     */
    private BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = ((adapter, view, position) -> {
        int id = view.getId();
        if (id == R.id.chose_action) {
            onOpenGallery();
        } else if (id == R.id.image) {
            onOpenGallery();
        } else if (id == R.id.image_remove) {
            // Removal fires the adapter's data observer, which brings the add footer back once the
            // count drops below the maximum.
            adapter.remove(position);
        }
    });


    private void onOpenGallery() {
        // The gallery needs an Activity to deliver its result. With any other context the tap is
        // ignored.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        // Limits selection to the free slots, for example 5 when 4 of 9 are used. Images under
        // 1024kb are left uncompressed, and videos are capped at 30s. The host's onActivityResult
        // must match request code 188.
        PictureSelector.create((Activity) getContext())
                .openGallery(mAllowType)
                .selectionMode(PictureConfig.MULTIPLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .enablePreviewAudio(false)
                .maxSelectNum(mAdapter.getSurplusSize())
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .videoMaxSecond(30) // 视频最大30s
                .recordVideoSecond(30)
                .forResult(188);
    }

    public void addData(List<LocalMedia> data) {
        mAdapter.addData(data);
    }

    public List<LocalMedia> getData() {
        return mAdapter.getData();
    }

    public void setMaxSize(int maxSize) {
        mAdapter.setMaxSize(maxSize);
    }

    public void setOnlyImage(){
        mAllowType = TYPE_IMAGE;
    }

    public void setOnlyVideo(){
        mAllowType = TYPE_VIDEO;
    }

    public void setTypeAll(){
        mAllowType = TYPE_ALL;
    }
}

/*
 * Holds the pictures or video picked for a new moment and keeps an add-more footer in step with
 * them. The first item decides the mode: images allow up to mMaxSize entries, a video allows one,
 * and an empty list allows either. DataTypeObserver recomputes that mode on every data change.
 * Once saveFooterView has supplied the footer, FooterObserver also shows it while more can be
 * added and removes it at the limit. getNeedCount tells callers how many more items may be picked.
 */
package com.prirara.mechanical.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.util.GlideLoader;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;

public class FriendMediaAdapter extends BaseAdapter<LocalMedia, BaseViewHolder> {
    //所有类型
    public static final int TYPE_ALL = 0;
    //图片类型
    public static final int TYPE_IMAGE = 1;
    //视频类型
    public static final int TYPE_VIDEO = 2;
    /**
     * 当前数据类型
     */
    private int mDataType = 0;
    /**
     * Limit for images only; the video limit is fixed at one in the checks below.
     */
    private int mMaxSize = 9;

    /**
     * Null until saveFooterView runs; notifyChangeFooter is reached only through FooterObserver,
     * which is registered after this field is set.
     */
    private View mFooterView;

    public FriendMediaAdapter() {
        // Starts without a data list; items are supplied later through the base adapter.
        super(null);
        setMultiTypeDelegate(new MultiTypeDelegate<LocalMedia>() {
            @Override
            protected int getItemType(LocalMedia localMedia) {
                if (PictureMimeType.eqVideo(localMedia.getMimeType())) {
                    return TYPE_VIDEO;
                } else {
                    return TYPE_IMAGE;
                }
            }
        });

        getMultiTypeDelegate()
                .registerItemType(TYPE_IMAGE, R.layout.friend_item_media_image)
                .registerItemType(TYPE_VIDEO, R.layout.friend_item_media_video);

        // Registered in the constructor so the mode follows every data change, even before any
        // footer exists.
        registerAdapterDataObserver(new DataTypeObserver());
    }

    private void notifyChangeFooter() {
        // The mode is recomputed here too, so the result does not depend on which observer is
        // notified first.
        executeDataType();
        switch (mDataType) {
            case TYPE_IMAGE:
            case TYPE_ALL:
                // With mMaxSize 9, eight images keep the footer and the ninth removes it.
                if (getData().size() < mMaxSize) {
                    // An attached footer has a parent; this check keeps it from being added twice.
                    if (mFooterView.getParent() == null) {
                        addFooterView(mFooterView);
                    }
                } else {
                    removeFooterView(mFooterView);
                }
                break;

            case TYPE_VIDEO:
                // One video fills the list, so the footer shows only while the list is empty.
                if (getData().size() == 0) {
                    if (mFooterView.getParent() == null) {
                        addFooterView(mFooterView);
                    }
                } else {
                    removeFooterView(mFooterView);
                }
                break;

            default:
                break;

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // Every bound row writes its view type here, so the mode follows the last bound row until
        // the next data change recomputes it.
        mDataType = helper.getItemViewType();
        switch (mDataType) {
            case TYPE_IMAGE:
            case TYPE_VIDEO:
                helper.addOnClickListener(R.id.media_container, R.id.mDelete);
                ImageView ivMedia = helper.getView(R.id.media_container);

                if (item.isRemote()) {
                    //网络
                    GlideLoader.getInstance().showImage(mContext, MyTools.getMediaSafeUrl(item.getPath()), ivMedia);
                } else {
                    //本地文件
                    String path = item.isCompressed() ? item.getCompressPath() : item.getPath();
                    // Local files use the compressed path when one exists.
                    GlideUtils.setLocalMedia(mContext, path, ivMedia);
                }
                break;
        }
    }

    /**
     * 剩下可以添加的图片数量
     *
     * @return
     */
    public int getNeedCount() {
        switch (mDataType) {
            case TYPE_IMAGE:
            case TYPE_ALL:
                // Example: with a limit of 9 and 3 images this gives 6; an empty list in TYPE_ALL
                // gives 9.
                return mMaxSize - getData().size();

            case TYPE_VIDEO:
                // Gives 1 for an empty list and 0 once the video is in.
                return 1 - getData().size();

            default:
                return 0;
        }
    }

    /**
     * 根据不同的数据，来显示第一个类型是图片 还是视频
     */
    private void executeDataType() {
        if (getData().size() == 0) {
            mDataType = TYPE_ALL;
            return;
        }

        LocalMedia localMedia = getData().get(0);
        // A null first entry is treated the same as an empty list.
        if (localMedia == null) {
            mDataType = TYPE_ALL;
            return;
        }

        if (PictureMimeType.eqVideo(localMedia.getMimeType())) {
            mDataType = TYPE_VIDEO;
        } else {
            mDataType = TYPE_IMAGE;
        }
    }

    public int getDataType() {
        return mDataType;
    }

    public void setMaxSize(int maxSize) {
        mMaxSize = maxSize;
    }

    public void saveFooterView(View footerView) {
        // Passing the same view again does nothing. Each new view is added as footer and registers
        // one more FooterObserver.
        if (mFooterView != footerView) {
            mFooterView = footerView;
            setFooterViewAsFlow(true);
            addFooterView(footerView);
            registerAdapterDataObserver(new FooterObserver());
        }
    }

    /**
     * 数据改变监听
     */
    private class DataTypeObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            executeDataType();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            executeDataType();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            executeDataType();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            executeDataType();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            executeDataType();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            executeDataType();
        }

    }

    /**
     * footView数据改变监听
     */
    private class FooterObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            notifyChangeFooter();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyChangeFooter();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            notifyChangeFooter();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyChangeFooter();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyChangeFooter();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyChangeFooter();
        }
    }


}

/*
 * Shows local or remote images and videos in a list, followed by an optional footer view. Each
 * LocalMedia is typed as video or image by its MIME type and bound to the matching layout. Remote
 * items load through their server URL, and local ones load from the compressed file when there is
 * one. An observer registered with the footer adds or removes it after every data change, so it
 * shows only while more media fit under the limit. getNeedCount reports how many more items fit
 * under that same limit.
 */
package com.prirara.mechanical.adapter;

import android.view.View;
import android.widget.ImageView;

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

public class CompanyMediaAdapter extends BaseAdapter<LocalMedia, BaseViewHolder> {
    /** 全部 */
    public static final int TYPE_ALL = 0;
    /** 图片 */
    public static final int TYPE_IMAGE = 1;
    /** 视频 */
    public static final int TYPE_VIDEO = 2;
    /** 数据类型 */
    private int mDataType = TYPE_ALL;
    /** 最大数量 */
    private int mMaxSize = 9;
    /** footer view */
    private View mFooterView;

    public CompanyMediaAdapter() {
        super(null);
        // The item type comes from the MIME type: videos get TYPE_VIDEO and everything else
        // TYPE_IMAGE, so TYPE_ALL is never an item type and has no layout.
        setMultiTypeDelegate(new MultiTypeDelegate<LocalMedia>() {
            @Override
            protected int getItemType(LocalMedia pictures) {
                if (PictureMimeType.eqVideo(pictures.getMimeType())) {
                    return TYPE_VIDEO;
                } else {
                    return TYPE_IMAGE;
                }
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_IMAGE, R.layout.friend_item_media_image)
                .registerItemType(TYPE_VIDEO, R.layout.friend_item_media_video);

        registerAdapterDataObserver(new DataTypeObserver());
    }

    private void executeDataType() {
    }


    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        int type = helper.getItemViewType();
        switch (type) {
            case TYPE_IMAGE:
            case TYPE_VIDEO:
                // Taps on the thumbnail and on the delete view are reported through the adapter's
                // child click listener.
                helper.addOnClickListener(R.id.media_container, R.id.mDelete);
                ImageView imageView = helper.getView(R.id.media_container);

                if (item.isRemote()) { //网路地址
                    GlideLoader.getInstance().showImage(mContext, MyTools.getMediaSafeUrl(item.getPath()), imageView);
                } else {   //本地地址
                    String imagePath;
                    // Local items use the compressed file once compression has run and fall back
                    // to the original path otherwise.
                    if (item.isCompressed()) {
                        imagePath = item.getCompressPath();
                    } else {
                        imagePath = item.getPath();
                    }
                    GlideUtils.setLocalMedia(mContext, imagePath, imageView);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns remaining capacity. With the limit of 9 and 4 items held, image or mixed mode
     * returns 5. Video mode allows a single item, so it returns 1 minus the count. The result goes
     * negative if more items than the limit are present.
     */
    public int getNeedCount() {
        switch (mDataType) {
            case TYPE_IMAGE:
            case TYPE_ALL:
                return mMaxSize - getData().size();
            case TYPE_VIDEO:
                return 1 - getData().size();
            default:
                return 0;
        }
    }

    public int getDataType() {
        return mDataType;
    }

    /**
     * A new limit reaches the footer only at the next data change, since the footer observer runs
     * only then.
     */
    public void setMaxSize(int maxSize) {
        mMaxSize = maxSize;
    }

    /**
     * Runs only for a different footer view. The footer is laid out in the item flow rather than
     * as a full-width row, added, and paired with an observer that keeps its presence in step with
     * the data.
     */
    public void saveFooterView(View footer) {
        if (mFooterView != footer) {
            mFooterView = footer;
            setFooterViewAsFlow(true);
            addFooterView(footer);
            registerAdapterDataObserver(new FooterObserver());
        }
    }

    /**
     * Reacts to every kind of data change the same way, by rechecking whether the footer should be
     * shown.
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
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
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

    /**
     * For images or mixed media, the footer stays while fewer than mMaxSize items are held. For
     * video, it stays only while the list is empty. The getParent check keeps the footer from
     * being added a second time while it is already attached.
     */
    private void notifyChangeFooter() {
        switch (mDataType) {
            case TYPE_ALL:
            case TYPE_IMAGE:
                if (getData().size() < mMaxSize) {
                    if (mFooterView.getParent() == null) {
                        addFooterView(mFooterView);
                    }
                } else {
                    removeFooterView(mFooterView);
                }
                break;
            case TYPE_VIDEO:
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

    /**
     * Forwards every kind of data change to executeDataType.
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
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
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

}

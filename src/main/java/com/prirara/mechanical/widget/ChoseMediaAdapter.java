/*
 * Backs a grid of picked media, choosing a video or image layout per item from its mime type. It
 * keeps an add-more footer that disappears once mMaxSize items are held. saveFooterView installs
 * the footer and registers a DataObserver. Every change notification then runs notifyChangeFooter,
 * which removes the footer or puts it back. convert binds only image rows: it wires their click
 * ids and loads the compressed path when there is one, or a safe URL for remote items.
 * getSurplusSize reports how many more items may be picked.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;

public class ChoseMediaAdapter extends BaseAdapter<LocalMedia, BaseViewHolder> {
    public static final int TYPE_ALL = PictureMimeType.ofAll();
    public static final int TYPE_IMAGE = PictureMimeType.ofImage();
    public static final int TYPE_VIDEO = PictureMimeType.ofVideo();

    private int mMaxSize = 9;

    public ChoseMediaAdapter(Context ctx) {
        // Starts with no data. The empty view is disabled, so no placeholder takes over the grid
        // when the list is empty.
        super(null);
        setEmptyViewEnable(false);
        setMultiTypeDelegate(new MultiTypeDelegate<LocalMedia>() {
            @Override
            protected int getItemType(LocalMedia entity) {
                // Any mime type not recognised as video, audio included, falls back to the image
                // layout.
                if (PictureMimeType.eqVideo(entity.getMimeType())) {
                    return TYPE_VIDEO;
                }
                return TYPE_IMAGE;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(TYPE_VIDEO, R.layout.szjx_chose_media_video_item)
                .registerItemType(TYPE_IMAGE, R.layout.szjx_chose_media_image_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // Video rows are not bound here and are left exactly as their layout inflates.
        if (helper.getItemViewType() == TYPE_IMAGE) {
            helper.addOnClickListener(R.id.image,
                    R.id.image_remove);
            final ImageView image = helper.getView(R.id.image);
            // Uses the compressed file once the picker has produced one, otherwise the original
            // path.
            String path = item.isCompressed() ? item.getCompressPath() : item.getPath();
            if (item.isRemote()) {
                path = MyTools.getMediaSafeUrl(path);
            }
            GlideUtils.setLocalMedia(mContext, path, image);
        }
    }

    private View mFooterView;

    /**
     * Calling again with the same view does nothing, so the footer and observer are not added
     * twice.
     */
    public void saveFooterView(View footerView) {
        if (mFooterView != footerView) {
            mFooterView = footerView;
            // The footer is laid out as another grid cell in the flow rather than as a full-width
            // row.
            setFooterViewAsFlow(true);
            addFooterView(mFooterView);
            registerAdapterDataObserver(new DataObserver());
        }
    }

    private void notifyChangeFooter() {
        // This runs only through the observer, which exists only after saveFooterView, so
        // mFooterView is set. With max 9 and 9 items the footer is removed. After one removal 8 <
        // 9, and the footer is re-added if it has no parent, which prevents a double add.
        if (getData().size() >= mMaxSize) {
            removeFooterView(mFooterView);
        } else {
            if (mFooterView.getParent() == null) {
                addFooterView(mFooterView);
            }
        }
    }

    /**
     * Routes every kind of change, whether full, ranged, insert, remove or move, to the same
     * footer recheck.
     */
    private class DataObserver extends RecyclerView.AdapterDataObserver {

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

    public void setMaxSize(int maxSize) {
        mMaxSize = maxSize;
    }

    /**
     * For example, max 9 with 3 items held gives 6. The gallery uses this as its selection limit.
     */
    public int getSurplusSize() {
        return mMaxSize - getData().size();
    }
}

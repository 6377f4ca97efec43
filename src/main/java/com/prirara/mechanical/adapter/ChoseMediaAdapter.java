/*
 * Backs an AdapterView grid of chosen media. It shows up to 9 images or videos and adds a trailing
 * "add" cell while there are fewer than 9. Each cell is a square sized from the screen width. A
 * delete tap reports the cell position to PublishMediaDeleteListener, and the caller is expected
 * to change the list and refresh. The caller's list is used directly, so the grid shows edits to
 * it after notifyDataSetChanged.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.listener.PublishMediaDeleteListener;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ChoseMediaAdapter extends BaseAdapter {

    /**
     * Replaced by the list passed to the constructor; the adapter does not make its own copy.
     */
    private List<LocalMedia> datas = new ArrayList<>();
    private Context context;
    private PublishMediaDeleteListener deleteListener;

    public ChoseMediaAdapter(List<LocalMedia> medias, Context context) {
        this.datas = medias;
        this.context = context;
    }


    @Override
    public int getCount() {
        // For example, 4 items give 5 cells, the last being the add cell; 9 or more give 9 cells,
        // with no add cell and nothing past the ninth item.
        if (datas.size() < 9) {
            return datas.size() + 1;
        } else {
            return 9;
        }
    }

    @Override
    public LocalMedia getItem(int i) {
        // Only valid for media cells; the add cell's index equals the list size.
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View views, ViewGroup viewGroup) {
        MediaHolder holder;
        if (null == views) {
            // The holder stores itself as the view's tag in its constructor, which is what the
            // recycled-view branch reads back.
            views = LayoutInflater.from(context).inflate(R.layout.publish_chose_media_item_view, null);
            holder = new MediaHolder(views);
        } else {
            holder = (MediaHolder) views.getTag();
        }
        // 屏幕宽度
        int screenWidth = DisplayUtil.getScreenWidth(context);
        // 图片两边边距
        int mediaMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_46dp);
        // 图片显示的宽度
        int mediaWidth = (screenWidth - mediaMargin) / 3;
        // 设置图片大小
        holder.mAddMedia.getLayoutParams().height = mediaWidth;
        // For example, with a 1080px screen and a margin resolving to 138px, each cell is (1080 -
        // 138) / 3 = 314px square.
        holder.mAddMedia.getLayoutParams().width = mediaWidth;
        holder.mImageLay.getLayoutParams().height = mediaWidth;
        holder.mImageLay.getLayoutParams().width = mediaWidth;
        // The add cell is only the last cell, and only while the list holds fewer than 9 items.
        if (datas.size() < 9 && i + 1 == getCount()) {
            holder.mAddMedia.setVisibility(View.VISIBLE);
            holder.mImageLay.setVisibility(View.GONE);
        } else {
            holder.mAddMedia.setVisibility(View.GONE);
            holder.mImageLay.setVisibility(View.VISIBLE);
        }

        if (datas.size() > 0) {
            // Skips binding for the add cell, whose index is one past the data.
            if (i + 1 <= datas.size()) {
                LocalMedia item = datas.get(i);
                holder.mIsVideo.setVisibility(PictureMimeType.eqVideo(item.getMimeType()) ? View.VISIBLE : View.GONE);
                // The position is kept in the tag and read when the listener fires, so a recycled
                // view reports the position it was last bound to.
                holder.mDelete.setTag(i);
                holder.mDelete.setOnClickListener(v -> {
                    if (deleteListener != null) {
                        int position = (int) v.getTag();
                        deleteListener.onItemDelete(position);
                    }
                });

                String path;
                // A compressed path is preferred whenever the item was compressed. A cut path is
                // used when the item was cut but not compressed. Otherwise the original path is
                // used.
                if (item.isCut() && !item.isCompressed()) {
                    // 裁剪过
                    path = item.getCutPath();
                } else if (item.isCompressed() || (item.isCut() && item.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = item.getCompressPath();
                } else {
                    // 原图
                    path = item.getPath();
                }
                // Center crop fills the square cell, and every size is cached on disk.
                RequestOptions mRequestOptions = new RequestOptions();
                mRequestOptions.centerCrop();
                // 缓存全部尺寸
                mRequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(path).apply(mRequestOptions).into(holder.mImage);
            }
        }
        return views;
    }

    /**
     * Looks up the cell's views once and attaches itself to the view as a tag for reuse.
     */
    public class MediaHolder {
        LinearLayout mAddMedia;
        RelativeLayout mImageLay;
        ImageView mImage;
        ImageView mIsVideo;
        ImageView mDelete;

        public MediaHolder(View view) {
            mAddMedia = view.findViewById(R.id.mAddMedia);
            mImageLay = view.findViewById(R.id.mImageLay);
            mImage = view.findViewById(R.id.mImage);
            mIsVideo = view.findViewById(R.id.mIsVideo);
            mDelete = view.findViewById(R.id.mDelete);
            view.setTag(this);

        }
    }

    /**
     * Without a listener, delete taps do nothing.
     */
    public void setDeleteListener(PublishMediaDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}

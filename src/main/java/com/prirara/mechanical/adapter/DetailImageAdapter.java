/*
 * Pages through pictures and videos, inflating one page per item on demand and removing it when
 * the pager destroys it. A video page shows a play icon and loads a frame image derived from the
 * video URL. An image page hides the icon and loads the URL returned by the media URL helper. Both
 * use the same placeholder while loading and on error. Taps pass the page's bean and position to
 * the listener.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.renravex.machanical.libcommon.bean.PictureBean;

import com.bumptech.glide.Glide;
import com.prirara.mechanical.R;
import com.prirara.mechanical.util.MyTools;

import java.util.ArrayList;
import java.util.List;

public class DetailImageAdapter extends PagerAdapter {

    private Context context;
    /**
     * The constructor replaces this list, and getCount reads its size directly, so the list passed
     * in has to be non-null.
     */
    private List<PictureBean> pictureVOs = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;

    public DetailImageAdapter(List<PictureBean> datas, Context context) {
        this.pictureVOs = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        return pictureVOs.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        // instantiateItem returns the page view itself as the key object, so equality of the view
        // and the key decides whether they match.
        return arg0.equals(arg1);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Counterpart of addView in instantiateItem: it removes the page view the pager no longer
        // keeps.
        container.removeView((View) object);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final PictureBean bean = pictureVOs.get(position);
        // The page is inflated with the container for its layout params but not attached; it is
        // added explicitly below.
        View item = LayoutInflater.from(context).inflate(R.layout.detail_top_image_item, container, false);

        ImageView mediaContainer = item.findViewById(R.id.media_container);

        if (!TextUtils.isEmpty(pictureVOs.get(position).getVideoUrl())) {
            item.findViewById(R.id.ic_play).setVisibility(View.VISIBLE);
            // Glide is bound to the container view, so the load follows that view's lifecycle.
            Glide.with(container)
                    .load(MyTools.getVideoPicUrl(bean.getVideoUrl()))
                    .placeholder(R.drawable.szjx_image_placeholder_400_375)
                    .error(R.drawable.szjx_image_placeholder_400_375)
                    .into(mediaContainer);
        } else {
            item.findViewById(R.id.ic_play).setVisibility(View.GONE);
            Glide.with(container)
                    .load(MyTools.getMediaSafeUrl(bean.getUrl()))
                    .placeholder(R.drawable.szjx_image_placeholder_400_375)
                    .error(R.drawable.szjx_image_placeholder_400_375)
                    .into(mediaContainer);
        }

        item.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(bean, position);
            }
        });

        // The page has to be added to the container and also returned, because isViewFromObject
        // compares the returned object with the view.
        container.addView(item);
        return item;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * @param data     条目上绑定的数据
         * @param position 条目在列表中的位置
         */
        void onItemClick(Object data, int position);
    }
}

/*
 * Pages through a list of images in a view pager, with one view built ahead of time per data
 * entry. Views are created by initviews, through the image loader when it supplies one and as
 * plain ImageViews otherwise. They are added to and removed from the container as the pager asks.
 * Page clicks report a data index, computed by toRealPosition, to the banner listener.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class MainBottomPagerAdapter extends PagerAdapter {
    private Context context;
    private ImageLoaderInterface imageLoader;
    private List<View> imageViews = new ArrayList<>();
    private OnBannerListener listener;
    private int count;

    public MainBottomPagerAdapter(Context context, List datas, ImageLoaderInterface imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        // With an empty list no views are built, so the pager has zero pages.
        if (datas.size() > 0) {
            initviews(datas);
        }
    }

    public void setListener(OnBannerListener listener) {
        this.listener = listener;
    }

    public void initviews(List datas) {
        imageViews.clear();
        count = datas.size();
        for (int i = 0; i < datas.size(); i++) {
            Object url = null;
            View imageView = null;
            if (imageLoader != null) {
                imageView = imageLoader.createImageView(context);
            }
            if (imageView == null) {
                imageView = new ImageView(context);
            }
            // Page 0 shows the last entry, and each later page i shows entry i - 1.
            if (i == 0) {
                url = datas.get(count - 1);
            } else if (i == count + 1) {
                url = datas.get(0);
            } else {
                url = datas.get(i - 1);
            }
            ((ImageView) imageView).setScaleType(ImageView.ScaleType.FIT_XY);
            imageViews.add(imageView);
            if (imageLoader != null) {
                imageLoader.displayImage(context, url, imageView);
            }
        }
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        container.addView(imageViews.get(position));
        View view = imageViews.get(position);
        if (listener != null) {
            // The listener is read when a page is instantiated, so setListener affects only pages
            // created after it.
            view.setOnClickListener(v -> listener.OnBannerClick(toRealPosition(position)));
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int toRealPosition(int position) {
        // Undoes the one-page shift from initviews and wraps negative results. With 3 entries,
        // page 0 gives -1, corrected to 2 (the last entry), and page 2 gives 1.
        int realPosition = (position - 1) % count;
        if (realPosition < 0)
            realPosition += count;
        return realPosition;
    }


    @Override
    public float getPageWidth(int position) {
        // Each page takes two thirds of the pager width, leaving the rest of the width for the
        // neighbouring page.
        return 0.6667F;
    }
}

/*
 * Stand-in for PictureSelector 2.x (local fork): the full-screen picture preview, paged left and
 * right, opened by openExternalPreview and externalPicturePreview. Built in code.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.shenzhou.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures of a list with "n/total" on top; a tap closes it.
 */
public class PictureExternalPreviewActivity extends Activity {

    static final String EXTRA_MEDIAS = "medias";
    static final String EXTRA_POSITION = "position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<LocalMedia> list = getIntent().getParcelableArrayListExtra(EXTRA_MEDIAS);
        final List<LocalMedia> medias = list == null ? new ArrayList<>() : list;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        TextView index = new TextView(this);
        index.setTextColor(Color.WHITE);
        index.setTextSize(16);
        index.setPadding(0, 32, 0, 0);
        root.addView(index, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        final ImageEngine engine = PictureSelectorActivity.imageEngine != null
                ? PictureSelectorActivity.imageEngine : GlideEngine.createGlideEngine();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a plain ImageView with no pinch zoom, unlike the library's preview,
                // which shows pictures in a zoomable photo view.
                ImageView image = new ImageView(PictureExternalPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                engine.loadImage(PictureExternalPreviewActivity.this, medias.get(position).getPath(), image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + medias.size());
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), medias.size() - 1));
        pager.setCurrentItem(position, false);
        index.setText(medias.isEmpty() ? "" : (position + 1) + "/" + medias.size());
    }
}

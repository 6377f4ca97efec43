/*
 * Shows a vertical list of a goods item's detail pictures and hides itself when there are none;
 * init binds one adapter, which setData later refills.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.PictureBean;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.GoodsDetailMediaAdapter;

import java.util.List;

public class GoodsDetailMediaView extends FrameLayout {

    private GoodsDetailMediaAdapter mAdapter;

    public GoodsDetailMediaView(@NonNull Context context) {
        this(context, null);
    }

    public GoodsDetailMediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailMediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.goods_detail_media_view, this);
        RecyclerView recyclerView = findViewById(R.id.goods_detail_list);
        // LinearLayoutManager defaults to vertical orientation, so the pictures stack one under
        // another.
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        recyclerView.setAdapter(mAdapter = new GoodsDetailMediaAdapter());
    }

    public void setData(List<PictureBean> newData) {
        // Null or empty input returns before the adapter is touched, so the previous pictures stay
        // in it while the view is hidden.
        if (newData == null || newData.size() == 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        // setNewData replaces the adapter's items rather than appending to them.
        mAdapter.setNewData(newData);
    }
}

/*
 * Goods-detail section showing two optional lists: applicable types in a two-column grid and
 * product properties in a single-column list. init inflates the layout once and wires each
 * RecyclerView with its adapter and a thin divider decoration. The two setters then replace
 * adapter data and show or hide each title together with its list, so a section with no data takes
 * no space.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.arjinmc.recyclerviewdecoration.RecyclerViewGridItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.GoodsApplicableTypeAdapter;
import com.prirara.mechanical.activity.shop.adapter.GoodsDetailPropertyAdapter;
import com.prirara.mechanical.activity.shop.bean.GoodsPropertyBean;

import java.util.List;

public class GoodsDetailGoodsInfoView extends FrameLayout {

    private TextView mTvTypeTitle;
    private RecyclerView mTypeRv;
    private GoodsApplicableTypeAdapter mTypeAdapter;

    private TextView mTvPropertyTitle;
    private RecyclerView mPropertyRv;
    private GoodsDetailPropertyAdapter mPropertyAdapter;

    public GoodsDetailGoodsInfoView(Context context) {
        this(context, null);
    }

    public GoodsDetailGoodsInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailGoodsInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.goods_detail_goods_info_view, this);

        mTvTypeTitle = findViewById(R.id.applicable_type_title);

        mTypeRv = findViewById(R.id.applicable_type_list);
        // The grid decoration draws 0.5 dp dividers between cells and around the outer border, so
        // the two columns read as a table.
        mTypeRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        RecyclerViewGridItemDecoration decoration = new RecyclerViewGridItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.szjx_divider_dark))
                .horizontalSpacing(DisplayUtil.dp2px(getContext(), 0.5f))
                .verticalSpacing(DisplayUtil.dp2px(getContext(), 0.5f))
                .borderVisible(true)
                .create();
        mTypeRv.addItemDecoration(decoration);
        mTypeAdapter = new GoodsApplicableTypeAdapter();
        mTypeRv.setAdapter(mTypeAdapter);

        mTvPropertyTitle = findViewById(R.id.product_parameter_title);

        mPropertyRv = findViewById(R.id.goods_property_list);
        mPropertyRv.setLayoutManager(new LinearLayoutManager(ctx));
        // The property list gets 0.5 dp lines between rows, plus one above the first row and one
        // below the last.
        RecyclerViewLinearItemDecoration linearItemDecoration = new RecyclerViewLinearItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.szjx_divider_dark))
                .thickness(DisplayUtil.dp2px(getContext(), 0.5f))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        mPropertyRv.addItemDecoration(linearItemDecoration);
        mPropertyAdapter = new GoodsDetailPropertyAdapter();
        mPropertyRv.setAdapter(mPropertyAdapter);
    }

    /**
     * Data is handed to the adapter before the visibility check, so a null or empty list also
     * reaches it. The title and list are then hidden together, and shown again for any non-empty
     * list.
     */
    public void setApplicableTypeData(List<String> list) {
        mTypeAdapter.setNewData(list);

        if (list != null && list.size() > 0) {
            mTvTypeTitle.setVisibility(VISIBLE);
            mTypeRv.setVisibility(VISIBLE);
        } else {
            mTvTypeTitle.setVisibility(GONE);
            mTypeRv.setVisibility(GONE);
        }
    }

    /**
     * Follows the same pattern as setApplicableTypeData for the property section.
     */
    public void setPropertyData(List<GoodsPropertyBean> list) {
        mPropertyAdapter.setNewData(list);

        if (list != null && list.size() > 0) {
            mTvPropertyTitle.setVisibility(VISIBLE);
            mPropertyRv.setVisibility(VISIBLE);
        } else {
            mTvPropertyTitle.setVisibility(GONE);
            mPropertyRv.setVisibility(GONE);
        }

    }
}

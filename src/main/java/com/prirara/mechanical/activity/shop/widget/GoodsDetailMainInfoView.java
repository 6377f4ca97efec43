/*
 * Fills the goods detail header card from a GoodsDetailBean. It shows the title, the price, a
 * struck-through market price, label tags, the shipping city, a summary of the default spec choice
 * and the option chips of the first property. init inflates the layout once and caches the child
 * views and the tag adapter, so setData can be called again later to refresh the same views. The
 * host wires the share and spec areas through the two listener setters. setChoseText lets the host
 * overwrite the summary that setData built.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.GoodsMainInfoTagAdapter;
import com.prirara.mechanical.activity.shop.bean.GoodsDetailBean;
import com.prirara.mechanical.activity.shop.bean.GoodsInfoBean;
import com.prirara.mechanical.activity.shop.bean.MarketPropertyBean;
import com.prirara.mechanical.activity.shop.bean.MarketPropertyOptionBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailMainInfoView extends FrameLayout {

    private TextView        mTvChose;
    private TextView        mTvTitle;
    private TextView        mTvPrice;
    private TextView        mTvMarketPrice;
    private TextView        mTvSendCity;
    private GoodsDetailSelectableView mSelectableView;

    private GoodsMainInfoTagAdapter mTagAdapter;

    public GoodsDetailMainInfoView(@NonNull Context context) {
        this(context, null);
    }

    public GoodsDetailMainInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailMainInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.goods_detail_main_info_view, this);

        mTvChose = findViewById(R.id.chose_text);
        mTvTitle = findViewById(R.id.title);
        mTvPrice = findViewById(R.id.price);
        mTvMarketPrice = findViewById(R.id.market_price);
        mTvSendCity = findViewById(R.id.send_goods);
        mSelectableView = findViewById(R.id.selectable_view);

        TagFlowLayout flowLayout = findViewById(R.id.tag_lay);
        // The adapter starts with an empty list and is kept in mTagAdapter, so setData can swap in
        // the labels later without rebuilding the flow layout.
        flowLayout.setAdapter(mTagAdapter = new GoodsMainInfoTagAdapter(new ArrayList<>(), ctx));
    }

    public void setData(GoodsDetailBean data) {
        // With no info section nothing is updated, so whatever an earlier call displayed stays on
        // screen.
        if (data == null || data.getInfoVo() == null) {
            return;
        }

        GoodsInfoBean infoBean = data.getInfoVo();

        // Title
        mTvTitle.setText(infoBean.getTitle());

        // Price and market price.
        mTvPrice.setText(data.getMinPrice().toString());
        mTvMarketPrice.setText(BusinessHelper.getShopPriceText(data.getMinMarketPrice()));
        // OR-ing keeps the paint's existing flags and adds strike-through; calling setData again
        // just sets the same bit again.
        mTvMarketPrice.getPaint().setFlags(mTvMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Tag lay
        mTagAdapter.setData(data.getLabels());

        // City
        mTvSendCity.setText(infoBean.getSendAddress());

        // Selectable layout
        List<MarketPropertyBean> propertyBeanList = infoBean.getPropertyVo();
        // With no properties, the summary text and the selectable view are left as they were,
        // showing layout defaults or data from an earlier call.
        if (propertyBeanList != null && propertyBeanList.size() > 0) {

            // Chose text
            List<String> choseList = new ArrayList<>();
            for (MarketPropertyBean propertyBean : propertyBeanList) {
                List<MarketPropertyOptionBean> optionBeanList = propertyBean.getOptions();
                if (optionBeanList != null && optionBeanList.size() > 0) {
                    // Each property contributes its first option as the default pick; properties
                    // whose options are null or empty are skipped.
                    choseList.add(optionBeanList.get(0).getOptionName());
                }
            }

            // The quantity suffix with count "1" is added only when at least one default option
            // was found, so the summary is either empty or, say, two option names followed by the
            // count string, joined with "、".
            if (CollUtil.isNotEmpty(choseList)) {
                choseList.add(getContext().getString(R.string.goods_detail_buy_count_chose, "1"));
            }

            String choseText = StrUtil.join("、", choseList);
            mTvChose.setText(choseText);

            // Selectable item
            List<String> list = new ArrayList<>();
            // Only the first property's options become chips; a null options list yields an empty
            // list, which makes the selectable view hide itself.
            List<MarketPropertyOptionBean> firstOptions = propertyBeanList.get(0).getOptions();
            if (firstOptions != null) {
                for (MarketPropertyOptionBean optionBean : firstOptions) {
                    list.add(optionBean.getOptionName());
                }
            }
            mSelectableView.setData(list);
        }
    }

    public void setOnShareClickListener(OnClickListener listener) {
        findViewById(R.id.share).setOnClickListener(listener);
    }

    public void setOnChoseSpecClickListener(OnClickListener listener) {
        findViewById(R.id.chose_lay).setOnClickListener(listener);
    }

    /**
     * Replaces the summary built in setData, for example after the host learns of a new spec
     * choice.
     */
    public void setChoseText(String text) {
        mTvChose.setText(text);
    }
}

/*
 * Top block of a detail page, showing title, label tags, price, weight, publish time, page views,
 * location and a share button, with all views bound by annotations. Each business type has its own
 * setter: consumables, job hunting, recruitment, goods looking for a truck, and trucks looking for
 * goods. Every setter fills the shared title and price views and builds a fresh LabelTagAdapter
 * from the item's labels. Page views, location and share are set by separate calls, and each one
 * reveals its own layout only when it is called.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.util.business.BusinessHelper;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.LabelTagAdapter;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsBean;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.bean.job.HuntJobDataBean;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.MyTools;
import com.zhy.view.flowlayout.TagFlowLayout;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.detail_top_info_view)
public class DetailTopInfoView extends FrameViewGroup {

    @ViewById(R.id.share_layout)
    FrameLayout mShareLayout;

    @ViewById
    TagFlowLayout mLabelTags;

    @ViewById
    TextView mMarketPrice;

    @ViewById
    TextView mPrice;

    @ViewById
    TextView mPublishTime;

    @ViewById(R.id.mLocation)
    TextView mTvLocation;

    @ViewById
    TextView mTitle;

    @ViewById(R.id.page_view_1)
    TextView mTvPageView1;

    @ViewById(R.id.page_view_2)
    TextView mTvPageView2;

    @ViewById
    TextView mWeight;

    @ViewById(R.id.price_layout)
    ViewGroup mPriceLayout;

    @ViewById
    LinearLayout mWeightLay;

    @ViewById(R.id.page_view_layout_1)
    LinearLayout mLlPageView1;

    @ViewById(R.id.page_view_layout_2)
    LinearLayout mLlPageView2;

    @ViewById(R.id.location_layout)
    LinearLayout mLocationLayout;

    /**
     * Replaced on every data setter call and holds the adapter currently attached to mLabelTags.
     */
    LabelTagAdapter tagAdapter;

    public DetailTopInfoView(Context context) {
        super(context);
    }

    public DetailTopInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setConsumableData(ConsumableDataBean data) {
        mTitle.setText(data.getName());

        tagAdapter = new LabelTagAdapter(data.getLabels(), getContext());
        mLabelTags.setAdapter(tagAdapter);
        mLabelTags.setVisibility(View.VISIBLE);

        double price = data.getPrice();
        double marketPrice = data.getMarketPrice();

        // 都有值的时候，特殊处理（划线）
        if (price > 0 && marketPrice > 0) {
            // Example: price 80 and market price 100 shows "¥" plus the formatted 80 as the price,
            // with the formatted 100 struck through beside it.
            mMarketPrice.setVisibility(View.VISIBLE);
            mPrice.setText("¥" + BusinessHelper.formatPrice(price));
            mMarketPrice.setText("¥" + BusinessHelper.formatPrice(marketPrice));
            mMarketPrice.getPaint().setAntiAlias(true);
            // setFlags replaces every paint flag with these two, and the other branches hide the
            // view without clearing them.
            mMarketPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        } else if (price <= 0 && marketPrice > 0) { // 只有市场价的时候
            mMarketPrice.setVisibility(View.GONE);
            // Example: price 0 and market 100 puts the formatted 100 in the main price slot, with
            // no struck-through value.
            mPrice.setText("¥" + BusinessHelper.formatPrice(marketPrice));
        } else if (price > 0 && marketPrice <= 0) { // 只有机械报价
            mMarketPrice.setVisibility(View.GONE);
            mPrice.setText("¥" + BusinessHelper.formatPrice(price));
        } else { // 价格和市场价都没有的话
            mMarketPrice.setVisibility(View.GONE);
            mPrice.setText("");
        }
        // Consumables use the bean's preformatted refresh time, not the create/modify comparison
        // in setPublishTime.
        mPublishTime.setText(data.getRefreshTimeFormatStr());
    }

    public void setHuntJobData(HuntJobDataBean data) {
        mTitle.setText(data.getTitle());

        tagAdapter = new LabelTagAdapter(data.getLabels(), getContext());
        mLabelTags.setAdapter(tagAdapter);
        mLabelTags.setVisibility(View.VISIBLE);

        // The salary range string goes into the price slot as is, with no formatting or currency
        // sign.
        mPrice.setText(data.getSalaryRange());

        setPublishTime(data.getGmtCreate(), data.getGmtModified());
    }

    @Deprecated
    public void setRecruitmentData(RecruitmentDataBean data) {
        mTitle.setText(data.getTitle());

        tagAdapter = new LabelTagAdapter(data.getLabels(), getContext());
        mLabelTags.setAdapter(tagAdapter);
        mLabelTags.setVisibility(View.VISIBLE);

        mPrice.setText(data.getSalaryRange());

        setPublishTime(data.getGmtCreate(), data.getGmtModified());
    }

    public void setGoodsFindCarData(GoodsFindCarBean data) {
        // This is the only setter that shows the weight row.
        mWeightLay.setVisibility(View.VISIBLE);

        mTitle.setText(data.getTitle());

        tagAdapter = new LabelTagAdapter(data.getLabels(), getContext());
        mLabelTags.setAdapter(tagAdapter);
        mLabelTags.setVisibility(View.VISIBLE);

        // Zero is still shown here because the test is >= 0, whereas setCarFindGoodsData blanks
        // zero. Only negative prices clear the text.
        if (data.getPrice() >= 0) {
            mPrice.setText(BusinessHelper.formatPrice(data.getPrice(), "元"));
        } else {
            mPrice.setText("");
        }

        // A weight of zero or below shows "不限". Otherwise it is kept to two decimals and inserted
        // into the some_ton string.
        if (data.getWeight() <= 0) {
            mWeight.setText("不限");
        } else {
            // todo 这里应该用后台传过来的单位
            mWeight.setText(getResources().getString(R.string.some_ton, MyTools.keepTwoDecimals(data.getWeight())));
        }
        mPublishTime.setText(data.getRefreshTimeFormatStr());
    }

    public void setCarFindGoodsData(CarFindGoodsBean data) {
        mTitle.setText(data.getTitle());

        tagAdapter = new LabelTagAdapter(data.getLabels(), getContext());
        mLabelTags.setAdapter(tagAdapter);
        mLabelTags.setVisibility(View.VISIBLE);

        // Zero or negative prices leave the slot blank; positive ones are formatted with the
        // "元/吨公里" unit suffix.
        if (data.getPrice() <= 0) {
            mPrice.setText("");
        } else {
            mPrice.setText(BusinessHelper.formatPrice(data.getPrice(), "元/吨公里"));
        }

        mPublishTime.setText(data.getRefreshTimeFormatStr());
    }

    public void setPageViewNum(int pageView, int businessType) {
        // Clamps the count to at least 1, so 0 or -3 is displayed as 1.
        if (pageView <= 0) {
            pageView = 1;
        }
        switch (businessType) {
            // Business types 8 and 11 use the first page-view row and all others use the second.
            // Only the chosen row is made visible; the other row's visibility is left as it was.
            case 8:
            case 11:
                mLlPageView1.setVisibility(View.VISIBLE);
                mTvPageView1.setText(getResources().getString(R.string.detail_page_view, pageView));
                break;
            default:
                mLlPageView2.setVisibility(View.VISIBLE);
                mTvPageView2.setText(getResources().getString(R.string.detail_page_view, pageView));
                break;
        }
    }

    public void setLocation(String city, int distance) {
        mLocationLayout.setVisibility(VISIBLE);
        // City and integer distance are both substituted into the detail_city_and_distance format
        // string.
        mTvLocation.setText(getResources().getString(R.string.detail_city_and_distance, city, distance));
    }

    private void setPublishTime(long gmtCreate, long gmtModified) {
        // Any difference between the timestamps shows the update label with the modified time,
        // e.g. created 1000 and modified 2000 shows the time for 2000. Equal values show the
        // publish label with the creation time.
        if (gmtCreate != gmtModified) {
            mPublishTime.setText(getResources().getString(R.string.detail_datetime_update, DateUtils.format(gmtModified, "yyyy/MM/dd HH:mm")));
        } else {
            mPublishTime.setText(getResources().getString(R.string.detail_datetime_publish, DateUtils.format(gmtCreate, "yyyy/MM/dd HH:mm")));
        }
    }

    public void setShareVisible(boolean isVisible) {
        // The null checks make these calls do nothing when mShareLayout is not bound.
        if (mShareLayout != null) {
            mShareLayout.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    public void setOnShareListener(OnClickListener listener) {
        if (mShareLayout != null) {
            mShareLayout.setOnClickListener(listener);
        }
    }
}

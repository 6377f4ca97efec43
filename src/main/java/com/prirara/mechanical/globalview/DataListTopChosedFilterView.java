/*
 * Header for filtered data lists that combines a row of chosen-filter tags with an advert banner.
 * The banner is sized and configured once at construction, and setBannerData later fills it and
 * keeps a copy of the items so a click position can be mapped back to an advert. initTagLay builds
 * a new tag adapter on every call. The reset-button flag is stored in the view, so it reaches the
 * adapter whether setShowResetBtn is called before or after initTagLay.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.DataListTopTagAdapter;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.util.AdvertImageLoader;
import com.prirara.mechanical.util.MyTools;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.data_list_top_chosed_filter_view)
public class DataListTopChosedFilterView extends FrameViewGroup implements OnBannerListener {
    @ViewById TagFlowLayout mTagLayout;
    @ViewById Banner mBanner;
    /**
     * Holds the adverts currently shown, in banner order, because OnBannerClick only receives a
     * position.
     */
    private List<AdvertBean> datas = new ArrayList<>();
    private DataListTopTagAdapter topTagAdapter;
    private boolean mShowResetBtn = true;

    public DataListTopChosedFilterView(Context context) {
        this(context, null);
    }

    public DataListTopChosedFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Subtracting 0dp leaves the full screen width.
        mBanner
                .getLayoutParams()
                .width =
                DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(), 0.0F);
        // Banner aspect ratio is 3:1; for example, a 1080 px wide screen gives a 360 px tall
        // banner.
        mBanner.getLayoutParams().height = mBanner.getLayoutParams().width / 3;
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setOnBannerListener(this);
        mBanner.setImageLoader(new AdvertImageLoader());
        mBanner.setBannerAnimation(Transformer.Default);
        // Autoplay is off, so slides change only when the user swipes.
        mBanner.isAutoPlay(false);
    }

    @Override
    public void OnBannerClick(int position) {
        // Looks up the advert by the clicked position in the list that setBannerData filled.
        MyTools.advertOnClick(getContext(), datas.get(position));
    }

    /**
     * The tag row is shown only for a non-empty list. A new adapter is created each time and picks
     * up the current reset-button flag.
     */
    public void initTagLay(List data, TagFlowLayout.OnTagClickListener onTagClickListener) {
        if (data != null && data.size() > 0)
            mTagLayout.setVisibility(VISIBLE);
        else
            mTagLayout.setVisibility(GONE);
        topTagAdapter = new DataListTopTagAdapter(data, getContext());
        topTagAdapter.setShowResetBtn(mShowResetBtn);
        mTagLayout.setAdapter(topTagAdapter);
        mTagLayout.setOnTagClickListener(onTagClickListener);
    }

    public void setBannerData(List data) {
        // A null or empty list is ignored, so the previous images and stored adverts stay in
        // place.
        if (data != null && data.size() > 0) {
            // Clears first so that the stored list matches the new images position by position.
            datas.clear();
            datas.addAll(data);
            mBanner.setVisibility(VISIBLE);
            mBanner.setImages(data);
            mBanner.start();
        }
    }

    public boolean isShowResetBtn() {
        return mShowResetBtn;
    }

    /**
     * The flag is remembered for later initTagLay calls and is also pushed to an adapter that
     * already exists.
     */
    public void setShowResetBtn(boolean showResetBtn) {
        mShowResetBtn = showResetBtn;

        if (topTagAdapter != null) {
            topTagAdapter.setShowResetBtn(showResetBtn);
        }
    }

    /**
     * Returns null until initTagLay has created an adapter.
     */
    public Object getAdapterItem(int position) {
        if (topTagAdapter != null) {
            return topTagAdapter.getItem(position);
        }
        return null;
    }
}

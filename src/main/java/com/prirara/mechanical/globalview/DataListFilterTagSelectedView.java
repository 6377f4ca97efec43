/*
 * Shows the currently applied filters as tags that wrap in flexbox rows, above an optional advert
 * banner. setData sends the tags through the adapter's executeOtherData, adding a reset entry when
 * mShowResetBtn is set. setBannerData keeps its own copy of the adverts so that a banner click
 * position can be mapped back to its item.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.IFilterData;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.SzFlexboxLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.DataListFilterTagAdapter;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.util.AdvertImageLoader;
import com.prirara.mechanical.util.MyTools;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Deprecated
@Layout(R.layout.data_list_filter_tag_selected_view)
public class DataListFilterTagSelectedView extends FrameViewGroup implements OnBannerListener {

    @ViewById(R.id.tag_list)
    RecyclerView mTagRv;
    @ViewById
    Banner mBanner;

    private DataListFilterTagAdapter mAdapter;
    /**
     * Banner items in display order, used to look up the clicked advert by position.
     */
    private List<AdvertBean> mData = new ArrayList<>();
    //是否显示重置按钮
    private boolean mShowResetBtn = true;

    public DataListFilterTagSelectedView(Context context) {
        this(context, null);
    }

    public DataListFilterTagSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Full screen width (0dp margin) with a 3:1 ratio, e.g. 1080px wide gives 360px high.
        // Auto-play is off.
        mBanner.getLayoutParams().width = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(), 0f);
        mBanner.getLayoutParams().height = mBanner.getLayoutParams().width / 3;
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setOnBannerListener(this);
        mBanner.setImageLoader(new AdvertImageLoader());
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.isAutoPlay(false);

        FlexboxLayoutManager manager = new SzFlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        mTagRv.setLayoutManager(manager);
        mAdapter = new DataListFilterTagAdapter();
        mTagRv.setAdapter(mAdapter);
    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes mData, which setBannerData keeps in step with the banner's images.
        MyTools.advertOnClick(getContext(), mData.get(position));
    }

    /**
     * Null or empty data hides the list, but it is still passed to executeOtherData so the reset
     * entry can be handled.
     */
    public void setData(List<IFilterData> data) {
        if (data != null && data.size() > 0) {
            mTagRv.setVisibility(VISIBLE);
        } else {
            mTagRv.setVisibility(GONE);
        }

        List<IFilterData> newData = mAdapter.executeOtherData(data, mShowResetBtn);
        mAdapter.setNewData(newData);
    }

    public void setData(Collection<IFilterData> data) {
        // Copies the collection into a list; a null collection makes the ArrayList constructor
        // throw.
        setData(new ArrayList<>(data));
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    public void setBannerData(List<AdvertBean> data) {
        // Null or empty data leaves the current banner and its visibility as they are.
        if (data != null && data.size() > 0) {
            mData.clear();
            mData.addAll(data);
            mBanner.setVisibility(VISIBLE);
            mBanner.setImages(data);
            mBanner.start();
        }
    }

    public boolean isShowResetBtn() {
        return mShowResetBtn;
    }

    public void setShowResetBtn(boolean showResetBtn) {
        mShowResetBtn = showResetBtn;
    }

    public void setBusinessType(int selectedType) {
        // Calls through to the adapter only if one exists.
        if (mAdapter != null) {
            mAdapter.setBusinessType(selectedType);
        }
    }
}

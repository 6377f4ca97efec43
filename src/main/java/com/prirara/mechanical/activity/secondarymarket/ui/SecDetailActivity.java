/*
 * Shows the details of one secondary-market post, given its id and business type as intent extras.
 * initData sets up the title bar, creates the presenter and requests the detail using the id and
 * current location. On success setupData fills the views; on failure a toast shows the message and
 * the screen closes. The business type picks which info view is inserted at the top of the
 * container, and the loaded detail is kept for the share button.
 */
package com.prirara.mechanical.activity.secondarymarket.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.secondarymarket.bean.SecDetail;
import com.prirara.mechanical.activity.secondarymarket.contract.SecDetailContract;
import com.prirara.mechanical.activity.secondarymarket.presenter.SecDetailPresenter;
import com.prirara.mechanical.activity.secondarymarket.widget.SecNeedRentBuyDetailInfoView;
import com.prirara.mechanical.activity.secondarymarket.widget.SecRentSellDetailInfoView;
import com.prirara.mechanical.adapter.DetailMediaAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.util.business.SecBusinessType;
import com.prirara.mechanical.widget.DetailContactInfoView;
import com.prirara.mechanical.widget.NonScrollLinearLayoutManager;
import com.prirara.mechanical.widget.SecListTagView;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 二手市场 详情页.
 */
@EActivity(R.layout.sec_market_activity_detail)
public class SecDetailActivity extends BaseMvpActivity<SecDetailPresenter> implements SecDetailContract.View {
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_BUSINESS_TYPE = "extra_business_type";

    @ViewById(R.id.ll_container)
    LinearLayout mLlContainer;
    @ViewById(R.id.tv_sec_category)
    TextView mTvSecCategory;
    @ViewById(R.id.title_view)
    TitleView mTitleView;
    @ViewById(R.id.bottom_view)
    DetailBottomContactView mBottomView;
    @ViewById(R.id.ll_picture)
    LinearLayout mLlPicture;
    @ViewById(R.id.rv_media)
    RecyclerView mRvMedia;
    @ViewById(R.id.tv_desc)
    TextView mTvDesc;
    @ViewById(R.id.contact_info_view)
    DetailContactInfoView mContactInfoView;
    @ViewById(R.id.tag_view)
    SecListTagView mTagView;

    /**
     * -1 is kept when the extra is absent. As a business type, -1 matches none of the types in
     * setupData, so no info view is added.
     */
    @Extra(EXTRA_ID)
    private long mId = -1;
    @Extra(EXTRA_BUSINESS_TYPE)
    private
    int mBusinessType = -1;

    /**
     * Null until a detail loads, and still null if the detail came back null. The share button
     * checks it.
     */
    private SecDetail mDetail;

    private void initView() {
        mTitleView.setTitle(R.string.sec_detail_title);
        mTitleView.addRightIcon(R.drawable.ic_share, v -> {
            // Sharing before the detail has loaded only shows a toast.
            if (mDetail == null) {
                ToastKit.make(R.string.data_illegal_try_again_later).show();
                return;
            }
            ShareUtils.shareSecondHandMarket(mDetail, getSupportFragmentManager());
        });
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();

        mPresenter = new SecDetailPresenter(this);
        mPresenter.getDetail(getApiParams());
    }

    /**
     * The request carries the post id and the current latitude and longitude.
     */
    private ApiParams getApiParams() {
        LatLng curLatLng = LocationUtils.getCurLatLng();
        return new ApiParams()
                .fluentPut("id", mId)
                .fluentPut("lat", curLatLng.latitude)
                .fluentPut("lng", curLatLng.longitude);
    }

    private void setupData(SecDetail detail) {
        this.mDetail = detail;
        // The field is assigned before the null check, so a null result leaves sharing disabled
        // and the views untouched.
        if (detail == null) return;

        // Rent and sell posts get one info view, need-rent and buy posts another. Either is
        // inserted at index 0, above the layout's existing children. Any other type gets no info
        // view.
        if (mBusinessType == SecBusinessType.RENT.getId() || mBusinessType == SecBusinessType.SELL.getId()) {
            SecRentSellDetailInfoView rentSellInfoView = newRentSellInfoView();
            mLlContainer.addView(rentSellInfoView, 0);
            rentSellInfoView.setData(detail, mBusinessType);
        } else if (mBusinessType == SecBusinessType.NEED_RENT.getId() || mBusinessType == SecBusinessType.BUY.getId()) {
            SecNeedRentBuyDetailInfoView needRentBuyInfoView = newNeedRentBuyInfoView();
            mLlContainer.addView(needRentBuyInfoView, 0);
            needRentBuyInfoView.setData(detail, mBusinessType);
        }

        // 详情顶部类型文案
        mTvSecCategory.setText(detail.getTypeName());
        // 描述
        mTvDesc.setText(detail.getDescription());

        mTagView.setTags(detail.getTags());

        // 联系人信息
        mContactInfoView.setBasicInfo(mDetail.getId(), mDetail.getClassify());
        mContactInfoView.setMember(detail.getMember());

        // 用户上传的图片
        if (CollUtil.isNotEmpty(detail.getPictures())) {
            mLlPicture.setVisibility(View.VISIBLE);
            mRvMedia.setLayoutManager(new NonScrollLinearLayoutManager(this));
            mRvMedia.setAdapter(new DetailMediaAdapter(detail.getPictures()));
        } else {
            mLlPicture.setVisibility(View.GONE);
        }
        String realName = "";
        if (detail.getMember() != null) {
            realName = detail.getMember().getRealname();
        }
        mBottomView.setFavorite(detail.isFavourite());

        mBottomView.setContactPhone(detail.getContactNumber());
        // Passes the extras' id and business type to the bottom contact bar.
        mBottomView.setBusinessId(mId, mBusinessType);
    }

    private SecRentSellDetailInfoView newRentSellInfoView() {
        SecRentSellDetailInfoView infoView = new SecRentSellDetailInfoView(this);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        infoView.setLayoutParams(lp);
        return infoView;
    }

    private SecNeedRentBuyDetailInfoView newNeedRentBuyInfoView() {
        SecNeedRentBuyDetailInfoView infoView = new SecNeedRentBuyDetailInfoView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        infoView.setLayoutParams(lp);
        return infoView;
    }

    @Override
    public void getDetailSuccess(SecDetail detail) {
        setupData(detail);
    }

    @Override
    public void getDetailFailure(HttpException e) {
        // A failed load leaves nothing to show, so after the message the activity closes.
        ToastKit.make(e.getDisplayMessage()).show();
        finish();
    }
}

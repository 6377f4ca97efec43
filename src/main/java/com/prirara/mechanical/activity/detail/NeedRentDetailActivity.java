/*
 * Shows the detail page of one rent-demand listing, picked by the id extra. initData wires up the
 * header, share button and section views, and closes the screen at once if the id is 0.
 * refreshData builds the request parameters (city, coordinates, the member id when logged in, and
 * a fixed page) and asks the presenter for the detail. The presenter answers through
 * setDetailSuccess or setDetailFailure. The loaded dataBean is the state everything shares:
 * setData spreads it across the views, the share, dial and favorite actions read it, and the
 * like/unlike callbacks update its favourite flag together with the bottom bar.
 */
package com.prirara.mechanical.activity.detail;

import android.os.Bundle;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.contract.NeedRentDetailContract;
import com.prirara.mechanical.activity.detail.presenter.NeedRentDetailPresenter;
import com.prirara.mechanical.activity.detail.widget.NeedRentBuyDetailInfoView;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MemberSmallVOBean;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;
import com.prirara.mechanical.globalview.DetailDeviceInfoView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.util.UserManager;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.need_rent_detail_activity)
public class NeedRentDetailActivity extends BaseMvpActivity<NeedRentDetailPresenter> implements NeedRentDetailContract.View {

    public static final String EXTRA_ID = "id";
    /**
     * Business type code sent with the listing id to the merchant view, the bottom bar and the
     * like/unlike requests.
     */
    public static final int TYPE = 2;
    @ViewById
    HeadView mHeadView;
    @ViewById
    DetailDeviceInfoView mDeviceInfoView;
    @ViewById
    DetailDesTagInfoView mDesTagInfoView;
    @ViewById
    DetailBottomContactView mBottomContactView;
    @ViewById
    DetailMerchantDeviceInfoView mMerchantDeviceInfoView;
    @ViewById
    NeedRentBuyDetailInfoView mTopInfoView;
    @ViewById(R.id.tv_location)
    TextView mLocation;
    @ViewById
    TextView mRentTime;

    /**
     * Filled from the intent extra named EXTRA_ID; initData treats 0 as meaning there is no
     * listing to show.
     */
    @Extra(EXTRA_ID)
    long id;

    /**
     * Stays null until setDetailSuccess receives a non-null result; mCollect checks for that
     * before using it.
     */
    NeedRentDataBean dataBean;

    @Override
    protected void initData(Bundle arguments) {
        mPresenter = new NeedRentDetailPresenter(this);

        mHeadView.setTitle(getString(R.string.detail_need_rent_title));
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightIcon(R.drawable.ic_share_dark);
        // The lambda reads dataBean when tapped, not when it is created, so it shares whatever
        // detail has loaded by then.
        mHeadView.setOnActionBtnListener(
                () -> ShareUtils.shareNeedRent(dataBean, getSupportFragmentManager()));

        mDeviceInfoView.initNeedRent();
        mDesTagInfoView.setTitle(R.string.detail_need_rent_des_title);

        // An id of 0 gives a retry toast and leaves the screen instead of requesting a detail.
        if (id == 0) {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    @Override
    protected void refreshData(int page) {
        // The saved region supplies the city name, and the region read again below supplies the
        // latitude and longitude.
        Region region = LocationSaveHelper.getMixRegionNullToBeijing();
        ApiParams apiParams = new ApiParams().fluentPut("cityName", region.getSafeName());

        Region region2 = LocationSaveHelper.getMixRegionNullToBeijing();
        apiParams.fluentPut("lat", region2.getLat())
                .fluentPut("lng", region2.getLng());
        // memberId is added only for a logged-in member, so anonymous requests leave it out.
        if (MemberHelper.isLogin()) {
            apiParams.put("memberId", MemberHelper.requireMember().getId());
        }

        // pageNum and pageSize are fixed at 1 and 2 and do not depend on the page argument.
        apiParams.put("pageNum", 1);
        apiParams.put("pageSize", 2);
        mPresenter.getDetail(String.valueOf(id), apiParams);
    }

    @Override
    public void setDetailSuccess(NeedRentDataBean needRentDataBean) {
        // A null body is handled the same way as a failed request: toast, then leave.
        if (needRentDataBean != null) {
            this.dataBean = needRentDataBean;
            setData();
        } else {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    @Override
    public void setDetailFailure(HttpException e) {
        ToastKit.make(R.string.try_agin_letter).show();
        onBackPressed();
    }

    /**
     * Must run only after dataBean is set; it dereferences dataBean and its getMemberSmallVO()
     * result without null checks.
     */
    private void setData() {
        mDeviceInfoView.setNeedRentData(this.dataBean);
        mLocation.setText(dataBean.getLocation());
        // Appends the day unit to the count, so 30 becomes "30天".
        mRentTime.setText(dataBean.getDays() + "天");
        mDesTagInfoView.setData(dataBean.getDescription(), dataBean.getBusinessTags());
        mMerchantDeviceInfoView.setContactInfo(
                dataBean.getMemberSmallVO(), dataBean, dataBean.getId(),
                TYPE, dataBean.getIdentityVal());
        mBottomContactView.setFavorite(dataBean.isFavourite());
        mBottomContactView.setPhoneText(dataBean);
        mTopInfoView.setData(dataBean);
        mBottomContactView.setBusinessId(dataBean.getId(), TYPE);
        // The report button is hidden when the poster's member info is marked official.
        mBottomContactView.setReportBtnVisible(!dataBean.getMemberSmallVO().isOfficial());
    }

    @Click(R.id.img_call)
    void mPhoneContact() {
        // Without a stored user, tapping call opens login; otherwise DialHelper gets the whole
        // bean to dial from.
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else {
            DialHelper.getInstance().dial(this, dataBean);
        }
    }

    @Click
    void mCollect() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else if (dataBean != null) {
            // Toggles against the current flag: a favourite sends unLike, anything else sends
            // like, and the member id is narrowed to int with intValue.
            if (dataBean.isFavourite()) {
                mPresenter.unLike(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
            } else {
                mPresenter.like(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
            }
        }
    }

    @Override
    public void setLikeSuccess() {
        ToastKit.make(R.string.szjx_favorite_success).show();
        // The local flag changes only after the server confirms, so the next tap picks the
        // opposite request.
        dataBean.setFavourite(true);
        mBottomContactView.setFavourite(true);
    }

    @Override
    public void setLikeFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void setUnlikeSuccess() {
        ToastKit.make(R.string.szjx_cancel_favorite_success).show();
        dataBean.setFavourite(false);
        mBottomContactView.setFavourite(false);
    }

    @Override
    public void setUnlikeFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}

/*
 * Shows the detail of one buy listing identified by the id extra. initData wires the header and
 * views, and refreshData asks BuyDetailPresenter for the detail with location parameters and, when
 * logged in, the member id. setDetailSuccess stores the BuyDataBean and fills every section
 * through setData. Phone and favourite clicks first check for a logged-in user, and like or unlike
 * results update both the stored bean and the bottom bar, while a load failure or null result
 * shows a retry toast and leaves the screen.
 */
package com.prirara.mechanical.activity.detail;

import android.os.Bundle;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.contract.BuyDetailContract;
import com.prirara.mechanical.activity.detail.presenter.BuyDetailPresenter;
import com.prirara.mechanical.activity.detail.widget.NeedRentBuyDetailInfoView;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.sell.BuyDataBean;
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

@EActivity(R.layout.buy_detail_activity)
public class BuyDetailActivity extends BaseMvpActivity<BuyDetailPresenter> implements BuyDetailContract.View {

    public static final String EXTRA_ID = "id";
    /**
     * Business type code passed with the listing id to the merchant view, to the bottom contact
     * bar and to like or unlike requests.
     */
    public static final int TYPE = 4;

    @ViewById
    HeadView mHeadView;
    @ViewById
    NeedRentBuyDetailInfoView mTopInfoView;
    @ViewById
    DetailDeviceInfoView mDeviceInfoView;
    @ViewById
    DetailDesTagInfoView mDesTagInfoView;
    @ViewById
    DetailMerchantDeviceInfoView mMerchantDeviceInfoView;
    @ViewById
    DetailBottomContactView mBottomContactView;

    @Extra(EXTRA_ID)
    long id;

    /**
     * Null until setDetailSuccess receives a non-null bean; the share action and the click
     * handlers read it at the moment they run.
     */
    private BuyDataBean dataBean;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new BuyDetailPresenter(this);

        mHeadView.setTitle(getString(R.string.buy_detail_title));
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightIcon(R.drawable.ic_share_dark);
        // The lambda reads dataBean when the share icon is tapped, not when the listener is
        // registered.
        mHeadView.setOnActionBtnListener(() -> ShareUtils.shareBuy(dataBean, getSupportFragmentManager()));

        mDeviceInfoView.initBuy();
        mDesTagInfoView.setTitle(R.string.detail_buy_des_title);

        // An id of 0 means no usable listing id was passed, so the screen shows a toast and goes
        // back.
        if (id == 0) {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }


    @Override
    protected void refreshData(int flag) {
        ApiParams params = new ApiParams();
        // City name, latitude and longitude all come from
        // LocationSaveHelper.getMixRegionNullToBeijing, and memberId is added only when
        // MemberHelper reports a login.
        params.fluentPut("cityName", LocationSaveHelper.getMixRegionNullToBeijing().getSafeName());
        Region region = LocationSaveHelper.getMixRegionNullToBeijing();
        params.fluentPut("lat", region.getLat());
        params.fluentPut("lng", region.getLng());
        if (MemberHelper.isLogin()) {
            params.put("memberId", MemberHelper.requireMember().getId());
        }
        mPresenter.getDetail(String.valueOf(id), params);
    }

    @Override
    public void setDetailSuccess(BuyDataBean dataBean) {
        // A null body is handled the same way as setDetailFailure.
        if (dataBean != null) {
            this.dataBean = dataBean;
            setData();
        } else {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    @Override
    public void setDetailFailure(HttpException ex) {
        ToastKit.make(R.string.try_agin_letter).show();
        onBackPressed();
    }

    /**
     * Requires dataBean to be set; getMemberSmallVO is dereferenced for the report button, which
     * shows only when the poster is not official.
     */
    private void setData() {
        mDeviceInfoView.setBuyData(dataBean);
        mDesTagInfoView.setData(dataBean.getDescription(), dataBean.getBusinessTags());
        mMerchantDeviceInfoView.setContactInfo(dataBean.getMemberSmallVO(), dataBean, dataBean.getId(), TYPE, dataBean.getIdentityVal());
        mBottomContactView.setFavorite(dataBean.isFavourite());
        mBottomContactView.setPhoneText(dataBean);
        mTopInfoView.setData(dataBean);
        mBottomContactView.setBusinessId(dataBean.getId(), TYPE);
        mBottomContactView.setReportBtnVisible(!dataBean.getMemberSmallVO().isOfficial());
    }

    @Click(R.id.mPhoneContact)
    void mPhoneContact() {
        // Login is checked here through UserManager, while refreshData uses MemberHelper.
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(BuyDetailActivity.this);
        } else {
            DialHelper.getInstance().dial(this, dataBean);
        }
    }

    @Click
    void mCollect() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(BuyDetailActivity.this);
        } else if (dataBean != null) {
            // The current favourite flag picks the request: a favourited listing is unliked,
            // otherwise liked. The member id is narrowed to int with intValue, and nothing is sent
            // before the detail loads.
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
        // Flipping the local flag makes the next mCollect tap send the opposite request without
        // reloading the detail.
        dataBean.setFavourite(true);
        mBottomContactView.setFavourite(true);
    }

    @Override
    public void setLikeFailure(HttpException ex) {
        // On failure the flag stays unchanged and the exception's display message is shown.
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void setUnlikeSuccess() {
        ToastKit.make(R.string.szjx_cancel_favorite_success).show();
        dataBean.setFavourite(false);
        mBottomContactView.setFavourite(false);
    }

    @Override
    public void setUnlikeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

}

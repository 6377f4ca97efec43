/*
 * Shows the detail of one listing of type 9. initData sets up a transparent status bar and a
 * header that fades in as the app bar collapses, and refreshData waits for a location fix before
 * asking CarFindGoodsDetailPresenter for the detail. setDetailSuccess stores the CarFindGoodsBean,
 * fills the text sections and feeds the gallery. Phone and favourite clicks need a logged-in user
 * from UserManager, and a gallery result with request code 101 moves the gallery to the returned
 * position.
 */
package com.prirara.mechanical.activity.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.contract.CarFindGoodsDetailContract;
import com.prirara.mechanical.activity.detail.presenter.CarFindGoodsDetailPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsBean;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;
import com.prirara.mechanical.globalview.DetailGalleryView;
import com.prirara.mechanical.globalview.DetailHeaderView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.prirara.mechanical.globalview.DetailTopInfoView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 车找货（已过时）
 */
@Deprecated
@EActivity(R.layout.car_find_goods_detail_activity)
public class CarFindGoodsDetailActivity
        extends BaseMvpActivity<CarFindGoodsDetailPresenter>
        implements CarFindGoodsDetailContract.View {

    /**
     * Business type code sent with the listing id for the merchant view, the page view count,
     * dialing, the bottom bar and like or unlike requests.
     */
    public static final int TYPE = 9;

    @ViewById
    AppBarLayout mAppBarLayout;
    @ViewById
    DetailHeaderView mDetailHeaderView;
    @ViewById
    DetailTopInfoView mTopInfoView;
    @ViewById
    TextView mTransRange, mCarTypeLabel, mCarType, mMaxWeight;
    @ViewById(R.id.info_location)
    TextView mLocation;
    @ViewById
    DetailDesTagInfoView mDesTagInfoView;
    @ViewById
    DetailMerchantDeviceInfoView mMerchantDeviceInfoView;
    @ViewById
    DetailBottomContactView mBottomContactView;
    @ViewById(R.id.gallery_view)
    DetailGalleryView mGalleryView;
    @Extra
    long id;

    /**
     * Null until setDetailSuccess gets a non-null bean; the click handlers check it before use.
     */
    CarFindGoodsBean dataBean;

    /**
     * Cleared and refilled with the listing's pictures on every setData run.
     */
    private List<PictureBean> pictureVOs = new ArrayList<>();
    /**
     * Collapse fraction from the latest app bar offset, 0 when fully expanded and rising toward 1
     * as the bar collapses.
     */
    private float percentage;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new CarFindGoodsDetailPresenter(this);

        mTopInfoView.setShareVisible(true);

        // The status bar is made transparent and not fitted, so the header draws beneath it, and
        // the status bar icons are dark.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();

        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (AppBarLayout appBarLayout, int verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // Example: with a total scroll range of 600 and an offset of -480, percentage is 0.8,
            // the header alpha is (int)(0.8 * 255) = 204 and the icons turn black.
            float percentage = (float) Math.abs(verticalOffset) / (float) totalScrollRange;

            this.percentage = percentage;
            // At zero the header is fully transparent with white icons; otherwise the alpha of its
            // white background follows the fraction.
            if (percentage == 0) {
                mDetailHeaderView.setBackgroundColor(getResources().getColor(R.color.transparent));
                mDetailHeaderView.setWhite();
            } else {
                mDetailHeaderView.setBackgroundColor(Color.argb((int) (this.percentage * 255), 255, 255, 255));
                // Icons switch to black at 0.7 or more, when the background is mostly opaque.
                if (percentage >= 0.7) {
                    mDetailHeaderView.setBlack();
                } else {
                    mDetailHeaderView.setWhite();
                }
            }
        });

        mDesTagInfoView.setTitle(R.string.detail_remarks_text);
    }

    @Override
    protected void refreshData(int flag) {
        // The request waits for the requestLocation callback, so city, latitude and longitude come
        // from the fresh fix, not from a saved region.
        super.requestLocation(getLifecycle(), location -> {
            ApiParams params = new ApiParams();
            params.put("cityName", location.getCity());
            params.put("lat", location.getLatitude());
            params.put("lng", location.getLongitude());
            if (UserManager.getUser(this) != null) {
                params.put("memberId", UserManager.getUser(this).getMember().getId());
            }
            // pageNum 1 and pageSize 2 are sent along with the detail request.
            params.put("pageNum", 1);
            params.put("pageSize", 2);
            mPresenter.getDetail(String.valueOf(id), params);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 101 that carries data moves the gallery; a missing
        // position extra falls back to 0.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                if (data == null) {
                    return;
                }
                int position = data.getIntExtra("position",0);
                mGalleryView.setCurrentPosition(position);
            }
        }
    }

    @Override
    public void setDetailSuccess(CarFindGoodsBean dataBean) {
        if (dataBean != null) {
            this.dataBean = dataBean;
            setData();
            // The gallery is filled after setData, from the same bean's pictures and code.
            mGalleryView.setData(this, dataBean.getPictures(), dataBean.getCode());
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

    private void setData() {
        pictureVOs.clear();
        pictureVOs.addAll(dataBean.getPictures());
        // City names are joined with "、": for example, [A, B] shows A、B, and an empty list shows
        // "全国".
        if (dataBean.getCityNames().size() > 0) {
            for (int i = 0; i < dataBean.getCityNames().size(); i++) {
                if (i > 0) {
                    mTransRange.append("、");
                }
                mTransRange.append(dataBean.getCityNames().get(i));
            }
        } else {
            mTransRange.setText("全国");
        }
        mCarType.setText(dataBean.getCarTypeNames());
        // A max weight of 0 or less shows "不限"; any positive weight goes through
        // MyTools.keepTwoDecimals with "吨" appended.
        mMaxWeight.setText(dataBean.getMaxWeight() <= 0 ? "不限" : MyTools.keepTwoDecimals(dataBean.getMaxWeight()) + "吨");
        mLocation.setText(dataBean.getLocation());
        mDesTagInfoView.setData(dataBean.getDescription(), dataBean.getBusinessTags());
        // Contact info comes from getMember, while report button visibility below uses
        // getMemberSmallVO and hides the button for official posters.
        mMerchantDeviceInfoView.setContactInfo(dataBean.getMember(), dataBean.getId(), TYPE);
        mBottomContactView.setFavorite(dataBean.isFavourite());
        mBottomContactView.setContactPhone(dataBean.getContactNumber());
        mTopInfoView.setCarFindGoodsData(dataBean);
        mTopInfoView.setPageViewNum(dataBean.getBrowseNum(), TYPE);
        mBottomContactView.setBusinessId(dataBean.getId(), TYPE);
        mBottomContactView.setReportBtnVisible(!dataBean.getMemberSmallVO().isOfficial());
    }

    @Click(R.id.mPhoneContact)
    void mPhoneContact() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(CarFindGoodsDetailActivity.this);
        } else if (dataBean != null) {
            // Dialing uses TYPE and the listing id rather than the bean itself.
            DialHelper.getInstance().dial(this, TYPE, dataBean.getId());
        }
    }

    @Click
    void mCollect() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(CarFindGoodsDetailActivity.this);
        } else if (dataBean != null) {
            // The favourite flag chooses unlike or like, and the member id is narrowed to int with
            // intValue.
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
        // Updating the local flag makes the next mCollect tap send the opposite request without a
        // reload.
        dataBean.setFavourite(true);
        mBottomContactView.setFavourite(true);
    }

    @Override
    public void setLikeFailure(HttpException ex) {
        // On failure the flag is left as is and the exception's display message is shown.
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

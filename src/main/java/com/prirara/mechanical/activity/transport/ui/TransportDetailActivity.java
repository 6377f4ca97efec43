/*
 * Shows one transport entry. The id arrives as an intent extra. initData configures the header,
 * creates the presenter and requests the detail using the id plus the device's current
 * coordinates. A successful result is kept in mData and spread over the top info, contact info and
 * bottom contact views. A failure only shows a toast. The header's share action reads mData, so it
 * does nothing until a detail has loaded.
 */
package com.prirara.mechanical.activity.transport.ui;

import android.os.Bundle;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.transport.bean.TransportDetail;
import com.prirara.mechanical.activity.transport.contract.TransportDetailContract;
import com.prirara.mechanical.activity.transport.presenter.TransportDetailPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.widget.DetailContactInfoView;
import com.prirara.mechanical.widget.DetailTopView;
import com.prirara.mechanical.widget.DetailTopViewKt;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 车辆详情
 */
@EActivity(R.layout.transport_activity_detail)
public class TransportDetailActivity
        extends BaseMvpActivity<TransportDetailPresenter>
        implements TransportDetailContract.View {

    /**
     * Intent key under which callers pass the entry id; its value is injected into mId.
     */
    public static final String EXTRA_ID = "extra_id";

    @ViewById(R.id.head_view)
    HeadView mHeadView;
    @ViewById(R.id.top_info_view)
    DetailTopView mDetailTopView;
    @ViewById(R.id.contact_info_view)
    DetailContactInfoView mContactInfoView;
    @ViewById(R.id.bottom_contact_view)
    DetailBottomContactView mBottomContactView;

    /**
     * Injected from the launching intent under EXTRA_ID. It is used as the request id and as the
     * business id given to the contact info view.
     */
    @Extra(EXTRA_ID)
    private long mId;

    /**
     * The last loaded detail. It is null before loading finishes or when the result was null, and
     * the share action checks it.
     */
    private TransportDetail mData;

    // business type id of transport entries
    private static final int TYPE = 31;

    private void initView() {
        mHeadView.setTitle(R.string.transport_detail_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        mHeadView.setRightIcon(R.drawable.ic_share);
        mHeadView.setOnActionBtnListener(() -> {
            if (mData == null) {
                return;
            }
            ShareUtils.shareTransport(mData, getSupportFragmentManager());
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initView runs first, so the header is set up before the request is made.
        initView();

        mPresenter = new TransportDetailPresenter(this);
        mPresenter.queryDetail(getApiParams());
    }

    private ApiParams getApiParams() {
        LatLng latLng = LocationUtils.getCurLatLng();
        return new ApiParams()
                .fluentPut("id", mId)
                .fluentPut("lat", latLng.latitude)
                .fluentPut("lng", latLng.longitude);
    }

    private void setupData(TransportDetail data) {
        // mData is assigned before the null check. A null result therefore clears any earlier
        // detail, and sharing then does nothing.
        mData = data;
        if (data == null) {
            return;
        }

        mDetailTopView.setInfo(DetailTopViewKt.getInfoByTransport(data));

        // The contact info view gets the intent id (mId), while the bottom view below gets
        // data.getId() from the response. Both are paired with the same TYPE.
        mContactInfoView.setBasicInfo(mId, TYPE);
        mContactInfoView.setMember(data.getMember());

        mBottomContactView.setFavorite(data.isFavourite());
        mBottomContactView.setBusinessId(data.getId(), TYPE);
        mBottomContactView.setContactPhone(data.getContactNumber());
    }

    @Override
    public void queryDetailSuccess(TransportDetail data) {
        setupData(data);
    }

    @Override
    public void queryDetailFailure(HttpException ex) {
        // Only a toast is shown; the detail views keep whatever they showed before.
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}

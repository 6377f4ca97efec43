/*
 * Shows the detail page of a maintenance provide listing together with its paged comments.
 * initData wires the views, creates the presenter and requests the detail. The first comment page
 * is requested only after the detail succeeds, so comments are not loaded when the detail fails.
 * Writing a comment, from the comment view or the bottom bar, first checks login, then asks the
 * server whether commenting is allowed, and only on that success opens the add-comment dialog. A
 * successful post reloads comments from the first page. Deleting sends the comment id and list
 * position, and that position is removed from the view on success.
 */
package com.prirara.mechanical.activity.maintenance.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Space;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail;
import com.prirara.mechanical.activity.maintenance.contract.MaintenanceDetailProvideContract;
import com.prirara.mechanical.activity.maintenance.presenter.MaintenanceDetailProvidePresenter;
import com.prirara.mechanical.activity.maintenance.widget.MaintenanceDetailProvideTopView;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.BusinessCommentItem;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailGalleryView;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.widget.BusinessCommentView;
import com.prirara.mechanical.widget.DetailContactInfoView;
import com.prirara.mechanical.widget.DetailMechanicalTypeView;
import com.prirara.mechanical.widget.dialog.AddCommentDialog;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.maintenance_activity_detail_provide)
public class MaintenanceDetailProvideActivity extends
        BaseMvpActivity<MaintenanceDetailProvidePresenter>
        implements MaintenanceDetailProvideContract.View {
    public static final String EXTRA_ID = "extra_id";
    /**
     * Business type code sent with every comment, permission and contact call for this record; it
     * is the same value as on the find detail screen.
     */
    private static final int TYPE = 32;
    @ViewById(R.id.gallery_view)
    DetailGalleryView mGalleryView;
    @ViewById(R.id.head_view)
    HeadView mHeadView;
    @ViewById(R.id.top_info_view)
    MaintenanceDetailProvideTopView mTopView;
    @ViewById(R.id.merchant_type_view)
    DetailMechanicalTypeView mTypeView;
    @ViewById(R.id.contact_info_view)
    DetailContactInfoView mContactInfoView;
    @Extra(EXTRA_ID)
    private long mId;
    @ViewById(R.id.bottom_contact_view)
    DetailBottomContactView mBottomContactView;
    @ViewById(R.id.top_space)
    Space mTopSpace;
    @ViewById(R.id.comment_view)
    BusinessCommentView mCommentView;
    private MaintenanceDetail mData;
    /**
     * Both overrides call super before acting, so the base listener's behaviour is kept. Writes
     * are then routed through the login check, and deletes go to the presenter.
     */
    private final BusinessCommentView.OnCommentActionListener mOnCommentActionListener = new BusinessCommentView.OnCommentActionListener() {
        @Override
        public void onWriteComment() {
            super.onWriteComment();
            allowComment(mId, TYPE);
        }

        @Override
        public void onDeleteComment(BusinessCommentItem item, int position) {
            super.onDeleteComment(item, position);
            // The position travels with the request and returns in deleteCommentSuccess, so the
            // row removed is the one tapped when the delete was issued.
            mPresenter.deleteComment(item.getId(), position);
        }
    };

    private void initView() {
        mHeadView.setTitle(R.string.maintenance_detail_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightIcon(R.drawable.ic_share);
        mHeadView.setOnActionBtnListener(() -> {
            if (mData == null) return;
            ShareUtils.shareMaintenance(mData, getSupportFragmentManager());
        });

        mCommentView.setBusinessInfo(mId, TYPE);
        // The comment list starts hidden. The business id and type are set first so that the
        // view's own comment actions target this record.
        mCommentView.setVisibility(View.GONE);
        // When the comment view reports a successful post itself, the list is reloaded from the
        // first page; a failed post changes nothing here.
        mCommentView.setCommentResultListener(isSuccess -> {
            if (isSuccess) {
                mPresenter.queryComment(getCommentListParams(), true);
            }
        });
        // Load-more passes refresh as false, so queryCommentSuccess appends the result instead of
        // replacing the list.
        mCommentView.setLoadMoreListener(layout -> mPresenter.queryComment(getCommentListParams(), false));
        mCommentView.setCommentActionListener(mOnCommentActionListener);

        mBottomContactView.setCommentBtnVisible(true);
        // Method reference: the bottom bar supplies its own business id and type, which go through
        // the same login gate.
        mBottomContactView.setOnCommentClickListener(this::allowComment);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();
        mPresenter = new MaintenanceDetailProvidePresenter(this);
        mPresenter.queryDetail(getDetailParams());
    }

    private void allowComment(long businessId, int businessType) {
        // Logged-out users are sent to login and no permission request is made, so the dialog can
        // open only through allowCommentSuccess.
        if (MemberHelper.isNotLogin()) {
            LoginEntryActivity.start(this);
        } else {
            mPresenter.allowComment(businessId, businessType);
        }
    }

    private ApiParams getDetailParams() {
        LatLng curLatLng = LocationUtils.getCurLatLng();
        return new ApiParams().fluentPut("id", mId)
                .fluentPut("lat", curLatLng.latitude)
                .fluentPut("lng", curLatLng.longitude);
    }

    /**
     * Comment queries key on businessId and businessType, and a new params object is built for
     * each call.
     */
    private ApiParams getCommentListParams() {
        return new ApiParams().fluentPut("businessId", mId)
                .fluentPut("businessType", TYPE);
    }

    private void setupData(MaintenanceDetail data) {
        mData = data;
        if (data == null) return;
        List<PictureBean> pictures = data.getPictures();
        if (CollUtil.isNotEmpty(pictures)) {
            mGalleryView.setVisibility(View.VISIBLE);
            mGalleryView.setData(this, pictures);
            // The gallery and the top spacer are toggled in opposite directions, so exactly one of
            // them is visible.
            mTopSpace.setVisibility(View.GONE);
        } else {
            mGalleryView.setVisibility(View.GONE);
            mTopSpace.setVisibility(View.VISIBLE);
        }
        mTopView.setupData(data);
        mTypeView.setData(data.getMechanicalTypeNames(), data.getTags(), true);
        mContactInfoView.setBasicInfo(mId, TYPE);
        mContactInfoView.setMember(data.getMember());
        mBottomContactView.setFavorite(data.isFavourite());
        mBottomContactView.setBusinessId(data.getId(), TYPE);
        mBottomContactView.setContactPhone(data.getContactNumber());
    }

    @Override
    public void queryDetailSuccess(MaintenanceDetail data) {
        setupData(data);
        // This runs even when data is null, so comments for mId are still requested whenever the
        // call itself succeeded.
        mPresenter.queryComment(getCommentListParams(), true);
    }

    @Override
    public void queryDetailFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void queryCommentSuccess(boolean refresh, PageInfo<BusinessCommentItem> pageInfo) {
        // A null page gives null data, which is passed to setData or addData unchanged.
        List<BusinessCommentItem> data = null;
        if (pageInfo != null) {
            data = pageInfo.getList();
        }
        if (refresh) {
            mCommentView.setData(data);
        } else {
            mCommentView.addData(data);
        }
    }

    @Override
    public void queryCommentFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void deleteCommentSuccess(int position) {
        mCommentView.removeData(position);
        // Fixed success toast text, shown after the row has been removed.
        ToastKit.make("删除成功").show();
    }

    @Override
    public void deleteCommentFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void allowCommentSuccess() {
        // A new dialog is built for each permission grant. This listener dismisses it and
        // refreshes the list from the first page only when the post succeeds.
        AddCommentDialog dialog = new AddCommentDialog(this, mId, TYPE);
        dialog.setCommentResultListener(isSuccess -> {
            if (isSuccess) {
                dialog.dismiss();
                mPresenter.queryComment(getCommentListParams(), true);
            }
        });
        new XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void allowCommentFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}

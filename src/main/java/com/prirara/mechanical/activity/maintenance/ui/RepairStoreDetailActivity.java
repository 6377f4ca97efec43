/*
 * Shows one repair store's detail screen. After the views are wired, the presenter fetches the
 * store by the id extra plus the current coordinates, and a successful fetch fills the gallery,
 * info, type, contact and bottom-bar views before requesting the first page of comments. Comment
 * pages go through queryComment, whose boolean chooses between replacing the list (refresh) and
 * appending to it. Writing a comment first checks login, then asks the presenter for permission,
 * and only a successful answer opens the add-comment dialog. Each failure callback only toasts the
 * error's display message.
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
import com.prirara.mechanical.activity.maintenance.bean.RepairStoreDetail;
import com.prirara.mechanical.activity.maintenance.contract.RepairStoreDetailContract;
import com.prirara.mechanical.activity.maintenance.presenter.RepairStoreDetailPresenter;
import com.prirara.mechanical.activity.maintenance.widget.RepairStoreDetailTopView;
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

/**
 * 维修店铺详情
 */
@EActivity(R.layout.parts_repair_activity_detail)
public class RepairStoreDetailActivity extends BaseMvpActivity<RepairStoreDetailPresenter>
        implements RepairStoreDetailContract.View {
    /**
     * The same value goes out as the business type wherever the store id is sent, for comments,
     * contact info and the bottom bar.
     */
    private static final int TYPE = 39;
    @ViewById(R.id.head_view)
    HeadView mHeadView;

    @ViewById(R.id.gallery_view)
    DetailGalleryView mGalleryView;

    @ViewById(R.id.top_space)
    Space mTopSpace;

    @ViewById(R.id.top_info_view)
    RepairStoreDetailTopView mTopView;

    @ViewById(R.id.merchant_type_view)
    DetailMechanicalTypeView mTypeView;

    @ViewById(R.id.contact_info_view)
    DetailContactInfoView mContactInfoView;

    @ViewById(R.id.comment_view)
    BusinessCommentView mCommentView;

    @ViewById(R.id.bottom_contact_view)
    DetailBottomContactView mBottomContactView;

    /**
     * Store id taken from the launching intent. It keys the detail, comment and contact requests.
     */
    @Extra(EXTRA_ID)
    private long mId;

    public static final String EXTRA_ID = "extra_id";

    /**
     * Stays null until a detail query succeeds; the share button does nothing while it is null.
     */
    private RepairStoreDetail mData;

    /**
     * Runs before the presenter is created in initData. The listeners only touch mPresenter when
     * they fire, so it just has to exist by then.
     */
    private void initView() {
        mHeadView.setTitle(R.string.parts_repair_detail_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightIcon(R.drawable.ic_share);
        mHeadView.setOnActionBtnListener(() -> {
            if (mData == null) {
                return;
            }
            ShareUtils.shareRepairStore(mData, getSupportFragmentManager());
        });
        mCommentView.setBusinessInfo(mId, TYPE);
        mCommentView.setVisibility(View.GONE);
        // After the comment view reports a posted comment, the list is reloaded from the start
        // (refresh true) so the new entry shows.
        mCommentView.setCommentResultListener(success -> {
            if (success) {
                mPresenter.queryComment(getCommentListParams(), true);
            }
        });
        // Passes false so the result is appended. The params carry only business id and type, so
        // no page number is chosen here.
        mCommentView.setLoadMoreListener(
                layout -> mPresenter.queryComment(getCommentListParams(), false));
        mCommentView.setCommentActionListener(mOnCommentActionListener);

        mBottomContactView.setCommentBtnVisible(true);
        // The listener's (long, int) arguments are forwarded to allowComment, so the bottom button
        // gets the same login check as the in-list button.
        mBottomContactView.setOnCommentClickListener(this::allowComment);
    }

    /**
     * Delete hands over the row position so that a successful delete removes just that row instead
     * of reloading.
     */
    private BusinessCommentView.OnCommentActionListener mOnCommentActionListener =
            new BusinessCommentView.OnCommentActionListener() {
                @Override
                public void onWriteComment() {
                    super.onWriteComment();
                    allowComment(mId, TYPE);
                }

                @Override
                public void onDeleteComment(BusinessCommentItem data, int position) {
                    super.onDeleteComment(data, position);
                    mPresenter.deleteComment(data.getId(), position);
                }
            };

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();
        mPresenter = new RepairStoreDetailPresenter(this);
        mPresenter.queryDetail(getDetailParams());
    }

    private void allowComment(long businessId, int businessType) {
        // Users who are not logged in are sent to login and no permission request is made; nothing
        // here retries it afterwards.
        if (MemberHelper.isNotLogin()) {
            LoginEntryActivity.start(this);
            return;
        }
        mPresenter.allowComment(businessId, businessType);
    }

    private ApiParams getDetailParams() {
        // Sends id together with the current latitude and longitude, e.g. {id, lat, lng}.
        LatLng curLatLng = LocationUtils.getCurLatLng();
        return new ApiParams().fluentPut("id", mId)
                .fluentPut("lat", curLatLng.latitude)
                .fluentPut("lng", curLatLng.longitude);
    }

    private ApiParams getCommentListParams() {
        return new ApiParams().fluentPut("businessId", mId)
                .fluentPut("businessTypeId", TYPE);
    }

    private void setupData(RepairStoreDetail detail) {
        mData = detail;
        // mData is assigned before the null check, so a null detail clears an earlier one and
        // disables sharing while the views keep what they showed.
        if (detail == null) {
            return;
        }

        List<PictureBean> pic = detail.getPictures();
        // Exactly one of gallery and top spacer ends up visible: the gallery when there is at
        // least one picture, otherwise the spacer.
        if (CollUtil.isNotEmpty(pic)) {
            mGalleryView.setVisibility(View.VISIBLE);
            mGalleryView.setData(this, pic);
            mTopSpace.setVisibility(View.GONE);
        } else {
            mGalleryView.setVisibility(View.GONE);
            mTopSpace.setVisibility(View.VISIBLE);
        }

        mTopView.setupData(detail);
        mTypeView.setData(detail.getMechanicalTypeNames(), detail.getTags(), true);

        mContactInfoView.setBasicInfo(mId, TYPE);
        mContactInfoView.setMember(detail.getMember());

        mBottomContactView.setFavorite(detail.isFavourite());
        // The bottom bar takes the id from the server's detail, while the other views use the
        // intent's mId.
        mBottomContactView.setBusinessId(detail.getId(), TYPE);
        mBottomContactView.setContactPhone(detail.getContactNumber());
    }

    @Override
    public void queryDetailSuccess(RepairStoreDetail data) {
        setupData(data);
        // Comments are requested only after the detail arrives; a failed detail query leaves the
        // list unrequested.
        mPresenter.queryComment(getCommentListParams(), true);
    }

    @Override
    public void queryDetailFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void queryCommentSuccess(boolean isRefresh, PageInfo<BusinessCommentItem> pageInfo) {
        // A null page info passes a null list on to setData or addData.
        List<BusinessCommentItem> list = pageInfo != null ? pageInfo.getList() : null;
        if (isRefresh) {
            mCommentView.setData(list);
        } else {
            mCommentView.addData(list);
        }
    }

    @Override
    public void queryCommentFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void deleteCommentSuccess(int position) {
        // Uses the position captured when the delete started, so the row is removed locally
        // without a refresh.
        mCommentView.removeData(position);
        ToastKit.make("删除成功").show();
    }

    @Override
    public void deleteCommentFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void allowCommentSuccess() {
        AddCommentDialog dialog = new AddCommentDialog(this, mId, TYPE);
        // The dialog is dismissed only on success; a failed post leaves it open.
        dialog.setCommentResultListener(success -> {
            if (!success) {
                return;
            }
            dialog.dismiss();
            mPresenter.queryComment(getCommentListParams(), true);
        });
        new XPopup.Builder(this).asCustom(dialog).show();
    }

    @Override
    public void allowCommentFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}

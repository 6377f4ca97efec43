/*
 * Renders the top section of a recruitment detail page and wires up its clicks. The constructor
 * inflates the layout and attaches handlers that read fields set later. It also requests the
 * add-WeChat block for the saved region. setupData then fills in the text, the work-type tags, a
 * personal or company profile card and the dial button from one RecruitmentDetail, and stores the
 * coordinates that the location click uses. The report-link listener and the WeChat background
 * come from outside through the two public setters.
 */
package com.prirara.mechanical.job.recruitment.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.util.SpannableUtil;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.databinding.RecruitmentDetailTopViewBinding;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.common.ui.SimpleMapActivity;
import com.prirara.mechanical.job.company.activity.CompanyCardActivity;
import com.prirara.mechanical.job.findjob.ui.FindJobPublishActivity2;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentDetail;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.widget.CompanyProfileCardView;
import com.prirara.mechanical.job.widget.PersonalProfileCardView;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationSaveHelper;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentDetailTopView extends FrameLayout {
    private RecruitmentDetailTopViewBinding mBinding;
    private View.OnClickListener mReportOnClickListener;
    /**
     * Coordinates of the last detail passed to setupData; both stay 0 until then, which the
     * location click treats as having no position.
     */
    private double mLat;
    private double mLng;


    public RecruitmentDetailTopView(Context context) {
        this(context, null);
    }

    public RecruitmentDetailTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecruitmentDetailTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = RecruitmentDetailTopViewBinding.inflate(LayoutInflater.from(context), this, true);

        mBinding.tvLocation.setOnClickListener(v -> {
            // A 0,0 pair counts as unknown, so no map opens before setupData runs or for a detail
            // without coordinates.
            if (mLat == 0 && mLng == 0) {
                return;
            }

            Intent intent = new Intent(getContext(), SimpleMapActivity.class);
            intent.putExtra("extra_lat", mLat);
            intent.putExtra("extra_lng", mLng);
            getContext().startActivity(intent);
        });

        mBinding.btnPublishFindjob.setOnClickListener(v -> {
            // 发布前需登录并绑定手机号
            if (LoginHelper.forceLoginAndBindPhone(getContext())) {
                context.startActivity(new Intent(context, FindJobPublishActivity2.class));
            }
        });

        // The span callback reads mReportOnClickListener at tap time instead of capturing it here,
        // so a listener set after construction still takes effect; while it is null the tap does
        // nothing.
        SpannableString textClickable = SpannableUtil.textClickable(context.getString(R.string.recruitment_detail_notice_desc1),
                context.getString(R.string.recruitment_detail_notice_desc1_clickable),
                ContextCompat.getColor(context, R.color.sz_primary_light),
                true,
                v -> {
                    if (mReportOnClickListener != null) {
                        mReportOnClickListener.onClick(v);
                    }
                });
        // LinkMovementMethod is what lets the clickable span inside this text receive taps.
        mBinding.tvSafeNotice.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvSafeNotice.setText(textClickable);


        Region mixRegionNullToBeijing = LocationSaveHelper.getMixRegionNullToBeijing();
        mBinding.addWechatView.request(mixRegionNullToBeijing.getSafeName());
    }


    /**
     * A null detail leaves the view unchanged. The method may be called more than once: the
     * profile container is emptied and its click handler removed before rebuilding, and the text
     * provider and dial handler are replaced each time.
     */
    public void setupData(RecruitmentDetail detail) {
        if (detail == null) {
            return;
        }
        this.mLat = detail.getLat();
        this.mLng = detail.getLng();

        String address = detail.getLocation();
        mBinding.tvLocation.setText(SpannableUtil.textUnderLine(address, 0, address.length()));

        String datetime = DateUtil.format(detail.getGmtModified(), "MM月dd日 HH:mm");
        mBinding.tvDatetime.setText(datetime);
        mBinding.tvDesc.setText(detail.getDescription());

        // Tags show only WorkType names; any other element renders as empty text.
        mBinding.lvWorkType.setTextProvider(o -> {
            if (o instanceof WorkType) {
                return ((WorkType) o).getName();
            }
            return "";
        });
        mBinding.lvWorkType.setData(getChildWorkTypes(detail.getWorkTypes()));

        // Reset first so that an identity other than 1 or 2 leaves an empty, non-clickable
        // container rather than the previous card.
        mBinding.flProfileContainer.removeAllViews();
        mBinding.flProfileContainer.setOnClickListener(null);
        mBinding.flProfileContainer.setClickable(false);
        int identity = detail.getIdentity();
        // 1: 个人, 2: 企业
        switch (identity) {
            case 1:
                setupPersonData(detail);
                break;
            case 2:
                setupCompanyData(detail);
                break;
        }

        mBinding.btnDial.setDialInfo(detail);
        // The lambda captures this detail, so dialing always uses the data from the latest
        // setupData call.
        mBinding.btnDial.setOnClickListener(view -> {
            DialHelper.getInstance().dial(getContext(), detail);
        });

        mBinding.ivFullStuff.setVisibility(detail.isFullStuff() ? VISIBLE : GONE);
    }


    private void setupPersonData(RecruitmentDetail detail) {
        PersonalProfileCardView view = new PersonalProfileCardView(getContext());
        view.setBackgroundColor(Color.WHITE);
        view.setData(
                detail.getMemberId(),
                detail.getAvatar(),
                detail.getRealName(),
                detail.getActiveState(),
                detail.isMemberAuth(),
                detail.getIdentityVal()
        );
        mBinding.flProfileContainer.addView(view);
    }


    private void setupCompanyData(RecruitmentDetail detail) {
        CompanyProfileCardView view = new CompanyProfileCardView(getContext());
        view.setBackgroundColor(Color.WHITE);
        view.setData(
                detail.getMemberId(),
                detail.getRealName(),
                detail.getAvatar(),
                detail.getWorkTypes(),
                detail.getIdentityVal()
        );
        mBinding.flProfileContainer.addView(view);

        // Only the company card makes the container clickable, opening the company card screen for
        // this member id.
        mBinding.flProfileContainer.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CompanyCardActivity.class);
            intent.putExtra("extra_member_id", detail.getMemberId());
            getContext().startActivity(intent);
        });

    }

    /**
     * Flattens one level: parents [A with children a1, a2] and [B with null children] give [a1,
     * a2]. Parents themselves are never included, and null or empty input gives an empty list.
     */
    private List<WorkType> getChildWorkTypes(List<WorkType> workTypes) {
        List<WorkType> displayWorks = new ArrayList<>();
        if (CollUtil.isEmpty(workTypes)) {
            return displayWorks;
        }

        for (WorkType bigWorkType : workTypes) {
            List<WorkType> childList = bigWorkType.getChildList();
            if (childList == null) {
                continue;
            }

            displayWorks.addAll(bigWorkType.getChildList());
        }

        return displayWorks;
    }

    /**
     * 举报按钮事件
     */
    public void setReportOnClickListener(View.OnClickListener reportOnClickListener) {
        this.mReportOnClickListener = reportOnClickListener;
    }

    /**
     * 设置加微信视图的背景
     */
    public void setWechatViewBackground(@DrawableRes int resId) {
        // Posted to the view's queue, so the background change runs on the UI thread after pending
        // work instead of immediately.
        post(() -> {
            mBinding.addWechatView.setBackgroundResource(resId);
        });
    }
}

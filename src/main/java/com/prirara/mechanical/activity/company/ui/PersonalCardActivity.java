/*
 * Shows one member's personal card: the avatar, name, like and view counts, brand labels, an auth
 * tag, and tabs with a pager of business groups. start builds the intent and puts the business id
 * and type only when they are valid. initData builds the views and creates the presenter, closes
 * the screen for a member id of 0 or less, and otherwise queries the card. The answer goes to
 * setupData, and a failure closes the screen. Dial and like both need a logged-in user and a
 * loaded card, and a successful like flips the local like state.
 */
package com.prirara.mechanical.activity.company.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.util.ViewPager2Helper;
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.donkingliang.labels.LabelsView;
import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.PersonCardStateAdapter;
import com.prirara.mechanical.activity.company.bean.CompanyBusiness;
import com.prirara.mechanical.activity.company.bean.PersonalCard;
import com.prirara.mechanical.activity.company.contract.PersonalCardContract;
import com.prirara.mechanical.activity.company.presenter.PersonalCardPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.job.common.bean.DialInfoProvider;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.ShareUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.company_activity_personal_card)
public class PersonalCardActivity extends BaseMvpActivity<PersonalCardPresenter>
        implements PersonalCardContract.View {

    /**
     * Intent keys; start writes them and the annotated fields below read them.
     */
    public static final String EXTRA_MEMBER_ID = "extra_member_id";
    public static final String EXTRA_BUSINESS_ID = "extra_business_id";
    public static final String EXTRA_BUSINESS_TYPE = "extra_business_type";
    public static final String EXTRA_DIAL_INFO = "extra_dial_info";

    /**
     * initData treats any value of 0 or less as invalid and closes the screen.
     */
    @Extra(EXTRA_MEMBER_ID)
    private long mMemberId = -1;

    @Extra(EXTRA_BUSINESS_ID)
    private long mBusinessId;

    @Extra(EXTRA_BUSINESS_TYPE)
    private int mBusinessType;

    @Extra(EXTRA_DIAL_INFO)
    private DialInfoProvider mDialInfoProvider;

    @ViewById(R.id.iv_avatar)
    ImageView mIvAvatar;

    @ViewById(R.id.tv_name)
    TextView mTvName;

    @ViewById(R.id.tv_member_type_tag)
    TextView mTvMemberTypeTag;

    @ViewById(R.id.tv_like_num)
    TextView mTvLikeNum;

    @ViewById(R.id.tv_page_view)
    TextView mTvPageView;

    @ViewById(R.id.title_view)
    TitleView mTitleView;

    @ViewById(R.id.label_tag)
    LabelsView mLabelsView;

    @ViewById(R.id.space_profile)
    View mSpaceProfile;

    @ViewById(R.id.cl_device_info)
    ViewGroup mClDeviceInfo;

    @ViewById(R.id.tab_layout)
    BusinessTabLayout mTabLayout;

    @ViewById(R.id.view_pager)
    ViewPager2 mViewPager;

    @ViewById(R.id.iv_like)
    ImageView mIvLike;

    private PersonCardStateAdapter mVpAdapter;

    private PersonalCard mData;

    /**
     * Unusable values are left out of the intent. For example, a businessId of null or 0 and a
     * businessType of null or -1 are not put, so those fields keep whatever the extras leave in
     * them.
     */
    public static void start(Context context, long memberId, Long businessId, Integer businessType, DialInfoProvider dialInfoProvider) {
        Intent intent = new Intent(context, PersonalCardActivity.class);
        intent.putExtra(EXTRA_MEMBER_ID, memberId);

        if (businessId != null && businessId > 0) {
            intent.putExtra(EXTRA_BUSINESS_ID, businessId);
        }

        if (businessType != null && businessType >= 0) {
            intent.putExtra(EXTRA_BUSINESS_TYPE, businessType);
        }

        if (dialInfoProvider != null) {
            intent.putExtra(EXTRA_DIAL_INFO, dialInfoProvider);
        }
        context.startActivity(intent);
    }

    @Override
    protected boolean immersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // Pads the title view below the status bar and uses light status-bar text, which shows
        // against the primary-colour title.
        ImmersionBar.with(this)
                .titleBar(R.id.title_view)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Links the tab strip and the pager both ways. The pager adapter is given the business id and
     * type before it is attached.
     */
    private void initView() {
        mTitleView.setLayoutBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mTitleView.setDividerVisible(false);
        mTitleView.setBackBtnTint(Color.WHITE);
        mTitleView.setTitle(R.string.personal_card_title);
        mTitleView.setTitleColor(Color.WHITE);
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());

        ViewPager2Helper.bind(mTabLayout, mViewPager);
        mTabLayout.setOnTabClickListener(position -> mViewPager.setCurrentItem(position));

        mVpAdapter = new PersonCardStateAdapter(this);
        mVpAdapter.setBusinessId(mBusinessId);
        mVpAdapter.setBusinessTypeFrom(mBusinessType);

        mViewPager.setAdapter(mVpAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();

        mPresenter = new PersonalCardPresenter(this);

        // Checked after initView and presenter creation; finish plus return skip the query
        // entirely.
        if (mMemberId <= 0) {
            ToastKit.make(R.string.data_illegal_try_again_later).show();
            finish();
            return;
        }

        mPresenter.queryPersonalCard(mMemberId, mBusinessId, mBusinessType);
    }

    private void setupData(PersonalCard data) {
        // Stored even when null, so the dial and like handlers see no card and query it again.
        mData = data;
        if (data == null) return;

        // 基本信息
        mIvAvatar.post(() -> {
            String url = MyTools.getMediaSafeUrl(data.getAvatar());
            GlideUtils.setRoundAvatar(this, url, mIvAvatar, mIvAvatar.getHeight() / 2);
        });

        mTvName.setText(data.getNickname());

        mTvLikeNum.setText(getString(R.string.personal_like_num, data.getThumbsNum()));

        mTvPageView.setText(getString(R.string.personal_page_view, data.getBrowseNum()));

        // 品牌型号
        List<String> brands = data.getMechanicalBrands();
        // An empty or null brand list hides both the brand section and the spacer above it.
        if (CollUtil.isNotEmpty(brands)) {
            mLabelsView.setLabels(brands);
            mSpaceProfile.setVisibility(View.VISIBLE);
            mClDeviceInfo.setVisibility(View.VISIBLE);
        } else {
            mSpaceProfile.setVisibility(View.GONE);
            mClDeviceInfo.setVisibility(View.GONE);
        }

        mTvMemberTypeTag.setVisibility(data.isMemberAuth() ? View.VISIBLE : View.GONE);

        // 业务分组
        List<CompanyBusiness> businessList = data.getBusinessList();
        // Null entries get no page either (the pager's adapter reads each entry's id), so pages
        // and selectedIndex line up with tabs.
        if (businessList != null) {
            businessList = new ArrayList<>(businessList);
            businessList.removeAll(Collections.singleton(null));
        }

        // Stays 0 when no business id equals mBusinessType. For example, with ids [1, 3, 5] and
        // mBusinessType 3, the loop picks index 1; if several match, the last one wins.
        int selectedIndex = 0;

        if (businessList != null) {
            List<BusinessTabLayout.Tab> tabs = new ArrayList<>();

            for (int i = 0, n = businessList.size(); i < n; i++) {
                CompanyBusiness business = businessList.get(i);
                if (business == null) {
                    continue;
                }

                if (business.getId() == mBusinessType) {
                    selectedIndex = i;
                }

                BusinessTabLayout.Tab tab = new BusinessTabLayout.Tab();
                tab.setId(business.getId());
                tab.setName(business.getName());
                tabs.add(tab);
            }

            mTabLayout.setTab(tabs);
        }

        // The adapter gets the filtered list, which may be null, and the member id. It is notified
        // before setCurrentItem so the pager knows the page count before it is moved.
        mVpAdapter.setAgentBusinessList(businessList, data.getMemberId());
        mVpAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(selectedIndex);

        // 点赞状态
        setupLike(data.isLike());
    }

    /**
     * Only the icon changes here; the count is set by setupData or likeSuccess.
     */
    private void setupLike(boolean isLike) {
        if (isLike) {
            mIvLike.setImageResource(R.drawable.ic_like_round_bg_blue_fill);
        } else {
            mIvLike.setImageResource(R.drawable.ic_like_round_bg_gray);
        }
    }

    @Click(R.id.btn_toolbar_dial)
    void onDialClick() {
        if (MemberHelper.isNotLogin()) {
            LoginEntryActivity.start(this);
            return;
        }

        // With no card loaded, the user is told to try again, and the card is queried once more.
        if (mData == null) {
            ToastKit.make(R.string.data_illegal_try_again_later).show();
            mPresenter.queryPersonalCard(mMemberId, mBusinessId, mBusinessType);
            return;
        }

        if (mBusinessType == 1
                || mBusinessType == 2
                || mBusinessType == 3
                || mBusinessType == 4) {
            // 业务类型 1~4 使用传入的拨号信息
            DialHelper.getInstance().dial(this, mDialInfoProvider);
        } else {
            // 其它情况按业务类型和业务 ID 拨号
            DialHelper.getInstance().dial(this, mBusinessType, mBusinessId);
        }
    }

    @Click(R.id.btn_toolbar_like)
    void onLikeClick() {
        // Same login and loaded-card checks as dialing.
        if (MemberHelper.isNotLogin()) {
            LoginEntryActivity.start(this);
            return;
        }

        if (mData == null) {
            ToastKit.make(R.string.data_illegal_try_again_later).show();
            mPresenter.queryPersonalCard(mMemberId, mBusinessId, mBusinessType);
            return;
        }

        // The result comes back through likeSuccess or likeFailure.
        mPresenter.like(30, mMemberId);
    }

    @Click(R.id.btn_toolbar_share)
    void onShareClick() {
        ShareUtils.shareApp(getSupportFragmentManager());
    }

    @Override
    public void queryPersonalCardSuccess(PersonalCard data) {
        setupData(data);
    }

    /**
     * Without the card, the screen has nothing to show, so it closes.
     */
    @Override
    public void queryPersonalCardFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
        finish();
    }

    @Override
    public void likeSuccess(int likeNum) {
        // The local flag is flipped rather than read from the server, while the count comes from
        // the server's likeNum. mData is non-null here because onLikeClick checks it before
        // sending.
        boolean newState = !mData.isLike();
        mData.setLike(newState);

        // 更新按钮样式
        setupLike(newState);
        mTvLikeNum.setText(getString(R.string.personal_like_num, likeNum));
    }

    @Override
    public void likeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}

/*
 * Shows a company's business card screen and its per-business pages. initData builds the title
 * bar, tab strip and pager, then asks the presenter to load the card for mCardMemberId. The
 * presenter answers through queryCompanyCardSuccess or queryCompanyCardFailure. On success
 * setupData fills the header, makes one tab and one pager page per non-null business entry, opens
 * the page matching mBusinessType, and wires the bottom bar's call and share actions. mData stays
 * null until a card arrives, and onShare passes it on as it is.
 */
package com.prirara.mechanical.activity.company.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.util.ViewPager2Helper;
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.CompanyCardStateAdapter;
import com.prirara.mechanical.activity.company.bean.CompanyBusiness;
import com.prirara.mechanical.activity.company.bean.CompanyCard;
import com.prirara.mechanical.activity.company.contract.CompanyCardContract;
import com.prirara.mechanical.activity.company.presenter.CompanyCardPresenter;
import com.prirara.mechanical.activity.company.widget.CompanyCardHeaderView;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.globalview.CompanyBottomContactView;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.util.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * @description: 工商名片
 */
@EActivity(R.layout.company_activity_company_card)
public class CompanyCardActivity extends BaseMvpActivity<CompanyCardPresenter>
    implements CompanyCardContract.View {
    public static final String EXTRA_MEMBER_ID = "extra_member_id";
    public static final String EXTRA_BUSINESS_TYPE = "extra_business_type";
    public static final String EXTRA_QUICK_TYPE_ID = "extra_quick_type_id";

    @ViewById(R.id.title_view)
    TitleView mTitleView;
    @ViewById(R.id.tab_layout)
    BusinessTabLayout mTabLayout;
    @ViewById(R.id.card_header_view)
    CompanyCardHeaderView mHeaderView;
    @ViewById(R.id.view_pager)
    ViewPager2 mViewPager;
    @ViewById(R.id.bottom_view)
    CompanyBottomContactView mBottomView;

    @Extra(EXTRA_MEMBER_ID)
    private long mCardMemberId;
    /**
     * -1 means no business type was asked for, so setupData leaves the pager on its first page.
     */
    @Extra(EXTRA_BUSINESS_TYPE)
    private int mBusinessType = -1;
    /**
     * Passed to the pager adapter unchanged; -1 when the caller supplies none.
     */
    @Extra(EXTRA_QUICK_TYPE_ID)
    private long mQuickTypeId = -1;

    private CompanyCardStateAdapter mVpAdapter;
    /**
     * Set only by setupData with a non-null card and read by onShare.
     */
    private CompanyCard mData;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(R.id.title_view)
            .statusBarDarkFont(false)
            .init();
    }

    @Override
    protected boolean immersionBarEnabled() {
        return true;
    }

    private void initView() {
        mTitleView.setLayoutBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mTitleView.setTitleColor(Color.WHITE);
        mTitleView.setBackBtnTint(Color.WHITE);
        mTitleView.setRightTextColor(Color.WHITE);
        mTitleView.setDividerVisible(false);
        mTitleView.setTitle(R.string.company_card_title);
        mTitleView.setOnBackBtnClickListener((v) -> onBackPressed());
        mTitleView.addRightText(R.string.share, (v) -> onShare());
        mTitleView.addRightIcon(R.drawable.ic_share_link_white);

        mHeaderView.setOnCompanyDescClickListener((v) -> {
            CompanyDetailWebActivity.start(this, mCardMemberId);
        });

        // A tab click moves the pager to that tab's index, so the tab order must match the page
        // order; setupData builds both from the same filtered entries.
        ViewPager2Helper.bind(mTabLayout, mViewPager);
        mTabLayout.setOnTabClickListener(mViewPager::setCurrentItem);

        mVpAdapter = new CompanyCardStateAdapter(this);
        // The business type is given to the adapter before the adapter is attached to the pager.
        mVpAdapter.setBusinessTypeFrom(mBusinessType);

        mViewPager.setAdapter(mVpAdapter);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initView must run before the query, because setupData relies on the mVpAdapter created
        // there.
        initView();
        mPresenter = new CompanyCardPresenter(this);
        mPresenter.queryCompanyCard(mCardMemberId);
    }

    private void setupData(CompanyCard data) {
        // A null card is ignored, and the screen keeps the empty state built by initView.
        if (data == null) {
            return;
        }
        mData = data;
        mHeaderView.setData(data, LocationUtils.getCurLatLng());

        List<BusinessTabLayout.Tab> list = new ArrayList<>();
        // Null entries are skipped, so they get no tab.
        for (CompanyBusiness business : data.getBusinessList()) {
            if (business == null) {
                continue;
            }
            BusinessTabLayout.Tab tab = new BusinessTabLayout.Tab();
            tab.setId(business.getId());
            tab.setName(business.getName());
            list.add(tab);
        }
        mTabLayout.setTab(list);

        // Null entries get no page either, so pages line up with tabs.
        List<CompanyBusiness> businessList = new ArrayList<>(data.getBusinessList());
        // Works on a copy, so the card's own list is left alone, and every null is removed. For
        // example, [A, null, B] gives tabs A and B and pages A and B.
        businessList.removeAll(Collections.singleton(null));
        mVpAdapter.setAgentBusinessList(businessList, data.getMemberId(), mQuickTypeId);
        mVpAdapter.notifyDataSetChanged();

        // The business id is matched against the requested type. For example, type 3 with ids [1,
        // 3] selects page 1. If nothing matches, the page is not changed.
        if (mBusinessType != -1) {
            for (int i = 0; i < businessList.size(); i++) {
                if (businessList.get(i).getId() == mBusinessType) {
                    mViewPager.setCurrentItem(i);
                    break;
                }
            }
        }

        mBottomView.setReportMemberId(data.getMemberId());
        mBottomView.setContactPhone(data.getCompanyPhone());
        // Logged-out users are sent to login instead of dialing; otherwise the call goes through
        // DialHelper with type 22 and the card's id.
        mBottomView.setPhoneCall((v) -> {
            if (UserManager.isNotLogin()) {
                LoginEntryActivity.start(CompanyCardActivity.this);
            } else {
                DialHelper.getInstance().dial(this, 22, data.getId());
            }
        });
        mBottomView.setShareListener((v) -> onShare());
    }

    private void onShare() {
        ShareUtils.shareCompany(mData, -1, mBusinessType, getSupportFragmentManager());
    }

    @Override
    public void queryCompanyCardSuccess(CompanyCard data) {
        setupData(data);
    }

    @Override
    public void queryCompanyCardFailure(HttpException ex) {
        // A failed load only shows a toast, and the screen stays as initView left it.
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}

/*
 * Shows an agent's card screen: a title bar with a share action, a header, a tab strip paired with
 * a pager of business pages, and a bottom contact bar. initData builds the views, creates the
 * presenter and asks it for the card by the member id from the intent. The presenter answers
 * through queryAgentCardSuccess or queryAgentCardFailure. Success goes through setupData, which
 * fills the header, builds one tab and one page per non-null business, optionally jumps to the
 * requested business page, and wires calling and sharing on the bottom bar. Failure only shows a
 * toast and leaves the screen unfilled.
 */
package com.prirara.mechanical.activity.company.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.util.ViewPager2Helper;
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.CompanyCardStateAdapter;
import com.prirara.mechanical.activity.company.bean.AgentCard;
import com.prirara.mechanical.activity.company.bean.CompanyBusiness;
import com.prirara.mechanical.activity.company.contract.AgentCardContract;
import com.prirara.mechanical.activity.company.presenter.AgentCardPresenter;
import com.prirara.mechanical.activity.company.widget.AgentCardHeaderView;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.globalview.CompanyBottomContactView;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.BusinessTabHelperKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.company_activity_agent_card)
public class AgentCardActivity extends BaseMvpActivity<AgentCardPresenter> implements AgentCardContract.View {
    /**
     * Intent extra keys under which callers pass the card's member id, the business type to open
     * and the quick type id.
     */
    public static final String EXTRA_MEMBER_ID = "extra_member_id";
    public static final String EXTRA_BUSINESS_TYPE = "extra_business_type";
    public static final String EXTRA_QUICK_TYPE_ID = "extra_quick_type_id";
    @Extra(EXTRA_MEMBER_ID)
    private long mCardMemberId;
    /**
     * -1 means no business type was requested, so setupData leaves the pager on its default page.
     */
    @Extra(EXTRA_BUSINESS_TYPE)
    private int mBusinessType = -1;
    /**
     * Default when the extra is absent; it is passed on unchanged to the pager adapter in
     * setupData.
     */
    @Extra(EXTRA_QUICK_TYPE_ID)
    private long mQuickTypeId = -1L;

    @ViewById(R.id.title_view)
    TitleView mTitleView;
    @ViewById(R.id.card_header_view)
    AgentCardHeaderView mHeaderView;
    @ViewById(R.id.tab_layout)
    BusinessTabLayout mTabLayout;
    @ViewById(R.id.view_pager)
    ViewPager2 mViewPager;
    @ViewById(R.id.bottom_view)
    CompanyBottomContactView mBottomView;
    private CompanyCardStateAdapter mVpAdapter;

    @Override
    protected boolean immersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // The bar treats the title view as the title bar, and statusBarDarkFont(false) keeps
        // status-bar icons light to match the white title on the primary colour.
        ImmersionBar.with(this).titleBar(R.id.title_view).statusBarDarkFont(false).init();
    }

    private void initView() {
        mTitleView.setLayoutBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mTitleView.setTitleColor(Color.WHITE);
        mTitleView.setBackBtnTint(Color.WHITE);
        mTitleView.setRightTextColor(Color.WHITE);
        mTitleView.setDividerVisible(false);
        mTitleView.setTitle(R.string.agent_card_title);
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());
        mTitleView.addRightText(R.string.share, v -> onShare());
        mTitleView.addRightIcon(R.drawable.ic_share_white);
        ViewPager2Helper.bind(mTabLayout, mViewPager);
        mTabLayout.setOnTabClickListener(index -> mViewPager.setCurrentItem(index));
        // The adapter starts empty; pages exist only after setupData hands it the business list.
        mVpAdapter = new CompanyCardStateAdapter(this);
        mViewPager.setAdapter(mVpAdapter);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Views and the adapter must exist before the query is sent, because the success callback
        // writes straight into them.
        initView();
        mPresenter = new AgentCardPresenter(this);
        mPresenter.queryAgentCard(mCardMemberId);
    }

    private void setupData(AgentCard data) {
        // A null card is ignored, leaving no tabs, no pages and no bottom-bar actions.
        if (data == null) return;
        mHeaderView.setData(data);
        // Tab ids are collected in list order with nulls skipped, e.g. businesses [id 3, null, id
        // 5] give tabs for 3 and 5.
        List<Integer> types = new ArrayList<>();
        for (CompanyBusiness b : data.getBusinessList()) {
            if (b == null) continue;
            types.add(b.getId());
        }
        List<BusinessTabLayout.Tab> tabs = BusinessTabHelperKt.getTabsByIds(types);
        mTabLayout.setTab(tabs);
        // Null entries get no page either (the pager's adapter reads each entry's id), so pages
        // line up with tabs. Pages are built together with the card's own member id and the quick
        // type id from the intent.
        List<CompanyBusiness> businessList = new ArrayList<>(data.getBusinessList());
        businessList.removeAll(Collections.singleton(null));
        mVpAdapter.setAgentBusinessList(businessList, data.getMemberId(), mQuickTypeId);
        mVpAdapter.notifyDataSetChanged();
        // The first business whose id matches wins, e.g. mBusinessType 5 with ids [3, 5] selects
        // page 1; with no match the pager stays where it is.
        if (mBusinessType != -1) {
            for (int i = 0; i < businessList.size(); i++) {
                CompanyBusiness business = businessList.get(i);
                if (business.getId() == mBusinessType) {
                    mViewPager.setCurrentItem(i);
                    break;
                }
            }
        }
        // The bottom bar uses the member id returned in the card, not the id from the intent.
        mBottomView.setReportMemberId(data.getMemberId());
        mBottomView.setContactPhone(data.getContactNumber());
        // Calling needs a login; a guest is sent to the login entry screen and nothing is dialed.
        mBottomView.setPhoneCall(v -> {
            if (UserManager.isNotLogin()) {
                LoginEntryActivity.start(this);
            } else {
                DialHelper.getInstance().dial(this, 30, data.getMemberId());
            }
        });
        mBottomView.setShareListener(v -> onShare());
    }

    private void onShare() {
        ShareUtils.shareApp(getSupportFragmentManager());
    }

    @Override
    public void queryAgentCardSuccess(AgentCard data) {
        setupData(data);
    }

    @Override
    public void queryAgentCardFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}

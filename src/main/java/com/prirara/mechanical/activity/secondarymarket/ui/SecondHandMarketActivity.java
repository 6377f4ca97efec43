/*
 * Hosts the second-hand market: a search title bar and a tab layout bound to a ViewPager2 with one
 * page per business type, in mTypes order. Keywords are posted on "SEC_MARKET_ON_SEARCH" for the
 * pages to observe. The starting tab comes from the intent's EXTRA_TYPE, and a
 * "SEC_MARKET_NEWEST_JUMP" event switches tabs. The publish button opens the publish screen for
 * the current tab's type.
 */
package com.prirara.mechanical.activity.secondarymarket.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.util.ViewPager2Helper;
import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.secondarymarket.adapter.SecMarketFragmentAdapter;
import com.prirara.mechanical.activity.secondarymarket.contract.SecMarketContract;
import com.prirara.mechanical.activity.secondarymarket.presenter.SecMarketPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.event.value.SecMarketNewestJump;
import com.prirara.mechanical.event.value.SecMarketOnSearch;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.globalview.SearchTitleView;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.util.GlobalRegionHelper;
import com.prirara.mechanical.util.PageRegionCache;
import com.prirara.mechanical.util.business.BusinessTabHelperKt;
import com.prirara.mechanical.util.business.SecBusinessType;
import com.prirara.mechanical.widget.HomeSignInLayout;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.sec_market_activity)
public class SecondHandMarketActivity extends BaseMvpActivity<SecMarketPresenter> implements SecMarketContract.View {

    /**
     * Carries a SecBusinessType id, not a tab index.
     */
    public static final String EXTRA_TYPE = "extra_type";

    /**
     * Array order defines tab and page positions. initData, indexByTab and onPublishClick all
     * index into it.
     */
    private final SecBusinessType[] mTypes = new SecBusinessType[]{
            SecBusinessType.ALL,
            SecBusinessType.SELL,
            SecBusinessType.RENT,
            SecBusinessType.NEED_RENT,
            SecBusinessType.BUY
    };

    @ViewById(R.id.view_pager)
    ViewPager2 mViewPager;
    @ViewById(R.id.tab_layout)
    BusinessTabLayout mTabLayout;
    @ViewById(R.id.iv_publish)
    HomeSignInLayout mIvPublish;
    @ViewById(R.id.search_view)
    SearchTitleView mSearchView;

    /**
     * Index of the tab to open. It stays 0 (ALL) when the extra is missing or matches no type.
     */
    private int mPrePosition = 0;

    private void initView() {
        mSearchView.setCanEdit(true);
        mSearchView.setOnBackClickListener(v -> onBackPressed());
        // Clearing the keyword also posts an empty search, so each page drops its keyword filter.
        mSearchView.setOnSearchKeyClearListener(view -> notifyOnSearch(""));
        mSearchView.setOnSearchListener(v -> notifyOnSearch(mSearchView.getKeyword()));

        initTab(mTypes);
        mTabLayout.getTabNavigator().setAdjustMode(true);
        mTabLayout.getTabNavigator().notifyDataSetChanged();

        // Init the global city that pages share
        PageRegionCache.init(PageRegionCache.Type.SEC, GlobalRegionHelper.getRegionNullToNationwide());

        // The cache is initialised above before the pages exist, because each page's initView
        // reads its starting region from it.
        SecMarketFragmentAdapter adapter = new SecMarketFragmentAdapter(this, mTypes);
        // Swiping is off, so pages change only through tab clicks or setCurrentItem.
        mViewPager.setUserInputEnabled(false);
        mViewPager.setAdapter(adapter);
        // A limit of 5 equals the number of types, so every page stays alive and keeps its list
        // and event observers.
        mViewPager.setOffscreenPageLimit(5);
        ViewPager2Helper.bind(mTabLayout, mViewPager);
        mViewPager.setCurrentItem(mPrePosition);

        FloatingBtnExt.setupVisible(mIvPublish, this, "key_sec_publish", () -> mIvPublish.setImageResource(R.drawable.ic_publish_mechanical));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int type = -1;
        if (intent != null) {
            type = intent.getIntExtra(EXTRA_TYPE, -1);
        }

        // Maps the type id from the intent to its position, e.g. an id equal to RENT's gives index
        // 2.
        for (int i = 0; i < mTypes.length; i++) {
            if (type == mTypes[i].getId()) {
                mPrePosition = i;
                break;
            }
        }
        initView();

        // A plain observe, not a sticky one, so only jumps posted while this activity is observing
        // are handled. Null or unlisted types are ignored.
        LiveEventBus.get("SEC_MARKET_NEWEST_JUMP", SecMarketNewestJump.class).observe(this, secMarketNewestJump -> {
            if (secMarketNewestJump.businessType == null) {
                return;
            }

            int index = indexByTab(secMarketNewestJump.businessType);
            if (index == -1) {
                return;
            }
            mViewPager.setCurrentItem(index);
        });
    }

    public void clearSearch() {
        // Only clears the text and posts no search event.
        mSearchView.setKeyword("");
    }

    private void notifyOnSearch(String keyword) {
        // The keyboard is closed before posting, so the results are not hidden behind it.
        KeyboardUtil.closeKeyboard(this);
        SecMarketOnSearch sendData = new SecMarketOnSearch();
        sendData.searchKeyword = keyword;
        LiveEventBus.get("SEC_MARKET_ON_SEARCH", SecMarketOnSearch.class).post(sendData);
    }

    @Click(R.id.iv_publish)
    void onPublishClick() {
        if (AntiShakeUtil.isInvalidClick(mIvPublish)) {
            return;
        }

		// Stops unless the user is logged in with a bound phone.
		if (!LoginHelper.forceLoginAndBindPhone(this)) {
            return;
        }

        int position = mViewPager.getCurrentItem();
        // The current page index maps straight into mTypes, so on the first tab ALL's id is
        // passed.
        int businessType = mTypes[position].getId();
        Intent intent = new Intent(this, SecPublishActivity.class);
        intent.putExtra("extra_business_type", businessType);
        startActivity(intent);
    }

    private void initTab(SecBusinessType[] type) {
        mTabLayout.setTab(BusinessTabHelperKt.getSecTabByIds(type));
        mTabLayout.setOnTabClickListener(position -> mViewPager.setCurrentItem(position));
        ViewPager2Helper.bind(mTabLayout, mViewPager);
    }

    private int indexByTab(SecBusinessType type) {
        for (int i = 0; i < mTypes.length; i++) {
            // Compares by enum identity and returns -1 when the type is not listed.
            if (type == mTypes[i]) {
                return i;
            }
        }
        return -1;
    }

}

/*
 * Hosts one business list fragment for a search keyword, picked by the shouldBusiness extra, under
 * a title and a top search view. initData checks the extras, wires the search view's clear and
 * map-mode listeners to whatever fragment is current, then calls loadFragment. onNewIntent rereads
 * the extras, removes the current fragment and loads a new one. mCurrentFragment is the state the
 * listeners share with loadFragment.
 */
package com.prirara.mechanical.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.map.MapModelUtil;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.SearchAllResultBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.fragment.datalist.BuyListFragment;
import com.prirara.mechanical.fragment.datalist.CarFindGoodsFragment;
import com.prirara.mechanical.fragment.datalist.ConsumableListFragment;
import com.prirara.mechanical.fragment.datalist.GoodsFindCarFragment;
import com.prirara.mechanical.fragment.datalist.HuntJobFragment;
import com.prirara.mechanical.fragment.datalist.MaintenanceListFragment;
import com.prirara.mechanical.fragment.datalist.NeedRentListFragment;
import com.prirara.mechanical.fragment.datalist.ProjectInfoListFragment;
import com.prirara.mechanical.fragment.datalist.RecruitmentFragment;
import com.prirara.mechanical.fragment.datalist.RentListFragment;
import com.prirara.mechanical.fragment.datalist.SecondHandListFragment;
import com.prirara.mechanical.fragment.datalist.SellListFragment;
import com.prirara.mechanical.globalview.DataListTopSearchView;
import com.prirara.mechanical.interf.BusinessListAction;
import com.prirara.mechanical.interf.IFilterMethod;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 点击搜索结果进入的结果列表页面
 */
@EActivity(R.layout.search_result_data_list_activity)
public class SearchResultDataListActivity extends BaseActivity {
    /**
     * shouldBusiness starts at -1, which initData treats as missing; allResult only decides
     * whether the fragment gets the isAll flag.
     */
    @Extra
    UploadAreaBean areaBean;
    @Extra
    List<SearchAllResultBean> allResult;
    @Extra
    int shouldBusiness = -1;
    @Extra
    String content;
    /**
     * Set only when a type 1 or type 3 fragment is loaded; loading another type leaves the earlier
     * reference in place.
     */
    SellListFragment sellListFragment;
    RentListFragment rentListFragment;

    private BaseFragment mCurrentFragment;
    @ViewById
    TextView mClassName;
    @ViewById
    TextView mChangeClass;
    @ViewById
    AppBarLayout mAppBarLayout;
    @ViewById
    FrameLayout mContentView;
    @ViewById
    DataListTopSearchView mTopSearchView;

    /**
     * Reloads for a new keyword or business type without the checks in initData, so a
     * shouldBusiness outside the handled cases throws in loadFragment. allResult is not reread, so
     * isAll still follows the first launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        areaBean = intent.getParcelableExtra("areaBean");
        shouldBusiness = intent.getIntExtra("shouldBusiness", -1);
        content = intent.getStringExtra("content");
        mTopSearchView.getKeyWords().setText(content);
        mTopSearchView.setShouldBusiness( shouldBusiness );
        if (mCurrentFragment != null) {
            // commitNow removes the old fragment synchronously, so the add that follows leaves
            // just one fragment in the container.
            getSupportFragmentManager().beginTransaction().remove(mCurrentFragment).commitNow();
        }
        loadFragment(shouldBusiness);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra shows a toast and closes the screen before any view is wired.
        if (shouldBusiness == -1 || TextUtils.isEmpty(content) || areaBean == null) {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
            return;
        }
        mTopSearchView.setShouldBusiness( shouldBusiness );
        mTopSearchView.setKeyword(content);
        // Clearing the keyword resets the current fragment's search key to empty and refreshes it,
        // if it implements BusinessListAction.
        mTopSearchView.setOnSearchKeyClearListener(v -> {
            if (mCurrentFragment != null && mCurrentFragment instanceof BusinessListAction) {
                ((BusinessListAction) mCurrentFragment).setSearchKey("");
                ((BusinessListAction) mCurrentFragment).onRefreshAction();
            }
        });
        // Map mode gets the business type, keyword and the current fragment's filters; a fragment
        // without IFilterMethod makes the click do nothing.
        mTopSearchView.setOnMapModeClickListener(v -> {
            if (mCurrentFragment instanceof IFilterMethod) {
                MapModelUtil.openMapModelActivity(this, shouldBusiness, content, (ArrayList) ((IFilterMethod) mCurrentFragment).getFilterBeans());
            }
        });
        loadFragment(shouldBusiness);

    }

    /**
     * Arguments always carry area and content, plus isAll only when allResult is non-empty. Types
     * 1 to 11 and 13 map to fragments; any other value, 12 included, throws IllegalStateException
     * before anything is shown.
     */
    private void loadFragment(int shouldBusiness) {
        BaseMvpFragment fragment;
        Bundle bundle = new Bundle();
        bundle.putParcelable("area", areaBean);
        bundle.putString("content", content);
        if (allResult != null && allResult.size() > 0) {
            bundle.putBoolean("isAll", true);
        }
        switch (shouldBusiness) {
            case 1:
                rentListFragment = new RentListFragment();
                fragment = rentListFragment;
                break;
            case 2:
                fragment = new NeedRentListFragment();
                break;
            case 3:
                sellListFragment = new SellListFragment();
                fragment = sellListFragment;
                break;
            case 4:
                fragment = new BuyListFragment();
                break;
            case 5:
                fragment = new SecondHandListFragment();
                break;
            case 6:
                fragment = new RecruitmentFragment();
                break;
            case 7:
                fragment = new HuntJobFragment();
                break;
            case 8:
                fragment = new GoodsFindCarFragment();
                break;
            case 9:
                fragment = new CarFindGoodsFragment();
                break;
            case 10:
                fragment = new MaintenanceListFragment();
                break;
            case 11:
                fragment = new ConsumableListFragment();
                break;
            case 13:
                fragment = new ProjectInfoListFragment();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + shouldBusiness);
        }
        // The title uses index shouldBusiness - 1 of the business type array, so type 13 reads
        // index 12 and the array needs at least 13 entries.
        mClassName.setText(getString(R.string.search_result_top_hint, getResources().getStringArray(R.array.busniss_type_text)[shouldBusiness - 1]));
        fragment.setArguments(bundle);
        mCurrentFragment = fragment;
        // commit is asynchronous, so the fragment attaches after this method returns.
        getSupportFragmentManager().beginTransaction().add(R.id.mContentView, fragment).commit();
    }

    @Override
    protected void refreshData(int loadFrom) {
    }

    /**
     * Closes this screen, returning to whichever screen started it.
     */
    @Click
    void mChangeClass() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also closes when a request started with code 101 ends with RESULT_OK.
        if (Activity.RESULT_OK == resultCode && 101 == requestCode) {
            finish();
        }
    }
}

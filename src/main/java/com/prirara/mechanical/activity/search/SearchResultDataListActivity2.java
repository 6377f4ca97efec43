/*
 * Hosts the list fragment for business type 6 or 7 for a search keyword and owns a
 * BusinessDrawerLayout that those fragments drive through the BusinessFilterDrawerListener
 * callbacks. loadFragment registers the activity as the fragment's drawer listener; the fragment
 * then hands in drawer views with putDrawerView and opens or closes the drawer with switchDrawer.
 * onNewIntent swaps the fragment for new extras, and the search view listeners act on
 * mCurrentFragment.
 */
package com.prirara.mechanical.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import cn.renravex.machanical.libcommon.widget.BusinessDrawerLayout;
import cn.renravex.machanical.libcommon.widget.BusinessFilterDrawerListener;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.map.MapModelUtil;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.SearchAllResultBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.fragment.datalist.HuntJobFragment;
import com.prirara.mechanical.fragment.datalist.RecruitmentFragment;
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
@EActivity(R.layout.search_result_data_list_activity2)
public class SearchResultDataListActivity2 extends BaseActivity implements BusinessFilterDrawerListener {
    /**
     * shouldBusiness starts at -1, which initData treats as missing; a non-empty allResult adds
     * isAll to the fragment arguments.
     */
    @Extra
    UploadAreaBean areaBean;
    @Extra
    List<SearchAllResultBean> allResult;
    @Extra
    int shouldBusiness = -1;
    @Extra
    String content;

    private BaseFragment mCurrentFragment;
    @ViewById
    TextView mClassName;
    @ViewById
    TextView mChangeClass;
    @ViewById
    FrameLayout mContentView;
    @ViewById
    DataListTopSearchView mTopSearchView;
    @ViewById
    BusinessDrawerLayout mDrawerLayout;

    /**
     * Takes new extras and swaps the fragment without the checks in initData; commitNow removes
     * the old one synchronously before loadFragment adds the next, and only types 6 and 7 avoid
     * the exception there.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        areaBean = intent.getParcelableExtra("areaBean");
        shouldBusiness = intent.getIntExtra("shouldBusiness", -1);
        content = intent.getStringExtra("content");
        mTopSearchView.getKeyWords().setText(content);
        if (mCurrentFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mCurrentFragment).commitNow();
        }
        loadFragment(shouldBusiness);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Locked closed, the drawer cannot be swiped open, though DrawerLayout still opens it on
        // programmatic calls such as the one in switchDrawerLayout. The lock is set before the
        // extras check.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        if (shouldBusiness == -1 || TextUtils.isEmpty(content) || areaBean == null) {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
            return;
        }
        mTopSearchView.setShouldBusiness(shouldBusiness);
        mTopSearchView.getKeyWords().setText(content);
        // Map mode uses the current fragment's filters, and only when that fragment implements
        // IFilterMethod.
        mTopSearchView.setOnMapModeClickListener(v -> {
            if (mCurrentFragment instanceof IFilterMethod) {
                MapModelUtil.openMapModelActivity(this, shouldBusiness, content, (ArrayList) ((IFilterMethod) mCurrentFragment).getFilterBeans());
            }
        });
        // Clearing the keyword empties the fragment's search key and refreshes its list, if it
        // implements BusinessListAction.
        mTopSearchView.setOnSearchKeyClearListener(v -> {
            if (mCurrentFragment != null && mCurrentFragment instanceof BusinessListAction) {
                ((BusinessListAction) mCurrentFragment).setSearchKey("");
                ((BusinessListAction) mCurrentFragment).onRefreshAction();
            }
        });


        loadFragment(shouldBusiness);



    }

    /**
     * Arguments carry area and content, plus isAll when allResult is non-empty. The fragment gets
     * this activity as its drawer listener before it is added, so its drawer calls reach
     * mDrawerLayout. Any type other than 6 or 7 throws IllegalStateException.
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
            case 6:
                fragment = new RecruitmentFragment();
                ((RecruitmentFragment) fragment).setFilterDrawerListener(this);
                break;
            case 7:
                fragment = new HuntJobFragment();
                ((HuntJobFragment) fragment).setFilterDrawerListener(this);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + shouldBusiness);
        }
        // The title index is shouldBusiness - 1, so type 6 reads index 5 and type 7 index 6 of the
        // business type array.
        mClassName.setText(getString(R.string.search_result_top_hint, getResources().getStringArray(R.array.busniss_type_text)[shouldBusiness - 1]));
        fragment.setArguments(bundle);
        mCurrentFragment = fragment;
        // commit is asynchronous, so the fragment attaches after this method returns.
        getSupportFragmentManager().beginTransaction().add(R.id.mContentView, fragment).commit();
    }

    @Override
    protected void refreshData(int loadFrom) {
    }

    @Click
    void mChangeClass() {
        finish();
    }

    private void initDrawerLayout() {
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        switchDrawerLayout(shouldBusiness, false);
    }

    /**
     * The layout is told the current type first, so the right-edge drawer opens or closes on that
     * type's view.
     */
    private void switchDrawerLayout(int type, boolean openDrawer) {
        mDrawerLayout.setCurrentType(type);
        if (openDrawer) {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        } else {
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also closes when a request started with code 101 ends with RESULT_OK.
        if (Activity.RESULT_OK == resultCode && 101 == requestCode) {
            finish();
        }
    }

    /**
     * Fragments call this to show or hide the filter drawer for their type.
     */
    @Override
    public void switchDrawer(int type, boolean isOpen) {
        switchDrawerLayout(type, isOpen);
    }

    /**
     * Stores a fragment's filter view for a type; the call is ignored while mDrawerLayout is null.
     */
    @Override
    public void putDrawerView(int type, View view) {
        if (mDrawerLayout == null) {
            return;
        }
        mDrawerLayout.putDrawerView(type, view);
    }

    /**
     * Returns the view stored for type by way of the drawer wrapper.
     */
    @Override
    public View getDrawerView(int type) {
        return mDrawerLayout.getDrawerWrapper().getDrawerView(type);
    }
}

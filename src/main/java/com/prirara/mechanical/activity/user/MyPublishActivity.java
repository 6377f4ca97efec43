/*
 * Shows the signed-in member's own published posts as tabs over a swipeable pager, with one list
 * page per business type. On start it reads the stored member and closes at once if there is none.
 * Otherwise it builds the presenter and asks it for that member's publish types; the answer
 * returns through getPublishTypesSuccess or getPublishTypesFailure. executeFragments turns each
 * known type id into a list fragment, refills the fragment list the pager adapter reads, rebuilds
 * the indicator titles and may jump to the tab named by the business type extra. The refresh entry
 * view opens the timed refresh screen.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.realnameauth.util.RealNameAuthHelper;
import com.prirara.mechanical.activity.refresh.ui.TimingRefreshActivity;
import com.prirara.mechanical.activity.user.contract.MyPublishContract;
import com.prirara.mechanical.activity.user.list.UserBuyListFragment;
import com.prirara.mechanical.activity.user.list.UserConsumableListFragment;
import com.prirara.mechanical.activity.user.list.UserMaintenanceListFragment;
import com.prirara.mechanical.activity.user.list.UserNeedRentListFragment;
import com.prirara.mechanical.activity.user.list.UserProjectInfoListFragment;
import com.prirara.mechanical.activity.user.list.UserRecruitmentFragment;
import com.prirara.mechanical.activity.user.list.UserRentListFragment;
import com.prirara.mechanical.activity.user.list.UserSecondHandListFragment;
import com.prirara.mechanical.activity.user.list.UserSellListFragment;
import com.prirara.mechanical.activity.user.list.UserTransportListFragment;
import com.prirara.mechanical.activity.user.presenter.MyPublishPresenter;
import com.prirara.mechanical.adapter.CommonFragmentAdapter;
import com.prirara.mechanical.adapter.SimpleNavigatorAdapter;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.RefreshEntryView;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@EActivity(R.layout.user_activity_my_publish)
public class MyPublishActivity extends BaseMvpActivity<MyPublishPresenter> implements MyPublishContract.View {
    /**
     * Intent extra key read into mBusinessType. A positive id asks executeFragments to preselect
     * that type's tab.
     */
    public static final String EXTRA_BUSINESS_TYPE = "extra_business_type";
    @ViewById(R.id.headView)
    HeadView mHeadView;

    @ViewById(R.id.content_layout)
    RelativeLayout mContentLayout;

    @ViewById(R.id.refreshEntryView)
    RefreshEntryView mRefreshEntryView;

    @ViewById(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;

    @ViewById(R.id.viewPager)
    ViewPager mViewPager;

    private CommonFragmentAdapter mPagerAdapter;

    /**
     * Coordinates copied into the args of every list fragment. They are filled from
     * LocationSaveHelper's region in initData, before any fragment is built.
     */
    private double mLat = 0D;
    private double mLng = 0D;
    /**
     * Handed to the pager adapter in initData and refilled by executeFragments, so its order must
     * match the tab titles index for index.
     */
    private final List<BaseFragment> mFragments = new ArrayList<>();

    private MemberBean mMember;

    /**
     * Stays -1 unless the extra is given, and -1 fails the positive check in executeFragments, so
     * no tab is preselected.
     */
    @Extra(EXTRA_BUSINESS_TYPE)
    private int mBusinessType = -1;

    /**
     * Adds no business type extra, so mBusinessType keeps -1 and no tab is preselected.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyPublishActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.my_publish_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        mMember = UserManager.getMember(this);
        // Without a stored member there is no id to query, so the screen closes before the
        // presenter and pager are set up.
        if (mMember == null) {
            finish();
            return;
        }

        // mPresenter is used right after this line, so this construction must come before
        // getPublishTypes.
        new MyPublishPresenter(this);

        // The coordinates are read here, before executeFragments can run, so each fragment's args
        // carry them.
        Region region = LocationSaveHelper.getMixRegionNullToBeijing();
        mLat = region.getLat();
        mLng = region.getLng();

        mPresenter.getPublishTypes(mMember.getId());

        // The adapter keeps the mFragments list that executeFragments later clears and refills.
        mPagerAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mPagerAdapter);
        // Keeps three pages on each side of the current one alive, so nearby tabs are not rebuilt
        // on every swipe.
        mViewPager.setOffscreenPageLimit(3);

        // Links indicator scrolling to pager page changes. The navigator that draws the titles is
        // attached later in executeFragments.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        mRefreshEntryView.setOnRefreshClickListener(() -> {
            Intent intent = new Intent(this, TimingRefreshActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Builds the tabs from the server's type list. A null or empty list inflates the empty-data
     * layout into the content area and leaves the pager without pages. Otherwise each item's title
     * is added first. A known id then adds its fragment, while an unknown id removes that title
     * again and skips the item. Example: ids [1, 7, 3] give two titles and the fragments
     * UserRentListFragment and UserSellListFragment at indexes 0 and 1.
     */
    private void executeFragments(List<BusinessTypeBean> businessTypeBeans) {
        if (businessTypeBeans == null || businessTypeBeans.size() == 0) {
            View content = LayoutInflater.from(this).inflate(R.layout.szjx_data_empty_layout, mContentLayout, false);
            mContentLayout.addView(content);
            return;
        }

        List<String> title = new ArrayList<>();
        long memberId = mMember.getId();

        int selectIndex = -1;

        // One args object serves every tab. Only the business type is changed inside the loop,
        // before each newInstance call.
        UserListArgs userListArgs = new UserListArgs();
        userListArgs.setMemberId(memberId);
        userListArgs.setMode(4);
        userListArgs.setLat(mLat);
        userListArgs.setLng(mLng);

        // Cleared so that a repeated reply does not append duplicate pages.
        mFragments.clear();

        for (int i = 0; i < businessTypeBeans.size(); i++) {
            BusinessTypeBean item = businessTypeBeans.get(i);

            title.add(item.getName());

            userListArgs.setBusinessType(item.getId());

            // Business type id decides which list fragment is shown for the tab
            switch (item.getId()) {
                case 1:
                    mFragments.add(UserRentListFragment.newInstance(userListArgs));
                    break;
                case 2:
                    mFragments.add(UserNeedRentListFragment.newInstance(userListArgs));
                    break;
                case 3:
                    mFragments.add(UserSellListFragment.newInstance(userListArgs));
                    break;
                case 4:
                    mFragments.add(UserBuyListFragment.newInstance(userListArgs));
                    break;
                case 13:
                    mFragments.add(UserProjectInfoListFragment.newInstance(userListArgs));
                    break;
                case 5:
                    mFragments.add(UserSecondHandListFragment.newInstance(userListArgs));
                    break;
                case 31:
                    mFragments.add(UserTransportListFragment.newInstance(userListArgs));
                    break;
                case 6:
                    mFragments.add(UserRecruitmentFragment.newInstance(userListArgs));
                    break;
                case 11:
                    mFragments.add(UserConsumableListFragment.newInstance(userListArgs));
                    break;
                case 32:
                    mFragments.add(UserMaintenanceListFragment.newInstance(userListArgs));
                    break;
                default:
                    title.remove(title.size() - 1);
                    continue;
            }

            // Checked after the fragment is added, so title.size() - 1 is this tab's position.
            // With extra 3 and ids [1, 7, 3], selectIndex becomes 1.
            if (mBusinessType == item.getId()) {
                selectIndex = title.size() - 1;
            }
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        SimpleNavigatorAdapter simpleNavigatorAdapter = new SimpleNavigatorAdapter(title);

        // Tapping a title scrolls the pager smoothly to the page at the same index.
        simpleNavigatorAdapter.setOnIndicatorClickListener(index -> mViewPager.setCurrentItem(index, true));
        commonNavigator.setAdapter(simpleNavigatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);

        // The adapter reads the refilled mFragments list, so this makes the pager show the new
        // pages.
        mPagerAdapter.notifyDataSetChanged();

        // Only a positive extra moves the pager. With the default -1 it stays on its current item.
        if (mBusinessType > 0) {
            mViewPager.setCurrentItem(selectIndex);
        }
    }

    @Override
    protected void refreshData(int type) {
    }

    @Override
    public void getPublishTypesSuccess(List<BusinessTypeBean> data) {
        // Every successful reply rebuilds the tabs.
        executeFragments(data);
    }

    @Override
    public void getPublishTypesFailure(HttpException e) {
        // On failure only a toast is shown, and the pager is left as it was.
        ToastKit.make(e.getDisplayMessage()).show();
    }

    /**
     * Sends a user who is not logged in to the login entry screen, and a logged-in user to
     * real-name authentication.
     */
    private void startCompanyIn() {
        if (MemberHelper.isNotLogin()) {
            LoginEntryActivity.start(this);
        } else {
            RealNameAuthHelper.toRealNameAuth(this);
        }
    }
}

/*
 * Shows one of four main tab fragments in a container view, keyed by the tab's view id in map.
 * Each fragment is created on first use, and switching hides and shows them, so created tabs stay
 * alive. After the activity is recreated, the constructor re-maps fragments the FragmentManager
 * already holds instead of creating new ones. Otherwise it adds the home tab visible and the
 * message tab hidden. Every switch goes through getInstanceByIndex, which commits its own
 * transaction and records the tab as currentTab.
 */
package com.prirara.mechanical.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.fragment.MainFriendFragment;
import com.prirara.mechanical.fragment.MainHomeFragment2;
import com.prirara.mechanical.fragment.MainMessageFragment;
import com.prirara.mechanical.fragment.MainUserFragment;
import com.prirara.mechanical.job.JobRelatedFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainTabFactory {
    //用于对Fragment进行管理
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    /**
     * Maps tab view id to fragment. Values are cast to BaseFragment, so only BaseFragment
     * subclasses may be stored.
     */
    public Map<Integer, Fragment> map = new HashMap<>();

    private FragmentActivity activity;
    private int resourseId;
    /**
     * The last id passed to getInstanceByIndex, visible or not; it is only read in
     * obtainFragmentTransaction.
     */
    private int currentTab;


    public MainTabFactory(FragmentActivity activity, int resourseId) {
        this.activity = activity;
        this.resourseId = resourseId;
        fragmentManager = activity.getSupportFragmentManager();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();

        // Each restored fragment is passed as its own current fragment, so nothing else is hidden,
        // and its visibility follows isHidden. Both MainMessageFragment and JobRelatedFragment map
        // to the message tab.
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof MainHomeFragment2) {
                    map.put(R.id.mHomeCheck, fragment);//关键代码
                    getInstanceByIndex(R.id.mHomeCheck, fragment, !fragment.isHidden());
                } else if (fragment instanceof MainFriendFragment) {
                    map.put(R.id.mCircleCheck, fragment);//关键代码
                    getInstanceByIndex(R.id.mCircleCheck, fragment, !fragment.isHidden());
                } else if (fragment instanceof MainMessageFragment || fragment instanceof JobRelatedFragment) {
                    map.put(R.id.mMessageCheck, fragment);//关键代码
                    getInstanceByIndex(R.id.mMessageCheck, fragment, !fragment.isHidden());
                } else if (fragment instanceof MainUserFragment) {
                    map.put(R.id.mUserCheck, fragment);//关键代码
                    getInstanceByIndex(R.id.mUserCheck, fragment, !fragment.isHidden());
                }
            }
        } else {
            getInstanceByIndex(R.id.mHomeCheck, null);
            // The message tab is created now, but hidden and capped at STARTED.
            getInstanceByIndex(R.id.mMessageCheck, null,false);
        }
    }

    public BaseFragment getInstanceByIndex(int checkedId, Fragment currentFragemnt) {
        return getInstanceByIndex(checkedId,currentFragemnt,true);
    }

    /**
     * checkedId must be one of the four tab ids; otherwise fragment stays null and getClass
     * throws. The previous fragment is hidden only when a different one is being shown. Hidden
     * fragments are capped at STARTED and the shown one runs to RESUMED, so only the visible tab
     * is resumed. commitAllowingStateLoss lets a switch run after state saving, at the risk of
     * that switch being lost.
     */
    public BaseFragment getInstanceByIndex(int checkedId, Fragment currentFragemnt, boolean visible) {
        BaseFragment fragment;

        //切换tab
        transaction = obtainFragmentTransaction(checkedId);
        // A fragment put into the map by the constructor is found here, so it is not added a
        // second time.
        fragment = (BaseFragment) map.get(checkedId);

        if (fragment == null)//如果从集合里取出的对应Fragmengt为空，就去new 一个出来，并放入集合中
        {
            switch (checkedId) {
                case R.id.mHomeCheck:
                    fragment = new MainHomeFragment2();
                    break;
                case R.id.mCircleCheck:
                    fragment = new MainFriendFragment();
                    break;
                case R.id.mMessageCheck:
                    fragment = new JobRelatedFragment();
                    break;
                case R.id.mUserCheck:
                    fragment = new MainUserFragment();
                    break;
                default:
                    break;
            }

            //切记，在这里把Fragment放入transaction事务中
            transaction.add(resourseId, fragment, fragment.getClass().getSimpleName());
            //在这里把newfragment放入map中。
            map.put(checkedId, fragment);
        }
        if (currentFragemnt != null && currentFragemnt != fragment && visible) {
            transaction.hide(currentFragemnt).setMaxLifecycle(currentFragemnt, Lifecycle.State.STARTED);
        }
        if(visible){
            transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        }else {
            transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }
        transaction.commitAllowingStateLoss();
        currentTab = checkedId;
        return fragment;
    }

    private FragmentTransaction obtainFragmentTransaction(int index) {
        FragmentTransaction transaction =  fragmentManager.beginTransaction();
        // 设置切换动画
        if (index > currentTab){
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }else {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        return transaction;
    }

    public void removeAll() {
        // Removes every mapped fragment in one transaction and empties the map. Unlike
        // getInstanceByIndex, this uses commit, which throws if called after the activity has
        // saved its state.
        transaction = fragmentManager.beginTransaction();
        for (int checkedId : map.keySet()) {
            BaseFragment fragment = (BaseFragment) map.get(checkedId);
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        map.clear();
        transaction.commit();
    }


}

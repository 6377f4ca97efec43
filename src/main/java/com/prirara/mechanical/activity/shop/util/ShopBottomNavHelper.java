/*
 * Switches the shop screen's bottom tabs by keeping one lazily created fragment per tab in a
 * single container and hiding, not removing, the others. setChecked maps a tab view id to its
 * fragment: the first selection adds it, and later selections go through showFragment, which only
 * toggles visibility. Each switch caps the outgoing fragment at STARTED and lets the incoming one
 * reach RESUMED, so only the visible tab is resumed. mCurrentFragment tracks the shown tab, and
 * the visible listener is told after every real switch.
 */
package com.prirara.mechanical.activity.shop.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.ui.ShopCartFragment;
import com.prirara.mechanical.activity.shop.ui.ShopClassifyFragment;
import com.prirara.mechanical.activity.shop.ui.ShopOrderFragment;
import com.prirara.mechanical.base.BaseFragment;

public class ShopBottomNavHelper {
  private FragmentManager mFragmentManager;
  private int mContainerId;

  private BaseFragment mCurrentFragment;

  private OnFragmentVisibleListener mOnFragmentVisibleListener;

  private ShopClassifyFragment mClassifyFragment;
  private ShopCartFragment mCartFragment;
  private ShopOrderFragment mOrderFragment;

  public ShopBottomNavHelper(FragmentManager fm, int containerId) {
    mFragmentManager = fm;
    mContainerId = containerId;
  }

  public void setOnFragmentVisibleListener(OnFragmentVisibleListener l) {
    mOnFragmentVisibleListener = l;
  }

  /**
   * Ids other than the three tab layouts change nothing. When the tab's fragment already exists,
   * showFragment handles it and fragmentToShow stays null, so the add transaction below is
   * skipped.
   */
  public void setChecked(int id) {
    BaseFragment fragmentToShow = null;
    switch (id) {
      case R.id.btn_classify_layout: {
        if (mClassifyFragment == null) {
          fragmentToShow = mClassifyFragment = new ShopClassifyFragment();
        } else {
          showFragment(mClassifyFragment);
        }
        break;
      }
      case R.id.btn_cart_layout: {
        if (mCartFragment == null) {
          fragmentToShow = mCartFragment = new ShopCartFragment();
        } else {
          showFragment(mCartFragment);
        }
        break;
      }
      case R.id.btn_order_layout: {
        if (mOrderFragment == null) {
          fragmentToShow = mOrderFragment = new ShopOrderFragment();
        } else {
          showFragment(mOrderFragment);
        }
        break;
      }
    }

    if (fragmentToShow == null) {
      return;
    }

    // First-time path: the new fragment is added and shown in one transaction, and
    // commitAllowingStateLoss lets this run even after the host's state has been saved.
    FragmentTransaction ft = mFragmentManager.beginTransaction();
    if (mCurrentFragment != null) {
      ft.hide(mCurrentFragment)
        .setMaxLifecycle(mCurrentFragment, Lifecycle.State.STARTED);
    }
    ft.add(mContainerId, fragmentToShow)
      .show(fragmentToShow)
      .setMaxLifecycle(fragmentToShow, Lifecycle.State.RESUMED)
      .commitAllowingStateLoss();
    // commit only schedules the transaction, so the listener may run before the fragment is
    // attached.
    mCurrentFragment = fragmentToShow;
    if (mOnFragmentVisibleListener != null) {
      mOnFragmentVisibleListener.onFragmentVisible(fragmentToShow);
    }
  }

  private void showFragment(BaseFragment fragment) {
    FragmentTransaction ft = mFragmentManager.beginTransaction();

    // Reselecting the visible tab does nothing, and the listener is not notified.
    if (fragment == mCurrentFragment) {
      return;
    }

    if (mCurrentFragment != null) {
      ft.hide(mCurrentFragment)
        .setMaxLifecycle(mCurrentFragment, Lifecycle.State.STARTED);
    }
    // This path uses commit(), which throws if it runs after the host's state has been saved.
    ft.show(fragment)
      .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
      .commit();
    mCurrentFragment = fragment;
    if (mOnFragmentVisibleListener != null) {
      mOnFragmentVisibleListener.onFragmentVisible(fragment);
    }
  }

  /**
   * Returns null if that tab was never selected or the id is not a tab.
   */
  public Fragment getFragment(int id) {
    switch (id) {
      case R.id.btn_classify_layout: {
        return mClassifyFragment;
      }
      case R.id.btn_cart_layout: {
        return mCartFragment;
      }
      case R.id.btn_order_layout: {
        return mOrderFragment;
      }
    }
    return null;
  }

  public interface OnFragmentVisibleListener {
    void onFragmentVisible(Fragment fragment);
  }
}

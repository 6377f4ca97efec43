/*
 * Hosts one real-name verification state page in R.id.container, choosing the fragment from the
 * "state" extra. Only STATE_SUBMITTED maps to a fragment; any other state leaves the container
 * empty, because showFragment ignores null.
 */
package com.prirara.mechanical.activity.user;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_real_name_auth_state)
public class RealNameAuthStateActivity extends BaseActivity {
    /**
     * Value expected in the "state" extra to show the submitted page.
     */
    public static final int STATE_SUBMITTED = 1;

    @ViewById(R.id.headView)
    HeadView mHeadView;

    @Extra("state")
    private int mState;

    @Extra("data")
    private Parcelable mData;

    @Extra("type")
    private int mType;

    @Extra("failReason")
    private String mFailReason;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.real_name_auth_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        Fragment fragment = null;

        switch (mState) {
            case STATE_SUBMITTED:
                fragment = RealNameAuthSubmittedFragment.newInstance();
                break;
        }

        // Added only on first creation; after recreation the fragment manager restores the
        // fragment it already holds, and adding again would stack a second copy.
        if (savedInstanceState == null) showFragment(fragment);
    }

    private void showFragment(Fragment fragment) {
        if (fragment == null) return;

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, fragment)
                .commit();
    }

    @Override
    protected void refreshData(int requestFlag) {

    }
}

/*
 * Entry point for the integrity-verification flow, started with an optional "failedToAgain" flag.
 * On creation it immediately opens IntegrityAuthStateActivity and closes itself. Its back handling
 * is built for fragments added to R.id.container with addToBackStack. When one entry is left, back
 * closes the activity instead of popping to an empty container.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.util.UserManager;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;

@EActivity(R.layout.user_activity_integrity_auth)
public class IntegrityAuthActivity extends BaseActivity {

    @Extra("failedToAgain")
    private boolean mFailedToAgain;

    /**
     * Same as start(context, false).
     */
    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean failedToAgain) {
        Intent i = new Intent(context, IntegrityAuthActivity.class);
        i.putExtra("failedToAgain", failedToAgain);
        context.startActivity(i);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Finishing right after starting the state screen keeps this activity off the back stack.
        startActivity(new Intent(this, IntegrityAuthStateActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // With exactly one entry, the root fragment is showing, so the activity closes. With more
        // entries, the default handling pops the top fragment.
        if (fm.getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void initNormal() {
        // The fragment's simple class name is used as both its tag and its back-stack name.
        IntegrityAuthNormalFragment fragment = IntegrityAuthNormalFragment.newInstance();
        String tag = fragment.getClass().getSimpleName();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    private void submittedToOther(int certType, String msg) {
        UserManager.getMember(this);
        //认证状态（0 未提交认证信息 1 认证中 2失败 3成功）
        Intent intent = new Intent(this, IntegrityAuthStateActivity.class);
        switch (certType) {
            case 1:
                //正在审核
                intent.putExtra("state", 3);
                startActivity(intent);
                finish();
                break;
            case 2:
                //失败
                intent.putExtra("state", 2);
                intent.putExtra("failReason", msg);
                startActivity(intent);
                finish();
                break;
            case 3:
                //成功
                intent.putExtra("state", 4);
                startActivity(intent);
                finish();
                break;
            // Any certType other than 1, 2 or 3 starts nothing and leaves this activity open.
            default:
                break;
        }
    }

    @Override
    protected void refreshData(int eventRefresh) {

    }
}

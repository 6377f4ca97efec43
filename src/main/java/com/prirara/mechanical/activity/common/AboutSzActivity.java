/*
 * Shows a static page from the about_sz_activity layout, with a titled header whose back button
 * acts like system back and whose progress indicator is turned off.
 */
package com.prirara.mechanical.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.about_sz_activity)
public class AboutSzActivity extends BaseActivity {

    /**
     * Launches this screen from any Context with a plain explicit Intent. No extras or flags are
     * set.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutSzActivity.class);
        context.startActivity(intent);
    }

    @ViewById(R.id.headView)
    HeadView mHeadView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.about_sz_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setProgressEnabled(false);
    }

    @Override
    protected void refreshData(int flag) {

    }
}

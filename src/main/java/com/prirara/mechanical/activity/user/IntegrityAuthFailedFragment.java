/*
 * Shows why verification failed, using the "reason" argument, and offers a retry. The retry button
 * restarts IntegrityAuthActivity with failedToAgain set, then finishes the host activity so the
 * old screen does not stay behind.
 */
package com.prirara.mechanical.activity.user;

import android.os.Bundle;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.user_fragment_integrity_auth_failed)
public class IntegrityAuthFailedFragment extends BaseFragment {
    @EFragmentArg("reason")
    private String mReason;
    @ViewById(R.id.auth_hint)
    TextView mTvAuthHint;

    public static IntegrityAuthFailedFragment newInstance(String reason) {
        Bundle args = new Bundle();
        args.putString("reason", reason);
        IntegrityAuthFailedFragment fragment = new IntegrityAuthFailedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // The reason is placed into the format string's placeholder. A null reason is formatted as
        // "null".
        mTvAuthHint.setText(String.format(getString(R.string.auth_info_fail_hint), mReason));
    }

    @Click(R.id.auth_again)
    public void authAgainClick() {
        // The new activity is started before the host finishes, so the retry screen opens in place
        // of this one.
        IntegrityAuthActivity.start(attachActivity, true);
        attachActivity.finish();
    }

    @Override
    protected void refreshData(int eventRefresh) {

    }
}

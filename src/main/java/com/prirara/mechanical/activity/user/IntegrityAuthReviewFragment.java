/*
 * Shows a review-in-progress screen for integrity verification. It has no actions and sets up
 * nothing at runtime. The mTvLabel1 view is bound but left as the layout defines it.
 */
package com.prirara.mechanical.activity.user;

import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.user_fragment_integrity_auth_review)
public class IntegrityAuthReviewFragment extends BaseFragment {
    @ViewById(R.id.label1)
    TextView mTvLabel1;

    public static IntegrityAuthReviewFragment newInstance() {
        return new IntegrityAuthReviewFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refreshData(int eventRefresh) {

    }
}

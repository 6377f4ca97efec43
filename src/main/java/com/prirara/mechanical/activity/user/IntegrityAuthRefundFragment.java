/*
 * Shows the refund notice for integrity verification. Its one action button closes the host
 * activity.
 */
package com.prirara.mechanical.activity.user;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_integrity_auth_refund)
public class IntegrityAuthRefundFragment extends BaseFragment {
    public static IntegrityAuthRefundFragment newInstance() {
        return new IntegrityAuthRefundFragment();
    }

    @Override
    protected void initData() {
    }

    @Click(R.id.action)
    void onConfirmClick() {
        // Finishes the whole host activity, not only this fragment.
        attachActivity.finish();
    }

    @Override
    protected void refreshData(int eventRefresh) {

    }
}

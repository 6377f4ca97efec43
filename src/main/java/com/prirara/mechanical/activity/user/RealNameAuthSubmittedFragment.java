/*
 * Confirmation page for a submitted verification, whose confirm button finishes the host activity.
 */
package com.prirara.mechanical.activity.user;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_real_name_auth_submitted)
public class RealNameAuthSubmittedFragment extends BaseFragment {

    public static RealNameAuthSubmittedFragment newInstance() {
        RealNameAuthSubmittedFragment fragment = new RealNameAuthSubmittedFragment();
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refreshData(int requestFlag) {

    }

    @Click(R.id.confirm_btn)
    void onConfirmClick() {
        // getActivity returns null while the fragment is not attached, so a tap then does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}

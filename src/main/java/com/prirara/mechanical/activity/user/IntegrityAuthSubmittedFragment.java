/*
 * Shows the submitted-status notice inside the state activity and closes that host activity when
 * confirm is tapped.
 */
package com.prirara.mechanical.activity.user;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_integrity_auth_submitted)
public class IntegrityAuthSubmittedFragment extends BaseFragment {

    public static IntegrityAuthSubmittedFragment newInstance() {
        return new IntegrityAuthSubmittedFragment();
    }

    @Override
    protected void refreshData(int flag) { }

    @Override
    protected void initData() { }

    @Click(R.id.confirm)
    void onConfirmClick() {
        // getActivity() returns null once the fragment is detached, so a late click does nothing
        // instead of throwing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}

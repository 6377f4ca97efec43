/*
 * Static notice fragment that the state activity adds on a fresh start; its content comes only
 * from its layout, and both data hooks are left empty.
 */
package com.prirara.mechanical.activity.user;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_integrity_auth_unusable)
public class IntegrityAuthUnusableFragment extends BaseFragment {

    public static IntegrityAuthUnusableFragment newInstance() {
        return new IntegrityAuthUnusableFragment();
    }

    @Override
    protected void refreshData(int flag) { }

    @Override
    protected void initData() { }

}

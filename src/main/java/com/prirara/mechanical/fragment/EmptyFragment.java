/*
 * Fragment that inflates fragment_empty and does no setup, since initData is left empty.
 */
package com.prirara.mechanical.fragment;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.fragment_empty)
public class EmptyFragment extends BaseFragment {

    @Override
    protected void initData() {

    }


}

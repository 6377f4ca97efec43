/*
 * Binds the settings view to the base presenter and creates a user business repository, but
 * declares no presenter operations of its own.
 */
package com.prirara.mechanical.activity.user.presenter;

import com.prirara.mechanical.activity.user.contract.SettingContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.UserBusinessRepository;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    private UserBusinessRepository mRepository;

    public SettingPresenter(SettingContract.View view) {
        super(view);
        mRepository = new UserBusinessRepository();
    }
}

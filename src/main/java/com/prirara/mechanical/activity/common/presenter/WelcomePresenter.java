/*
 * Binds a WelcomeContract view to BasePresenter and adds no requests or state beyond what the base
 * provides.
 */
package com.prirara.mechanical.activity.common.presenter;

import com.prirara.mechanical.activity.common.contract.WelcomeContract;
import com.prirara.mechanical.base.BasePresenter;

public class WelcomePresenter extends BasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter{

    public WelcomePresenter(WelcomeContract.View view) {
        super(view);
    }

}

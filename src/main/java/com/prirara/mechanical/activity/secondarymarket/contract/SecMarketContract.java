/*
 * Both interfaces are empty, adding nothing to IPresenter and IView.
 */
package com.prirara.mechanical.activity.secondarymarket.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;

public interface SecMarketContract {
    interface Presenter extends IPresenter {

    }

    interface View extends IView {

    }
}

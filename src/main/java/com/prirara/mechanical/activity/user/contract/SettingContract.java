/*
 * Declares a View and a Presenter for settings with no methods beyond their base interfaces.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;

public interface SettingContract {

    interface View extends IView {

    }


    interface Presenter extends IPresenter {

    }
}

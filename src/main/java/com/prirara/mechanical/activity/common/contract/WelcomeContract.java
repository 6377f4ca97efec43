/*
 * Declares an empty View and Presenter that add nothing to IView and IPresenter.
 */
package com.prirara.mechanical.activity.common.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;

public interface WelcomeContract {

    interface View extends IView {

    }

    interface Presenter extends IPresenter {


    }

}

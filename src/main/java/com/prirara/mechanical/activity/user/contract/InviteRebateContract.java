/*
 * Pairs one argument-less invite-setting request with a success callback that carries an
 * InviteRebateBean and a failure callback.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.InviteRebateBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface InviteRebateContract {

    interface View extends IView {

        void getInviteSettingSuccess(InviteRebateBean inviteRebateBean);

        void getInviteSettingFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        void getInviteSetting();
    }
}

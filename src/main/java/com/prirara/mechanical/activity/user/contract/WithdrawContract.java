/*
 * Pairs a withdrawal submission and a bank-list request with their success and failure callbacks.
 */
package com.prirara.mechanical.activity.user.contract;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface WithdrawContract {

    interface View extends IView {

        void addWithdrawSuccess();

        void addWithdrawFailure(HttpException e);

        /**
         * The banks arrive as a DictionaryBean list.
         */
        void getBanksSuccess(List<DictionaryBean> dictionaryBeanList);

        void getBanksFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        /**
         * The machine id is a String, the bank id an int, and the amount a boxed Long, all passed
         * together with the pay password.
         */
        void addWithdraw(int type, String machineId, int bankId, Long money, String payPassword);

        void getBanks();
    }
}

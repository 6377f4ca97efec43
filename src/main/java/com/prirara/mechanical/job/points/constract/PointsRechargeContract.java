/*
 * Declares a presenter and view pair for recharging points, the points screen contract minus
 * signing in and receiving points: each Presenter request gets one Success or Failure callback on
 * the View, with failures arriving as HttpException.
 */
package com.prirara.mechanical.job.points.constract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.job.points.bean.PointsByPrice;
import com.prirara.mechanical.job.points.bean.PointsFaceValue;
import com.prirara.mechanical.job.points.bean.SignInInfo;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.pay.PaySign;

import java.util.List;

public interface PointsRechargeContract {
    interface Presenter extends IPresenter{
        void signInInfo();
        void defaultMoneyList();
        void getPointsByPrice(int price);
        /**
         * Requests a PaySign for the chosen detailId, amount and payType; the result comes back
         * through getPaySignSuccess or getPaySignFailure.
         */
        void getPaySign(long detailId, double amount, int payType);
    }

    interface View extends IView{
        void signInInfoSuccess(SignInInfo signInInfo);
        void signInInfoFailure(HttpException e);
        void defaultMoneyListSuccess(List<PointsFaceValue> list);
        void defaultMoneyListFailure(HttpException e);
        void getPointsByPriceSuccess(PointsByPrice pointsByPrice);
        void getPointsByPriceFailure(HttpException e);
        void getPaySignSuccess(PaySign paySign);
        void getPaySignFailure(HttpException e);
    }
}

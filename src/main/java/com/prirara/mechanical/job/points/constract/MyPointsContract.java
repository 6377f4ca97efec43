/*
 * Declares the presenter and view pair for the points screen: each Presenter request (sign-in
 * info, sign-in, face-value list, points for a price, payment sign, receiving points) is answered
 * by a matching Success or Failure callback on the View, and every failure callback carries an
 * HttpException.
 */
package com.prirara.mechanical.job.points.constract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.job.points.bean.PointsByPrice;
import com.prirara.mechanical.job.points.bean.PointsFaceValue;
import com.prirara.mechanical.job.points.bean.SignInInfo;
import com.prirara.mechanical.job.points.bean.SignInResult;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.pay.PaySign;

import java.util.List;

public interface MyPointsContract {
    interface Presenter extends IPresenter {
        void signInInfo();
        void signIn();
        void defaultMoneyList();
        void getPointsByPrice(int price);
        /**
         * The amount is a double, while getPointsByPrice takes an int price.
         */
        void getPaySign(long detailId, double amount, int payType);
        void receivePoints(long detailId);
    }

    interface View extends IView {
        void signInInfoSuccess(SignInInfo signInInfo);
        void signInInfoFailure(HttpException e);
        void signInSuccess(SignInResult signInResult);
        void signInFailure(HttpException e);
        void defaultMoneyListSuccess(List<PointsFaceValue> list);
        void defaultMoneyListFailure(HttpException e);
        void getPointsByPriceSuccess(PointsByPrice pointsByPrice);
        void getPointsByPriceFailure(HttpException e);
        void getPaySignSuccess(PaySign paySign);
        void getPaySignFailure(HttpException e);
        /**
         * Success delivers a SignInInfo, the same type as signInInfoSuccess, not a separate result
         * type.
         */
        void receivePointsSuccess(SignInInfo signInInfo);
        void receivePointsFailure(HttpException e);
    }
}

/*
 * Declares the view and presenter pair for a personal card. It loads the card by user and
 * business, and it sends a like whose success returns the like count as an int.
 */
package com.prirara.mechanical.activity.company.contract;

import com.prirara.mechanical.activity.company.bean.PersonalCard;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

public interface PersonalCardContract {

    interface View extends IView {
        void queryPersonalCardSuccess(PersonalCard data);
        void queryPersonalCardFailure(HttpException ex);

        void likeSuccess(int likeCount);
        void likeFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {
        /**
         * businessId and businessType are sent along with the member's id.
         */
        void queryPersonalCard(long userId, long businessId, int businessType);

        /**
         * Takes an int type and the long connectId of the item being liked.
         */
        void like(int type, long connectId);
    }
}

package com.prirara.mechanical.activity.company.contract;

import com.prirara.mechanical.activity.company.bean.PersonalCard;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Loads a personal card and likes items on it.
 */
public interface PersonalCardContract {

    interface View extends IView {
        void queryPersonalCardSuccess(PersonalCard data);
        void queryPersonalCardFailure(HttpException ex);

        /**
         * Receives the like count given back after a like.
         */
        void likeSuccess(int likeCount);
        void likeFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {
        /**
         * Takes a page number even though the success callback receives a single PersonalCard.
         */
        void queryPersonalCard(long friendId, long typeId, int pageNum);

        void like(int type, long connectId);
    }
}

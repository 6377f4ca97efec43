package com.prirara.mechanical.activity.detail.contract;

import com.prirara.mechanical.base.IPresenter;

/**
 * Favourite and unfavourite requests shared by the detail presenters, each keyed by business type,
 * business id and user id.
 */
public interface DetailBasePresenter extends IPresenter {

    void like(int type, long busiId, int userId);
    void unLike(int type, long busiId, int userId);
}

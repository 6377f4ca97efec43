package com.prirara.mechanical.activity.detail.contract;

import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Callbacks the detail views get for the outcome of a favourite or unfavourite request, each
 * failure carrying its HttpException.
 */
public interface DetailBaseView extends IView {

    void setLikeSuccess();
    void setLikeFailure(HttpException ex);

    void setUnlikeSuccess();
    void setUnlikeFailure(HttpException ex);
}

/*
 * Declares the view and presenter for publishing a consumable-parts post and loading an existing
 * one. submitData takes picked images, a video and form ApiParams. queryDetail fetches a post by
 * id, and the view receives it as a ConsumableDataBean.
 */
package com.prirara.mechanical.activity.publish.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.base.IView;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface PublishConsumablePartsContract {
    interface View extends IView {
        void queryDetailSuccess(ConsumableDataBean orderDetailBean);
        void queryDetailFailure(HttpException ex);

        void publishSuccess();

        void publishFailure(HttpException ex);

        void getTagsSuccess(List<PublishTagBean> data);

        void getTagsFailure(HttpException ex);

        void submitFailure(HttpException ex);

    }

    interface Presenter extends PublishBasePresenter {

        void submitData(List<LocalMedia> imageList, LocalMedia video, ApiParams params);

        /**
         * The id is a primitive long, so there is no null case; the result comes back through
         * queryDetailSuccess or queryDetailFailure.
         */
        void queryDetail(long id);
    }
}

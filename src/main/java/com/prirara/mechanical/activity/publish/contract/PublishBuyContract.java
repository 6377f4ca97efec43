/*
 * Declares the view and presenter halves of the form that publishes a buy post. The presenter
 * sends requests to publish, to load purchase-year options, to load the privacy-number setting and
 * quick tags, and to load the tag list inherited from PublishBasePresenter. Each request has a
 * same-named success and failure callback on the view, and every failure carries an HttpException.
 * Publishing success hands back the new post's id as a long.
 */
package com.prirara.mechanical.activity.publish.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessQuickTag;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;

import java.util.List;

public interface PublishBuyContract {
    interface View extends IView {

        // 发布成功
        void publishSuccess(long detailId);

        void publishFailure(HttpException ex);

        // 获取可选购机日期
        void getYearsSuccess(List<Dict> data);

        void getYearsFailure(HttpException ex);

        // 获取标签列表
        void getTagsSuccess(List<PublishTagBean> data);

        void getTagsFailure(HttpException ex);

        // 获取隐私配置
        void privacyNumberSettingSuccess(PrivacyPhoneSetting3 data);

        void privacyNumberSettingFailure(HttpException ex);

        void quickTagSuccess(List<BusinessQuickTag> tags, int type);

        void quickTagFailure(HttpException e);
    }

    interface Presenter extends PublishBasePresenter {
        void publishBuy(ApiParams params);

        void getYears();

        // 获取隐私保护配置
        void privacyNumberSetting();

        /**
         * parentId is a boxed Long, so callers can pass null; final on an interface parameter does
         * not bind implementations.
         */
        void quickTag(int categroy, final Long parentId);
    }
}

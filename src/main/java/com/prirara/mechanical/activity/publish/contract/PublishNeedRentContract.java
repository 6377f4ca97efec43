/*
 * Declares the view and presenter for publishing a rent-wanted post. The presenter loads the
 * selectable date options, price units, the privacy-number setting and quick tags, then publishes
 * with the collected ApiParams. Unlike the media contracts, it passes no images or video. Every
 * request except getPriceUnit has a same-named success and failure pair; price units come back
 * through getUnitsSuccess and getUnitsFailure as Dict lists. Publishing success returns the new
 * post's id as a long.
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

public interface PublishNeedRentContract {
    interface View extends IView {
        // 获取可见租机日期
        void getYearsSuccess(List<Dict> data);

        void getYearsFailure(HttpException ex);

        // 发布求租
        void publishSuccess(long detailId);

        void publishFailure(HttpException ex);

        void getUnitsSuccess(List<Dict> data);

        void getUnitsFailure(HttpException ex);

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
        // 获取可见租机日期
        void getYears();

        // 发布求租
        void publishNeedRent(ApiParams params);

        void getPriceUnit();

        // 获取隐私保护配置
        void privacyNumberSetting();

        /**
         * parentId is a boxed Long, so callers can pass null.
         */
        void quickTag(int categroy, final Long parentId);

    }
}

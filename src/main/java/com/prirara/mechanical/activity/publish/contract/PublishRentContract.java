/*
 * Declares the view and presenter for publishing a rental post. The presenter loads price units,
 * price dictionary entries for a given price code, the privacy-number setting and quick tags. It
 * submits picked images, a video and form ApiParams through submitData. Units arrive as
 * DictionaryBean lists, while price entries arrive as Dict lists. getPriceUnit answers through
 * getUnitsSuccess or getUnitsFailure. Publishing success returns the new post's id as a long, and
 * submitFailure is declared separately from publishFailure.
 */
package com.prirara.mechanical.activity.publish.contract;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessQuickTag;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;

import java.util.List;

public interface PublishRentContract {
    interface View extends IView {

        void getUnitsSuccess(List<DictionaryBean> data);
        void getUnitsFailure(HttpException ex);

        void getTagsSuccess(List<PublishTagBean> data);

        void getTagsFailure(HttpException ex);

        void publishSuccess(long detailId);

        void publishFailure(HttpException ex);

        void submitFailure(HttpException ex);

        void priceDictionaryListSuccess(List<Dict> data);

        void priceDictionaryListFailure(HttpException ex);

        // 获取隐私配置
        void privacyNumberSettingSuccess(PrivacyPhoneSetting3 data);

        void privacyNumberSettingFailure(HttpException ex);

        void quickTagSuccess(List<BusinessQuickTag> tags, int type);

        void quickTagFailure(HttpException e);
    }

    interface Presenter extends PublishBasePresenter {
        void getPriceUnit();

        void submitData(List<LocalMedia> imageList, LocalMedia video, ApiParams params);

        void privacyNumberSetting();

        /**
         * The first argument is named type here, where the other contracts say categroy; parentId
         * is a boxed Long that may be null.
         */
        void quickTag(int type, final Long parentId);

        void priceDictionaryList(long priceCode);

    }

}

/*
 * Declares the view and presenter for loading an existing recruitment post and publishing one.
 * getDetail loads a post into a RecruitmentDataBean. publishRecruitment sends the form ApiParams
 * with picked images, and unlike the other publish contracts it passes no video. The experience,
 * salary, predicted work time and clearing form requests each return a DictionaryBean list. Every
 * request has a success and failure pair on the view, and the setDetail pair answers getDetail.
 */
package com.prirara.mechanical.activity.publish.contract;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface PublishRecruitmentContract {
    interface View extends IView {

        void setDetailSuccess(RecruitmentDataBean data);
        void setDetailFailure(HttpException ex);


        /**
         * Publishing success hands back a RecruitmentDataBean instead of an id.
         */
        void publishSuccess(RecruitmentDataBean data);

        void publishFailure(HttpException ex);

        void getExperienceSuccess(List<DictionaryBean> data);

        void getExperienceFailure(HttpException ex);

        /**
         * This PublishTagBean is the libcommon class, as in the other contracts.
         */
        void getTagsSuccess(List<PublishTagBean> data);

        void getTagsFailure(HttpException ex);

        void getSalarySuccess(List<DictionaryBean> data);

        void getSalaryFailure(HttpException ex);

        void getPredictWorkTimeSuccess(List<DictionaryBean> data);

        void getPredictWorkTimeFailure(HttpException ex);

        void getClearingFormSuccess(List<DictionaryBean> data);

        void getClearingFormFailure(HttpException ex);

    }

    interface Presenter extends PublishBasePresenter {

        /**
         * Takes the id as a String, unlike the long id that queryDetail uses in the
         * consumable-parts contract, and sends extra ApiParams along with it.
         */
        void getDetail(String id, ApiParams params);

        void publishRecruitment(ApiParams params , List<LocalMedia> imageList);

        void getExperience();

        void getSalary();

        void getPredictWorkTime();

        void getClearingForm();

    }

}

/*
 * Declares the contract between the recruitment publish view and its presenter. Each presenter
 * request is answered on the view by a success or failure method with a matching name, and every
 * failure carries an HttpException. The requests cover loading an existing recruitment for
 * editing, parsing a free-text description, fetching quick work types, checks on the member and on
 * a verification code, the privacy number setting, a release pre-check, and the final save with
 * its media list.
 */
package com.prirara.mechanical.job.recruitment.contract;

import cn.renravex.machanical.libcommon.bean.SzMedia;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.job.common.bean.MemberPublishVerify;
import com.prirara.mechanical.job.common.bean.QuickWorkType;
import com.prirara.mechanical.job.recruitment.bean.DescAnalysis;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentEditDetail;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;

import java.util.List;

/**
 * Description: 招工发布
 */
public interface RecruitmentPublishContract {

    interface View extends IView {

        /**
         * Besides the long result, this receives the errorPics string list; both come from the
         * save started by saveRecruitment.
         */
        void saveRecruitmentSuccess(long result, List<String> errorPics);

        void saveRecruitmentFailure(HttpException ex);

        void findRecruitmentEditDetailSuccess(RecruitmentEditDetail result);

        void findRecruitmentEditDetailFailure(HttpException ex);

        void descAnalysisSuccess(DescAnalysis result);

        void descAnalysisFailure(HttpException ex);

        void getQuickWorkTypeSuccess(List<QuickWorkType> result);

        void getQuickWorkTypeFailure(HttpException ex);

        void memberPublishVerifySuccess(MemberPublishVerify result);

        void memberPublishVerifyFailure(HttpException ex);

        void sendVCodeSuccess();

        void sendVCodeFailure(HttpException ex);

        void privacyNumberSettingSuccess(PrivacyPhoneSetting3 result);

        void privacyNumberSettingFailure(HttpException ex);

        void verifyReleaseSuccess();

        void verifyReleaseFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {

        /**
         * Takes the form parameters and the media list separately, and the outcome arrives at
         * either saveRecruitmentSuccess or saveRecruitmentFailure.
         */
        void saveRecruitment(ApiParams apiParams, List<SzMedia> szMediaList);

        void findRecruitmentEditDetail(long recruitmentId);

        void descAnalysis(String recruitmentDesc);

        void getQuickWorkType(ApiParams apiParams);

        void memberPublishVerify(long memberId, boolean needPhoneCheck);

        void sendVCode(String vCode);

        void privacyNumberSetting();

        void verifyRelease(ApiParams apiParams);
    }
}

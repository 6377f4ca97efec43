/*
 * Pairs the recruitment detail view with its presenter. The presenter loads one recruitment by id,
 * loads a recommendation list, and adds or removes a collection entry. Each request reports back
 * through a success or failure method on the view, and the collection callbacks carry no result
 * data.
 */
package com.prirara.mechanical.job.recruitment.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentDetail;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItemPageInfo;
import com.prirara.mechanical.network.exception.HttpException;

public interface RecruitmentDetailContract {

    interface View extends IView {

        void findRecruitmentDetailSuccess(RecruitmentDetail result);

        void findRecruitmentDetailFailure(HttpException ex);

        void findRecommendListSuccess(RecruitmentItemPageInfo result);

        void findRecommendListFailure(HttpException ex);

        void addCollectionSuccess();

        void addCollectionFailure(HttpException ex);

        void deleteCollectionSuccess();

        void deleteCollectionFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {

        void findRecruitmentDetail(long recruitmentId);

        void findRecommendList(ApiParams apiParams);

        void addCollection(int businessTypeId, long businessId, long memberId);

        /**
         * The argument order differs from addCollection: the business id comes first here and the
         * business type id second, and no member id is taken.
         */
        void deleteCollection(long businessId, int businessTypeId);
    }
}

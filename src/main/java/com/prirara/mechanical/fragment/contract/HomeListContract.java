/*
 * Contract in which one list presenter serves nine view variants, one for each listing kind:
 * training, recruitment, buy, need-rent, hunt-job, car-finds-goods, goods-finds-car, maintenance
 * and project info. Each view variant has a success callback that takes that kind's page-info bean
 * and a failure callback that takes an HttpException. Only a single getData is offered here, with
 * no separate load-more call.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsPageInfoBean;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarPageInfoBean;
import com.prirara.mechanical.bean.job.HuntJobPageInfoBean;
import com.prirara.mechanical.bean.job.RecruitmentPageInfoBean;
import com.prirara.mechanical.bean.job.TrainingPageInfoBean;
import com.prirara.mechanical.bean.maintenance.MaintenancePageInfoBean;
import com.prirara.mechanical.bean.project.ProjectPageInfoBean;
import com.prirara.mechanical.bean.rent.NeedRentPageInfoBean;
import com.prirara.mechanical.bean.sell.BuyDataPageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface HomeListContract {

    interface Presenter extends IPresenter {

        /**
         * Takes ApiParams; the answer goes to the success or failure method of the view variant it
         * reports to.
         */
        void getData(ApiParams params);

        /**
         * The phoneCall of the separate list contracts takes a position, a type and an int id;
         * this one takes a position and a long id with no type, and no view variant here has a
         * callback for it.
         */
        void phoneCall(int position, long id);
    }

    /**
     * Training variant; the eight variants below have the same two-callback shape with their own
     * bean types.
     */
    interface TrainingView extends IView {
        void setTrainingDatasSuccess(TrainingPageInfoBean data);

        void setTrainingDatasFailure(HttpException e);
    }

    interface RecruitmentView extends IView {
        void setRecruitmentDatasSuccess(RecruitmentPageInfoBean data);

        void setRecruitmentDatasFailure(HttpException e);
    }

    interface BuyView extends IView {
        void setBuyDatasSuccess(BuyDataPageInfoBean data);

        void setBuyDatasFailure(HttpException e);
    }

    interface NeedRentView extends IView {
        void setBaseNeedRentSuccess(NeedRentPageInfoBean pageInfoBean);

        void setBaseNeedRentFailure(HttpException e);
    }

    interface HuntJobView extends IView {
        void setHuntJobDatasSuccess(HuntJobPageInfoBean data);

        void setHuntJobDatasFailure(HttpException e);
    }

    interface CarFindGoodsView extends IView {
        void setCarFindGoodsDatasSuccess(CarFindGoodsPageInfoBean data);

        void setCarFindGoodsDatasFailure(HttpException e);
    }

    interface GoodsFindCarView extends IView {
        void setGoodsFindCarDatasSuccess(GoodsFindCarPageInfoBean data);

        void setGoodsFindCarDatasFailure(HttpException e);
    }

    interface MaintenanceView extends IView {
        void setMaintenanceDatasSuccess(MaintenancePageInfoBean data);

        void setMaintenanceDatasFailure(HttpException e);
    }

    interface ProjectInfoView extends IView {
        void setProjectInfoDatasSuccess(ProjectPageInfoBean data);

        void setProjectInfoDatasFailure(HttpException e);
    }


}

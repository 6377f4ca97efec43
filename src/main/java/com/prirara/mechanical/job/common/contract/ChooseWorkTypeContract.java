/*
 * Pairs a view and a presenter for loading the work-type tree: the presenter's getWorkType request
 * answers through the view's success callback with a WorkTypeDTO or its failure callback with an
 * HttpException.
 */
package com.prirara.mechanical.job.common.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.job.common.bean.WorkTypeDTO;
import com.prirara.mechanical.network.exception.HttpException;

public interface ChooseWorkTypeContract {
    interface View extends IView{

        void getWorkTypeSuccess(WorkTypeDTO workTypeDTO);

        void getWorkTypeFailure(HttpException error);
    }

    interface Presenter extends IPresenter{
        void getWorkType(String workName, long brandId, boolean recentBrowse);


    }
}

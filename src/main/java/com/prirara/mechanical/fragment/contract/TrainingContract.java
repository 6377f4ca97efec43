/*
 * Declares the presenter and view pair for a paged training list, plus a type dictionary lookup
 * and a phone call request. First page, further pages and the dictionary each have a success and a
 * failure view callback, while phoneCall has no matching callback in this contract.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.job.TrainingDataRes;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface TrainingContract {

    interface Presenter extends IPresenter {

        void getData(ApiParams params);

        void loadMore(ApiParams params);

        void getTypeDic();

        void phoneCall(int iType, long id, int position);
    }

    interface View extends IView {

        void setTrainingDataSuccess(TrainingDataRes dataRes);

        void loadMoreDataSuccess(TrainingDataRes dataRes);

        void setTrainingDataFailure(HttpException ex);

        void loadMoreDataFailure(HttpException ex);

        void getTypeDicSuccess(List<DictionaryBean> dictionaries);

        void getTypeDicFailure(HttpException ex);
    }
}

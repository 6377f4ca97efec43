/*
 * Defines two dictionary lookups by id, findDict and findDictJob, with a separate success and
 * failure pair for each. Both return a list of Dict.
 */
package com.prirara.mechanical.activity.common.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface MainContract {
    interface Presenter extends IPresenter {
        void findDict(long[] id);

        /**
         * Being varargs, this accepts ids inline, as findDictJob(1, 2), or as an array; findDict
         * accepts only an explicit long[].
         */
        void findDictJob(long... ids);
    }

    interface View extends IView {
        void findDictSuccess(List<Dict> dictList);

        void findDictFailure(HttpException e);
        void findDictJobSuccess(List<Dict> dictList);

        void findDictJobFailure(HttpException e);
    }
}

/*
 * Pairs a presenter that looks up types for one merchant type with a view that gets a
 * MechanicalTypeDTO or an HttpException.
 */
package com.prirara.mechanical.activity.common.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.MechanicalTypeDTO;
import com.prirara.mechanical.network.exception.HttpException;

public interface ChooseTypeContract {
    interface View extends IView {
        void findListSuccess(MechanicalTypeDTO mechanicalTypeDTO);

        void findListFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        /**
         * The int merchantType is the only input; the result is one DTO, not a list.
         */
        void findList(int merchantType);
    }
}

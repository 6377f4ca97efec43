/*
 * Holds the presenter and view for map list screens. The presenter loads the query DTO, pages of
 * data and dictionaries, and handles phone calls by position and id. The deprecated pair keeps an
 * older shape without the refresh flag or dictionary type.
 */
package com.prirara.mechanical.activity.common.contract;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface MapModelContract {

    interface Presenter extends IPresenter {
        void getQueryDTO(ApiParams apiParams);

        /**
         * The refresh flag is passed with every call; the result comes back through
         * setDatasSuccess as an Object, so the view must cast it.
         */
        void getData(int sProduct, ApiParams apiParams, boolean refresh);

        void getDictionary(int sProduct);

        /**
         * Takes both the list position and the record id.
         */
        void phoneCall(int position, long id);
    }

    interface View extends IView {
        void getQueryDTOSuccess(RentSellDataRes rentSellDataRes);

        void getQueryDTOFailure(HttpException e);

        void setDatasSuccess(Object data);

        void setDatasFailure(HttpException e);

        /**
         * The int type comes back with each list or error, so one view can tell which dictionary
         * request answered.
         */
        void getDictionarySuccess(int type, List<DictionaryBean> dictionaryBeanList);

        void getDictionaryFailure(int type, HttpException e);

    }

    /**
     * Unlike Presenter, getData has no refresh flag and phoneCall takes sProduct instead of an id.
     */
    @Deprecated
    interface PresenterHasDic extends IPresenter {
        void getData(int sProduct, ApiParams apiParams);

        void getDictionary(int sProduct);

        void phoneCall(int position, int sProduct);
    }

    @Deprecated
    interface ViewHasDic extends IView {
        void setDatasSuccess(Object data);

        void setDatasFailure(HttpException e);

        /**
         * Unlike View, the dictionary callbacks carry no type, so only one dictionary request can
         * be told apart.
         */
        void getDictionarySuccess(List<DictionaryBean> dictionaryBeanList);

        void getDictionaryFailure(HttpException e);

    }


}

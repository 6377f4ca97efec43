/*
 * Marked @Deprecated: a presenter fetches a list of MerchantTypeBean with no input, and the view
 * gets that list or an HttpException. ChooseTypeContract instead takes a merchant type and returns
 * one DTO.
 */
package com.prirara.mechanical.activity.common.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.MerchantTypeBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

@Deprecated
public interface ChoseTypeContract {
    interface View extends IView {
        void getTypeListSuccess(List<MerchantTypeBean> typeBeanList);

        void getTypeListFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        void getTypeList();
    }
}

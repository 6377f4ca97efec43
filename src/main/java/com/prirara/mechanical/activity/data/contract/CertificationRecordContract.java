/*
 * Pairs a view and a presenter for loading one member's certification records. getRecord takes the
 * member id, and the view gets either the record list or an HttpException.
 */
package com.prirara.mechanical.activity.data.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.CertRecordBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface CertificationRecordContract {

    interface View extends IView {

        void getRecordSuccess(List<CertRecordBean> data);

        void getRecordFailure(HttpException ex);

    }

    interface Presenter extends IPresenter {

        void getRecord(long memberId);

    }
}

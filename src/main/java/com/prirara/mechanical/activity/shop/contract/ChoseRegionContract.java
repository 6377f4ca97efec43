/*
 * Pairs a Presenter that asks for regions under a given parent id with a View taking the outcome;
 * the success callback receives that parentId back, so the View can tell which parent the returned
 * list belongs to.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.RegionBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * Description : 设置收货地址
 */
public interface ChoseRegionContract {
    interface Presenter extends IPresenter {
        void findByParentId(long parentId);
    }

    interface View extends IView {
        void findByParentIdSuccess(List<RegionBean> regions, long parentId);

        void findByParentIdFailure(HttpException exception);
    }
}

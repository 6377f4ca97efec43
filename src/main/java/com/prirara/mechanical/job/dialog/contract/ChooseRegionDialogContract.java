/*
 * Pairs the region chooser's presenter and view. The presenter asks for the children of a parent
 * region. The view receives either the child list together with the parent id it answers, or the
 * HTTP failure.
 */
package com.prirara.mechanical.job.dialog.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface ChooseRegionDialogContract {
    interface Presenter extends IPresenter {
        /**
         * 查询子地区
         *
         * @param parentId 父地区id
         */
        void findByParentId(long parentId);
    }

    interface View extends IView {
        /**
         * 查询子地（区）成功
         *
         * @param data 查询结果
         * @param parentId 父地区id
         */
        void findByParentIdSuccess(List<Region> data, long parentId);

        /**
         * 查询子地区失败
         * @param ex 异常
         */
        void findByParentIdFailure(HttpException ex);
    }
}

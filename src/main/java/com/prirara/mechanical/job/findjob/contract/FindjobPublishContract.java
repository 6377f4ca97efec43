/*
 * Contract for publishing or editing a find-job card: privacy-number settings, publish, loading
 * the detail, delete, quick work types, nationality lookup and sending a verification code. Each
 * Presenter call reports to the View through one success method and one failure method, and the
 * failure methods take an HttpException. The needConfirm flag given to publish also appears in
 * onPublishSuccess, together with the id of the published card.
 */
package com.prirara.mechanical.job.findjob.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.job.common.bean.NationalityBean;
import com.prirara.mechanical.job.common.bean.QuickWorkType;
import com.prirara.mechanical.job.findjob.bean.FindJobCard;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;

import java.util.List;

public interface FindjobPublishContract {

    interface Presenter extends IPresenter {

        void privacyNumberSetting();

        /**
         * The overload without needConfirm sits beside the two-argument form; both report through
         * onPublishSuccess, which does take a needConfirm value.
         */
        void publish(ApiParams params);

        void publish(ApiParams params, boolean needConfirm);

        /**
         * getDetail and delete take no id, so the target card must already be known to the
         * presenter.
         */
        void getDetail();

        void delete();

        /**
         * 获取快捷工种
         * */
        void getQuickWorkType(ApiParams params);

        /**
         * 查询国籍
         */
        void queryNations();

        /**
         * 发送验证码
         *
         * @param phone 手机号
         */
        void getVCode(String phone);
    }

    interface View extends IView {
        void privacyNumberSettingSuccess(PrivacyPhoneSetting3 data);

        void privacyNumberSettingFailure(HttpException e);

        /**
         * Gives back the published card's id together with needConfirm.
         */
        void onPublishSuccess(long findJobId, boolean needConfirm);

        void onPublishFailure(HttpException e);

        void getDetailSuccess(FindJobCard card);

        void getDetailFailure(HttpException e);

        void deleteSuccess();

        void deleteFailure(HttpException e);

        void getQuickWorkTypeSuccess(List<QuickWorkType> data);

        void getQuickWorkTypeFailure(HttpException e);

        void queryNationsSuccess(List<NationalityBean> data);

        void queryNationsFailed(HttpException e);

        void getVCodeSuccess();

        void getVCodeFailure(HttpException e);
    }
}

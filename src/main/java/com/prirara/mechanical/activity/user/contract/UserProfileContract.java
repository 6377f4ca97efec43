/*
 * Pairs five profile edits (nickname, avatar, gender, region, description) with success and
 * failure callbacks. Each success callback returns a UserInfoBean.
 */
package com.prirara.mechanical.activity.user.contract;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface UserProfileContract {

    interface View extends IView {

        void editNicknameSuccess(UserInfoBean bean);

        void editNicknameFailure(HttpException e);

        void editAvatarSuccess(UserInfoBean bean);

        void editAvatarFailure(HttpException e);

        void editGenderSuccess(UserInfoBean bean);

        void editGenderFailure(HttpException e);

        void editRegionSuccess(UserInfoBean bean);

        void editRegionFailure(HttpException e);

        void editDescSuccess(UserInfoBean bean);

        void editDescFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        void editNickname(String nickname);

        /**
         * The avatar arrives as picked media, while the other edits take plain values.
         */
        void editAvatar(LocalMedia localMedia);

        void editGender(int gender);

        /**
         * The region is given as a Long area code.
         */
        void editRegion(Long areaCode);

        void editDesc(String desc);
    }
}
